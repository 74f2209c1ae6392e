/*
 * Installs downloaded APK files through the system installer and tracks whether each requested
 * package actually gets installed. installApk parses the archive, fills the AdInfoCache, records
 * the request time, task and path under the package name, registers a package-added receiver and
 * posts a message; the background handler thread then builds a content URI and opens the installer
 * once AppLeaveHandler confirms. When the system broadcasts the new package, handleIntent passes
 * its name to handlePackageAdded, which reports success if the broadcast came within the timeout
 * and deletes the APK. init must run before installApk, since it creates the maps, receiver and
 * handler.
 */
package com.norrinix;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.thirdparty.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApkInstaller {
    public static final String TAG = "ApkInstaller";
    public PackageManager packageManager;
    public PackageAddedReceiver packageReceiver;
    /**
     * Guards registerPackageReceiver against registering the same receiver twice; only
     * unregisterPackageReceiver sets it back to false.
     */
    public boolean receiverRegistered = false;
    public Handler handler;
    public Context context;
    /**
     * Gets onDebug when the installer is requested for a pending task and onVerbose when that
     * package is reported installed within the timeout.
     */
    public ReaperLogger installListener;

    /**
     * These four collections are all keyed by package name, filled by installApk and
     * postInstallMessage and cleared by handlePackageAdded.
     */
    public Map<String, AdInfoCache> pendingTasks; // 等待安装的广告信息列表
    public Map<String, Long> installTimeMap;  // 每个app安装请求的时间记录
    public Map<String, String> apkPaths; // 每个app安装包的路径
    /**
     * Being listed here is what lets a package-added broadcast be handled; as a List, calling
     * installApk twice for one package adds it twice, and each remove takes out only one entry.
     */
    public List<String> processedPackages; // 等待处理安装结果的包名列表

    /**
     * 600000 ms is ten minutes; a package reported later than this still has its entries cleared
     * but gets no onVerbose callback.
     */
    public static final long INSTALL_TIMEOUT_MS = 600000L; // 安装超时时间
    public static final int MSG_INSTALL = 0x2; // 安装消息
    public static final String KEY_PACKAGE_NAME = "packageName";

    /**
     * Created lazily by getInstance, which does not call init.
     */
    public static ApkInstaller instance;

    public static ApkInstaller getInstance() {
        if (instance == null) {
            instance = new ApkInstaller();
        }
        return instance;
    }

    private void initHandler() {
        // Each call starts a new thread; init is the only caller.
        HandlerThread thread = new HandlerThread("reaperISThread");
        thread.start();

        // getLooper blocks until the started thread has prepared its looper, so the handler is
        // never built without one.
        Looper looper = thread.getLooper();
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_INSTALL:
                        // postInstallMessage puts the APK path in obj and the package name in the
                        // data bundle.
                        String apkPath = (String) msg.obj;
                        String packageName = "";
                        Bundle data = msg.getData();
                        if (data != null) {
                            // packageName stays empty when no bundle is attached, so the
                            // pending-task lookup in installApkByIntent finds nothing and onDebug
                            // is skipped.
                            packageName = data.getString(KEY_PACKAGE_NAME);
                        }
                        ApkInstaller.installFromPath(ApkInstaller.this, apkPath, packageName);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    private void registerPackageReceiver() {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a package: data URI, and a filter with no data scheme
        // matches only intents without data, so the scheme is required.
        filter.addDataScheme("package");
        context.registerReceiver(packageReceiver, filter);
        receiverRegistered = true;
    }

    private void unregisterPackageReceiver() {
        // The receiver stays registered while any task is still waiting for its install result.
        if (pendingTasks.isEmpty()) {
            context.unregisterReceiver(packageReceiver);
            receiverRegistered = false;
        }
    }

    public boolean hasInstallPermission() {
        // checkInstallPermission returns 0 for granted and -1 for denied.
        return checkInstallPermission() == PackageManager.PERMISSION_GRANTED;
    }

    public class PackageAddedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ApkInstaller.this.handleIntent(context, intent);
        }
    }

    // 处理安装完后的广播
    private void handleIntent(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = null;
        try {
            action = intent.getAction();
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "handleIntent getAction Exception:" + e);
        }
        if (TextUtils.equals(action, Intent.ACTION_PACKAGE_ADDED)) {
            Uri uri = null;
            try {
                uri = intent.getData();
            } catch (Exception e) {
                ReaperLog.errorWithTag(TAG,"handleIntent getData Exception:" + e);
            }
            // For a URI such as package:com.example.app the scheme-specific part is
            // com.example.app.
            String packageName = uri.getSchemeSpecificPart();
            if (TextUtils.isEmpty(packageName)) {
                ReaperLog.errorWithTag(TAG,"on receive package name is null");
                return;
            }
            ReaperLog.debugWithTag(TAG, "ApkInstallReceiver onReceive. package " + packageName);
            onPackageAdded(this, context, packageName);
        }
    }

    public static void onPackageAdded(ApkInstaller helper, Context context, String packageName) {
        helper.handlePackageAdded(context, packageName);
    }

    /**
     * Returns true only when the package has a launch intent, so an installed package without a
     * launcher activity also gives false.
     */
    public static boolean canLaunchPackage(Context context, String packageName) {
        Intent intent;
        try {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            ReaperLog.debugWithTag(TAG, "active app by package name failed. error:" + e.getMessage());
            return false;
        }
        return intent != null;
    }

    public void init(Context context, ReaperLogger installListener) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        packageReceiver = new PackageAddedReceiver();
        installTimeMap = new HashMap<>();
        pendingTasks = new HashMap<>();
        apkPaths = new HashMap<>();
        processedPackages = new ArrayList<>();
        this.installListener = installListener;
        initHandler();
    }

    public static int getAppVersionCode(Context context, String packageName) {
        // Packages that cannot be launched report version 0, as does any failure in the lookup
        // below.
        if (!canLaunchPackage(context, packageName)) {
            return 0;
        }
        int ver = 0;
        try {
            ver = Device.getInstalledPackageInfo(context, packageName)
                    .versionCode;
        } catch (Throwable e) {
            ReaperLog.errorWithTag(TAG, "getAppVersionCode exception: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        return ver;
    }

    /**
     * 处理已安装的app
     */
    private void handlePackageAdded(Context context, String packageName) {
        ReaperLog.debugWithTag(TAG,"process installed package. packageName=" + packageName);
        // Only packages still listed here go on; removing the name next means a later broadcast
        // for the same package, such as a reinstall, is ignored.
        if (!processedPackages.contains(packageName)) {
            ReaperLog.debugWithTag(TAG, "the installed package already processed, ignore. packageName=" + packageName);
            return;
        }
        processedPackages.remove(packageName);
        // Both the request time and the task must exist; otherwise the package was not installed
        // through installApk.
        if (!installTimeMap.containsKey(packageName) || !pendingTasks.containsKey(packageName)) {
            ReaperLog.errorWithTag(TAG, "on receive app ies not installed by this app");
            return;
        }
        long installTime = installTimeMap.get(packageName);
        // Example: requested at 1,000,000 ms and reported at 1,300,000 ms gives 300,000, under
        // 600,000, so the task's download file is deleted and the listener is told.
        if (System.currentTimeMillis() - installTime < INSTALL_TIMEOUT_MS) {
            AdInfoCache task = pendingTasks.get(packageName);
            task.deleteAppDownloadFile();
            installListener.onVerbose(task);
        } else {
            ReaperLog.debugWithTag(TAG,"process installed package. is timeout. packageName=" + packageName);
        }
        // Entries are cleared whether or not the timeout passed, so a late install is never
        // reported.
        installTimeMap.remove(packageName);
        pendingTasks.remove(packageName);
        // The recorded APK file is deleted on both paths, unlike deleteAppDownloadFile, which runs
        // only inside the timeout.
        if (apkPaths.containsKey(packageName)) {
            String path = apkPaths.get(packageName);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    ReaperLog.debugWithTag(TAG, packageName + " on receive package added " + file.delete() + " delete file " + path);
                }
            }
            apkPaths.remove(packageName);
        }
    }

    public static void installFromPath(ApkInstaller helper, String path, String packageName) {
        helper.installApkByIntent(path, packageName);
    }

    /**
     * Runs on the handler thread; any Throwable is printed and dropped, and the pending entries
     * stay in place.
     */
    private void installApkByIntent(String path, String packageName) {
        try {
            ReaperLog.debugWithTag(TAG,"install apk, path: " + path);
            if (TextUtils.isEmpty(path)) {
                ReaperLog.errorWithTag(TAG, " install apk failed because file path is empty");
                return;
            }
            final File apkFile = new File(path);
            if (!apkFile.exists()) {
                ReaperLog.errorWithTag(TAG, " install apk failed because file " + path + " not exits");
                return;
            }

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the activity be started from a non-Activity context such as the
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The content URI is built under this app's package name plus .ReaperFileProvider; a
            // failure here falls to the outer catch and no installer opens.
            String authority = context.getApplicationContext().getPackageName() + ".ReaperFileProvider";
            ReaperLog.debugWithTag(TAG, "authority: " + authority);
            Uri fileUri = FileProvider.getUriForFile(context, authority, apkFile);
            // Grants the installer read access to the content URI, since it opens the file through
            // that URI rather than the path.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            ReaperLog.debugWithTag(TAG,"installNormalApk.  fileUri: " + fileUri.toString());
            intent.setDataAndType(fileUri, "application/vnd.android" +
                    ".package-archive");
            // The installer activity is started only from the success callback.
            AppLeaveHandler.confirm(context,
                    new AppLeaveHandler.ConfirmCallback() {
                        @Override
                        public void success() {
                            try {
                                getContext(ApkInstaller.this).startActivity(intent);
                                ReaperLog.debugWithTag(TAG, "start package installer");
                            } catch (Exception e) {
                                ReaperLog.debugWithTag(TAG, "start package installer exception: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    });
            // onDebug is sent right after confirmation is requested, not from the success
            // callback, so it does not show that the installer actually opened.
            AdInfoCache task = pendingTasks.get(packageName);
            if (task != null) {
                installListener.onDebug(task);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static Context getContext(ApkInstaller helper) {
        return helper.context;
    }


    /**
     * Returns without touching any state when the file cannot be parsed as a package archive.
     */
    public void installApk(AdInfoCache advertisingInfo, File apkFile) {
        PackageInfo packageInfo = parseApkInfo(apkFile);
        if (packageInfo == null) {
            ReaperLog.debugWithTag(TAG,"installApk.  packageInfo is null");
            return;
        }
        String apkFilePath = apkFile.getAbsolutePath();
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // Archive package info has no source path of its own; setting both fields lets loadLabel
        // in getAppLabel read the label from this file's resources.
        applicationInfo.sourceDir = apkFilePath;
        applicationInfo.publicSourceDir = apkFilePath;

        String label = getAppLabel(packageInfo);
        advertisingInfo.setAppName(label);
        String packageName = packageInfo.packageName;
        advertisingInfo.setAppPackageName(packageName);
        advertisingInfo.setAppDownloadFile(apkFilePath);
        // The request time, task and processed-package entry must all be in place before the
        // broadcast arrives, or handlePackageAdded ignores it.
        installTimeMap.put(packageName, System.currentTimeMillis());
        pendingTasks.put(packageName, advertisingInfo);
        processedPackages.add(packageName);
        ReaperLog.debugWithTag(TAG,"installApk.  " + advertisingInfo);

        // The receiver is registered before the install message is posted, so the package-added
        // broadcast cannot come before anyone listens.
        registerPackageReceiver();
        postInstallMessage(packageName, apkFilePath);
    }

    private void postInstallMessage(String packageName, String apkFilePath) {
        ReaperLog.debugWithTag(TAG,"installApkNormal.  packageName:" + packageName + " apkPath:" + apkFilePath);
        // The path is stored so handlePackageAdded can delete the APK after the install.
        apkPaths.put(packageName, apkFilePath);
        Message message = handler.obtainMessage(MSG_INSTALL);
        message.obj = apkFilePath;
        Bundle b = new Bundle();
        b.putString(ApkInstaller.KEY_PACKAGE_NAME, packageName);
        message.setData(b);
        // sendToTarget queues the message on the thread created in initHandler.
        message.sendToTarget();
    }

    private PackageInfo parseApkInfo(File apkFile) {
        String apkFilePath = apkFile.getAbsolutePath();
        if (TextUtils.isEmpty(apkFilePath)) {
            return null;
        }
        // getPackageArchiveInfo gives null when the file is missing or not a valid package, which
        // both installApk and isApkValid treat as failure.
        return packageManager.getPackageArchiveInfo(apkFilePath,
                PackageManager.GET_ACTIVITIES);
    }

    public PackageInfo getArchivePackageInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return packageManager.getPackageArchiveInfo(path,
                PackageManager.GET_ACTIVITIES);
    }

    /**
     * Returns a fixed placeholder text for null info and an empty string when the label is empty.
     */
    private String getAppLabel(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return "package info is null";
        }
        ReaperLog.debugWithTag(TAG, " getPackageAppLabel " + packageInfo.applicationInfo.toString());
        String label = (String) packageInfo.applicationInfo.loadLabel(packageManager);
        if (TextUtils.isEmpty(label)) {
            return "";
        }
        return label;
    }

    private int checkInstallPermission() {
        String pkgName = context.getPackageName();
        // Reports the result as logged: 0 when granted, -1 when denied.
        int permission = context.checkSelfPermission(Manifest.permission.INSTALL_PACKAGES);
        ReaperLog.debugWithTag(TAG, " package name " + pkgName + " permission is " + permission + ", 0 granted -1 denied");
        return permission;
    }

    /**
     * 通过包名启动应用的启动页
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            if (intent == null) {
                ReaperLog.debugWithTag(TAG, "active app by package name failed. packageName:" + packageName);
                return false;
            }
            context.startActivity(intent);
            ReaperLog.debugWithTag(TAG, "active app by package name success. packageName:" + packageName);
            return true;
        } catch (Exception e) {
            ReaperLog.debugWithTag(TAG, "active app by package name failed. error:" + e.getMessage());
            return false;
        }
    }

    /**
     * 判断广告包名和apk文件解析出的包名是否相同，广告包名为空时视为有效
     */
    public boolean isApkValid(File apkFile, String adPackageName) {
        // Example: ad package com.a against an archive named com.b gives false; an empty ad
        // package accepts any parseable archive; an unparseable file always gives false.
        boolean isValid = false;
        PackageInfo packageInfo = parseApkInfo(apkFile);
        if (packageInfo == null) {
            ReaperLog.debugWithTag(TAG, "checkApkFileValid. packageInfo is null");
        } else if (!TextUtils.isEmpty(adPackageName)) {
            String packageName = packageInfo.packageName;
            if (!TextUtils.equals(adPackageName, packageName)) {
                ReaperLog.debugWithTag(TAG, "checkApkFileValid. packageName is different." +
                        " ad package name: " + adPackageName + " apk file package name: " + packageName);
            } else {
                isValid = true;
            }
        } else {
            ReaperLog.debugWithTag(TAG, "checkApkFileValid. packageName is empty.");
            isValid = true;
        }
        ReaperLog.debugWithTag(TAG, "checkApkFileValid. isValid:" + isValid);
        return isValid;
    }

}
