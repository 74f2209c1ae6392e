/*
 * Supplies a directory for downloaded APK files and clears out stale ones. When clearing, it
 * deletes .apk files older than an hour on a background task, at most once per hour per instance.
 * getInstance keeps one shared instance built with the first context it is given.
 * obtainDownloadDir resolves and creates the directory, then calls startClearApkFiles, which
 * checks lastClearTime against CLEAR_INTERVAL_MS before posting clearOldApkFiles to AsyncExecutor.
 * The directory is app-specific external storage when write permission is granted and media is
 * mounted, and the internal files directory otherwise.
 */
package com.norrinix;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

/**
 * APK文件下载目录管理者（单例）
 */

public class CacheDirManager {

    public static final String TAG = "DownloadDirManager";

    public static final String APK_DIR_NAME = "reapers";
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, one hour. It serves both as the throttle between clears and
     * as the age cutoff for deleting a file.
     */
    public static final long CLEAR_INTERVAL_MS = 60 * 60 * 1000;

    public static CacheDirManager instance;

    public Context context;
    /**
     * Starts at 0, so the first call always passes the interval check.
     */
    public long lastClearTime;

    public CacheDirManager(Context context) {
        this.context = context;
    }

    /**
     * 获取APK下载目录
     */
    private synchronized File getDownloadDir() {
        File downloadApkDir = null;

        // 如果SD卡可用且应用有外部存储权限
        if (PermissionUtils.checkWriteExternalStoragePermission(context)
            && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // 使用此方法获取到的目录手机卸载应用之后，对应目录下的内容会自动被清除
            downloadApkDir = context.getExternalFilesDir(APK_DIR_NAME);
        }

        // Fallback when external storage is unusable or getExternalFilesDir returns null.
        if (downloadApkDir == null) {
            // /data/data/<application_package_name>/files/reapers
            downloadApkDir = new File(context.getFilesDir(), APK_DIR_NAME);
        }

        if (!downloadApkDir.exists()) {
            // The directory is created by the mkdirs call inside this log message, and its result
            // is only logged, so removing the log line would stop the directory being created.
            ReaperLog.debugWithTag(TAG, "[getDownloadDir] init apk file download directory "
                + downloadApkDir.mkdirs() + ", downloadApkDir:" + downloadApkDir.getAbsolutePath());
        }

        ReaperLog.debugWithTag(TAG, "[getDownloadDir] downloadApkDir:"
            + downloadApkDir.getAbsolutePath());
        return downloadApkDir;
    }

    /**
     * 获取APK下载目录（可能包含清空旧文件的操作）
     */
    public synchronized File obtainDownloadDir() {
        File downloadDir = getDownloadDir();
        startClearApkFiles();
        return downloadDir;
    }

    /**
     * 启动清除APK文件
     */
    public void startClearApkFiles() {
        long current = System.currentTimeMillis();
        ReaperLog.debugWithTag(TAG, "startClearApkFiles. currentTime: "
            + DateUtils.formatTimestamp(current) + ", startClearTime: "
            + DateUtils.formatTimestamp(lastClearTime));
        // Example: a call 30 minutes after the last clear has delta 1,800,000, which is not above
        // 3,600,000, so it is skipped.
        long delta = current - lastClearTime;
        if (delta > CLEAR_INTERVAL_MS) {
            // Updated before posting, so calls within the next hour skip even if the posted task
            // has not run yet.
            lastClearTime = current;

            // clear old apks
            AsyncExecutor.post(new Runnable() {
                @Override
                public void run() {
                    clearOldApkFiles();
                }
            });
        } else {
            ReaperLog.debugWithTag(TAG, "startClearApkFiles. already clear old apk files, waiting next times");
        }
    }

    /**
     * Later calls return the existing instance and ignore the context they pass.
     */
    public static CacheDirManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheDirManager(context);
            ReaperLog.debugWithTag(TAG, "DownloadDirManager creator");
        }
        return instance;
    }

    /**
     * 清除上次下载的APK文件
     */
    private synchronized void clearOldApkFiles() {
        ReaperLog.debugWithTag(TAG, "clearOldApkFiles");
        final long now = System.currentTimeMillis();
        // Re-resolved on the background thread. It shares this instance's lock with
        // obtainDownloadDir, so the two do not interleave.
        File downloadDir = getDownloadDir();
        if (downloadDir.exists()) {
            File[] apkFiles = downloadDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String fileName) {
                    // file is the directory being listed. A missing file's lastModified is 0,
                    // which counts as old.
                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".apk")) {
                        long last = new File(file, fileName).lastModified();
                        // 如果APK文件修改时间超过1小时，就删除
                        if (now - last > CLEAR_INTERVAL_MS) {
                            return true;
                        }
                    }
                    return false;
                }
            });

            // listFiles returns null on an I/O error, which is treated the same as finding
            // nothing.
            if (apkFiles != null && apkFiles.length > 0) {
                for (File file : apkFiles) {
                    if (file.delete()) {
                        ReaperLog.debugWithTag(TAG, "clear old apk file success, file:" + file.getAbsolutePath());
                    } else {
                        ReaperLog.debugWithTag(TAG, "clear old apk file failed, file:" + file.getAbsolutePath());
                    }
                }
            } else {
                ReaperLog.debugWithTag(TAG, "no need delete files.");
            }
        }
    }
}
