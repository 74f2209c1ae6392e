// Stands in for com.azhon.appupdate.manager.DownloadManager (AppUpdate library, not served by
// Maven Central here), written from its one caller (BaseMainActivity.kt): a Builder collects the
// new version's APK request and download() hands it to the framework's android.app.DownloadManager,
// which fetches the file into the app's external cache folder (where deleteUpdateApk clears it once
// the version is installed) and shows its own notification.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public class DownloadManager {

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final int apkVersionCode;
    private final String apkVersionName;
    private final String apkDescription;

    private DownloadManager(Builder builder) {
        this.context = builder.activity.getApplicationContext();
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.apkVersionCode = builder.apkVersionCode;
        this.apkVersionName = builder.apkVersionName;
        this.apkDescription = builder.apkDescription;
    }

    /**
     * Starts the download unless the installed app is already at apkVersionCode or newer.
     * A file left from an earlier download of the same name is replaced.
     */
    public void download() {
        // Unlike the library, whose download() by default first shows its own update dialog and
        // opens the installer once the file arrives, this stub enqueues the framework download at
        // once and starts no install.
        if (apkUrl == null || apkUrl.isEmpty()) {
            throw new IllegalArgumentException("apkUrl is empty");
        }
        if (apkVersionCode > 0 && apkVersionCode <= installedVersionCode()) {
            return;
        }
        File dir = context.getExternalCacheDir();
        if (dir != null) {
            File old = new File(dir, apkName);
            if (old.exists()) {
                old.delete();
            }
        }
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(apkUrl))
                .setTitle(apkVersionName == null || apkVersionName.isEmpty() ? apkName : apkVersionName)
                .setDescription(apkDescription)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(new File(dir, apkName)));
        android.app.DownloadManager system =
                (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        system.enqueue(request);
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon;
        private int apkVersionCode;
        private String apkVersionName = "";
        private String apkDescription = "";

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** Kept with the request; the framework's download notification uses its own icon. */
        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
