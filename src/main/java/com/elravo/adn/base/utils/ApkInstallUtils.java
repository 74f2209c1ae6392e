/*
 * Starts the system package installer for an APK file on disk, and inspects APK archives and
 * installed packages through PackageManager. Both install paths turn the file path into a content
 * URI from the app's FileProvider and grant the installer read access to it. The provider's
 * authority is the app package name plus FILE_PROVIDER_SUFFIX, so the manifest must declare a
 * provider with that authority covering the file's directory. installApkForResult uses the
 * INSTALL_PACKAGE action with a result callback keyed by REQUEST_CODE_INSTALL. If starting that
 * intent fails, it falls back to installApk.
 */
package com.elravo.adn.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtils {

    /**
     * Appended to the caller's package name to form the FileProvider authority; it must match the
     * authority declared for the provider, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".adn.hc.fileProvider";

    /**
     * Request code passed to startActivityForResult by installApkForResult; an Activity's
     * onActivityResult can match on it to receive the installer's outcome.
     */
    public static final int REQUEST_CODE_INSTALL = 123;

    /**
     * Returns true once the installer activity has been started, not once the package is
     * installed; false for a null context, empty path, missing file or any exception, which is
     * logged.
     */
    public static boolean installApk(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            Intent intent = createInstallIntent(context, filePath);
            if (intent == null) {
                return false;
            }
            // Starting from the application context works for every caller type only because
            // createInstallIntent sets FLAG_ACTIVITY_NEW_TASK.
            Context appContext = context.getApplicationContext();
            appContext.startActivity(intent);
            return true;
        } catch (Exception exception) {
            Log.i("ApkInstallUtils", "Exception is " + exception);
        }
        return false;
    }

    @Nullable
    private static Intent createInstallIntent(Context context, String filePath) {
        // Returns null when the file is absent so callers can report false without an exception;
        // getUriForFile can still throw if the file lies outside the provider's configured paths,
        // which the callers catch.
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        String type = "application/vnd.android.package-archive";
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + FILE_PROVIDER_SUFFIX, apkFile);
        intent.setDataAndType(uri, type);
        // Without this grant the installer, running in another process, could not open the content
        // URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * Same preconditions and return meaning as installApk; an Activity context additionally
     * receives the outcome in onActivityResult with REQUEST_CODE_INSTALL.
     */
    public static boolean installApkForResult(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            Intent intent = createInstallIntentForResult(context, filePath);
            if (intent == null) {
                return false;
            }
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, REQUEST_CODE_INSTALL);
            } else {
                // A non-Activity context has no result callback; this intent is built without
                // adding FLAG_ACTIVITY_NEW_TASK, so the platform can reject the start, which lands
                // in the catch below.
                context.getApplicationContext().startActivity(intent);
            }
            return true;
        } catch (Exception exception) {
            Log.i("ApkInstallUtils", "Exception is " + exception);
            // Retries with the plain ACTION_VIEW intent, which carries FLAG_ACTIVITY_NEW_TASK; its
            // result becomes this method's result.
            return installApk(context, filePath);
        }
    }

    @Nullable
    private static Intent createInstallIntentForResult(Context context, String filePath) {
        File apkFile = new File(filePath);
        if (!apkFile.exists()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Asks the installer to report success or failure back to the caller as an activity
        // result.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // Overrides the ACTION_VIEW given to the constructor, so this intent targets the
        // installer's install action rather than a generic viewer.
        intent.setAction("android.intent.action.INSTALL_PACKAGE");
        String type = "application/vnd.android.package-archive";
        Uri uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + FILE_PROVIDER_SUFFIX, apkFile);
        intent.setDataAndType(uri, type);
        intent.addFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 获取apk中的包名
     */
    public static String getApkPackageName(Context context, String filePath) {
        // Parses the archive without installing it; null covers a missing file, an unparsable
        // archive and an empty package name.
        ApplicationInfo applicationInfo = getApkApplicationInfo(context, filePath);
        if (applicationInfo == null || TextUtils.isEmpty(applicationInfo.packageName)) {
            return null;
        }

        return applicationInfo.packageName;
    }

    /**
     * 是否自身apk包已经安装了
     */
    public static boolean isApkPackageInstalled(Context context, String filePath) {
        // Reads the package name from the archive, then asks whether any package of that name is
        // installed; versions are not compared, so an older or newer install also counts, and an
        // unparsable archive gives false.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo info = packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        boolean isInstalled;
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            String packageName = appInfo.packageName;
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // NameNotFoundException means not installed: packageInfo stays null and the result
                // is false.
                e.printStackTrace();
            }
            isInstalled = packageInfo != null;
        } else {
            isInstalled = false;
        }
        return isInstalled;
    }

    private static ApplicationInfo getApkApplicationInfo(Context context, String filePath) {
        try {
            File apkFile = new File(filePath);
            if (!apkFile.exists()) {
                return null;
            }

            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            // A null PackageInfo means the file could not be parsed as an APK, and the method
            // falls through to null.
            if (info != null) {
                return info.applicationInfo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any Throwable, including NameNotFoundException for an absent package or a
     * NullPointerException from a null context, yields false.
     */
    public static boolean isPackageInstalled(String pkgName, Context context) {
        boolean result = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(pkgName, 0);

            if (pkgInfo != null) {
                result = true;
            }

        } catch (Throwable e) {
        }
        return result;
    }

    /**
     * 运行一个App，不管是否已经安装。
     *
     * @param context     Context
     * @param packageName App 包名
     * @return 0 运行 App 成功。1 App 未安装。2 运行 App 失败。
     */
    public static int launchApp(Context context, String packageName) {
        // An empty name is reported as a launch failure (2), not as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return 2;
        }

        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // A null launch intent covers both an absent package and an installed one without a
            // launcher activity.
            if (intent == null) {
                return 1;
            }

            context.startActivity(intent);
            return 0;
        } catch (Exception e) {
            // Start failures, such as the target activity being unavailable, are also reported as
            // 2.
            return 2;
        }
    }

}
