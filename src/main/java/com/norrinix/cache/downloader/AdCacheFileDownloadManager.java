/*
 * Starts, reuses or resumes APK downloads for cached ads and reports each decision as an analytics
 * event. requestDownload derives a file name, then either installs an existing valid unexpired
 * file, starts a new task, or reuses a task already registered. startDownload builds a
 * FileDownloader task whose listener sends progress and outcomes to registered ReaperLogger
 * callbacks and posts status codes to the main-thread handler. fileToUuid (file name to uuid) and
 * taskPool (uuid to task) are updated together, and removeFromMap clears both when a task
 * completes, warns, pauses or fails.
 */
package com.norrinix.cache.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.norrinix.AdInfoCache;
import com.norrinix.ApkInstaller;
import com.norrinix.AdRequestDownloadActionEvent;
import com.norrinix.CacheDirManager;
import com.norrinix.DownloadRetryManager;
import com.norrinix.DownloadStatusNotifier;
import com.norrinix.DownloadTaskPool;
import com.norrinix.EventTracker;
import com.norrinix.NetworkUtils;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.TextNormalizer;
import com.norrinix.common.Device;
import com.norrinix.loader.R;
import com.norrinix.thirdparty.filedownloader.BaseDownloadTask;
import com.norrinix.thirdparty.filedownloader.FileDownloadSampleListener;
import com.norrinix.thirdparty.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Handler.Callback so status codes posted to the main-thread handler end up in
 * handleMessage.
 */
public class AdCacheFileDownloadManager implements Handler.Callback {
    public static final String TAG = "AdCacheFileDownloadManager";
    public static final String cacheDirName = "ac_file";
    //默认过期时间为10分钟
    public static final long defaultExpireMillis = 10L * 60 * 1000;
    /**
     * Created on the first getInstance call and kept afterwards; the context from that first call
     * is the one retained.
     */
    public static AdCacheFileDownloadManager instance;
    public static final long maxFileSize = (long) 2048 * 1024;
    /**
     * Listeners told about start, progress, completion, pause and final failure; null listeners
     * are ignored by add and remove.
     */
    public List<ReaperLogger> callbacks = Collections.synchronizedList(new ArrayList<ReaperLogger>());
    /**
     * Maps a generated file name to the uuid of the ad being downloaded into it; a present key
     * makes requestDownload look up the pooled task instead of checking the file on disk.
     */
    public HashMap<String, String> fileToUuid;
    public DownloadTaskPool taskPool;
    public Context context;
    public Handler handler;
    public DownloadStatusNotifier statusNotifier;
    /**
     * Codes posted to handler; handleMessage turns each into a localized status string for
     * statusNotifier.
     */
    public static final int msgDownloadStart = 16, msgDownloading = 17, msgPaused = 18,
            msgFailed = 19, msgCompleted = 20;
    public static final String taskIdKey = "reaper_task_id",
            pathKey = "reaper_path";
    public EventTracker reporter;

    public AdCacheFileDownloadManager(Context context) {
        this.context = context;
        // Must run before FileDownloader.getImpl().create is used in startDownload.
        FileDownloader.setup(context);
        fileToUuid = new HashMap<>();
        taskPool = new DownloadTaskPool();
        // Bound to the main looper so status updates run on the UI thread whichever thread calls
        // requestDownload or the download listener.
        handler = new Handler(Looper.getMainLooper(), this);
        statusNotifier = DownloadStatusNotifier.getInstance(this.context);
        reporter = EventTracker.getInstance();
    }

    public void addDownloadCallback(ReaperLogger callback) {
        if (null != callback) {
            callbacks.add(callback);
        }
    }

    public void removeDownloadCallback(ReaperLogger callback) {
        if (null != callback) {
            callbacks.remove(callback);
        }
    }

    @SuppressWarnings("unused")
    public static AdCacheFileDownloadManager getInstance(Context context) {
        if (null == instance) {
            instance = new AdCacheFileDownloadManager(context);
        }
        return instance;
    }

    /**
     * 请求下载广告
     */
    public String requestDownload(String url, AdInfoCache adInfo) {
        return requestDownload(url, adInfo, true, true);
    }

    /**
     * 请求下载广告
     */
    public String requestDownload(String url, AdInfoCache adInfo,
                                  boolean updateNetworkType,
                                  boolean shouldDeleteInvalidApk) {
        // In debug builds this system property forces the empty-url branch so the abort reporting
        // can be exercised.
        if (ReaperLog.debugEnabled && Device.getBooleanProperty("debug.reaper.error.downurl", false)) {
            url = "";
        }

        // An empty or null url is reported as start_download_abort and returns the marker
        // "empty_url" instead of a uuid.
        if (TextUtils.isEmpty(url)) {
            ReaperLog.errorWithTag(TAG, "[requestDownload] request download url is null");
            ReaperLog.debugWithTag(TAG, "request download url is null");
            reportDownloadStatus(adInfo, "start_download_abort",
                    "request download url is null", "request download url is null");
            return "empty_url";
        }

        // The network type at start is stored on adInfo and later passed into the retry request on
        // error.
        if (updateNetworkType) {
            //记录下载开始时的网络类型
            adInfo.setNetworkType(NetworkUtils.getNetworkType(context));
        }

        String path = CacheDirManager.getInstance(context).obtainDownloadDir().getAbsolutePath();
        String fileName = buildFileName(adInfo, url);
        File destFile = new File(path, fileName);
        ReaperLog.debugWithTag(TAG, "[requestDownload] uuid:" + adInfo.getUuid() + " fileName:" + fileName + " url:" + url);

        // Untracked file name: decide from the file on disk, in order missing, invalid, expired,
        // otherwise install it directly.
        if (!fileToUuid.containsKey(fileName)) {
            ReaperLog.debugWithTag(TAG, "[requestDownload] download list not contains this ad. uuid:" + adInfo.getUuid() + " fileName:" + fileName);
            if (!destFile.exists()) {
                String message = "[requestDownload] apk file not exists, need download. uuid:" + adInfo.getUuid() + " fileName:" + fileName;
                ReaperLog.debugWithTag(TAG, message);
                reportDownloadStatus(adInfo, "start_download", message,
                        "apk file not exists, need download");
                return startDownloadTask(url, path, fileName, adInfo);
            }

            // Validity is checked against the ad's package name; with shouldDeleteInvalidApk false
            // the invalid file is left in place before re-downloading.
            if (!ApkInstaller.getInstance().isApkValid(destFile, adInfo.getAppPackageName())) {
                if (shouldDeleteInvalidApk) {
                    if (destFile.delete()) {
                        ReaperLog.debugWithTag(TAG, "[requestDownload] apk file is invalid, delete apk file success. uuid:" + adInfo.getUuid() + " fileName:" + fileName);
                    } else {
                        ReaperLog.debugWithTag(TAG, "[requestDownload] apk file is invalid, delete apk file failed. uuid:" + adInfo.getUuid() + " fileName:" + fileName);
                    }
                }
                String message = "[requestDownload] apk file is invalid, need re-download. uuid:" + adInfo.getUuid() + " fileName:" + fileName;
                ReaperLog.debugWithTag(TAG, message);
                reportDownloadStatus(adInfo, "start_download", message,
                        "apk file is invalid, need re-download");
                return startDownloadTask(url, path, fileName, adInfo);
            }

            // checkFileExpired deletes the file itself when it returns true.
            if (checkFileExpired(destFile, adInfo)) {
                String message = "[requestDownload] need re-download. uuid:" + adInfo.getUuid() + " fileName:" + fileName;
                ReaperLog.debugWithTag(TAG, message);
                reportDownloadStatus(adInfo, "start_download", message,
                        "need re-download");
                return startDownloadTask(url, path, fileName, adInfo);
            }

            String message = "[requestDownload] apk file exists, install apk direct. uuid:" + adInfo.getUuid() + " fileName:" + fileName;
            ReaperLog.debugWithTag(TAG, message);
            reportDownloadStatus(adInfo, "start_download_abort", message,
                    "apk file exists, install apk direct");
            // The uuid is returned even though no download task was registered.
            ApkInstaller.getInstance().installApk(adInfo, destFile);
            return adInfo.getUuid();
        } else {
            // Because file names come from the package name, a second ad for the same app reaches
            // this branch with its own uuid, which may have no pooled task.
            BaseDownloadTask cachedTask = taskPool.getTask(adInfo.getUuid());
            if (cachedTask != null) {
                ReaperLog.debugWithTag(TAG, "[requestDownload] download task is not null");
                // Running or pending: nothing new is started, only the downloading status is
                // shown.
                if (cachedTask.isRunning()) {
                    ReaperLog.debugWithTag(TAG, "[requestDownload] status has running or pending");
                    reportDownloadStatus(adInfo, "start_download_abort_repeat",
                            "[requestDownload] status has running or pending",
                            "status has running or pending");
                    handler.sendEmptyMessage(msgDownloading);
                } else {
                    ReaperLog.debugWithTag(TAG, "[requestDownload] restart download task");
                    reportDownloadStatus(adInfo, "start_download_abort_repeat",
                            "[requestDownload] restart download task",
                            "restart download task");
                    // Builds a fresh task for the stored path and adds it to the pool under the
                    // same uuid.
                    startDownload(url, fileName, adInfo, cachedTask.getPath());
                }
            } else {
                //下载列表中有记录但找不到对应的下载任务
                ReaperLog.debugWithTag(TAG, "[requestDownload] download task is null.");
                reportDownloadStatus(adInfo, "start_download_abort",
                        "[requestDownload] download task is null.",
                        "download task is null");
                // No task is started here; only the downloading status is shown.
                handler.sendEmptyMessage(msgDownloading);
            }
            return adInfo.getUuid();
        }
    }

    /**
     * Last-resort name from the uuid hash, used when neither package name nor url is available.
     */
    private String buildFileName(AdInfoCache adInfo) {
        return TextNormalizer.md5(adInfo.getUuid()).substring(25) + ".apk";
    }

    /**
     * Priority is package name hash, then url hash, then uuid hash; two ads for package
     * "com.example.app" with different URLs both resolve to md5 of "com.example.app" from index 25
     * on plus ".apk", sharing one file.
     */
    private String buildFileName(AdInfoCache adInfo, String url) {
        if (null != adInfo) {
            String appPackageName = adInfo.getAppPackageName();
            if (!TextUtils.isEmpty(appPackageName)) {
                return TextNormalizer.md5(appPackageName).substring(25) + ".apk";
            }
        }
        if (TextUtils.isEmpty(url)) {
            return buildFileName(adInfo);
        } else {
            return TextNormalizer.md5(url).substring(25) + ".apk";
        }
    }

    /**
     * 暂停下载任务
     */
    @SuppressWarnings("unused")
    public boolean pauseTask(String uuid) {
        // Only running tasks are paused; bookkeeping is removed first so the next requestDownload
        // for this ad treats it as untracked, and callbacks receive the uuid via logMessage.
        BaseDownloadTask task = taskPool.getTask(uuid);
        if (null != task && task.isRunning()) {
            removeFromMap(uuid, (String) task.getTag());
            for (ReaperLogger callback : callbacks) {
                callback.logMessage(uuid);
            }
            return task.pause();
        }
        return false;
    }

    /**
     * 检查文件是否过期
     */
    private boolean checkFileExpired(File destFile, AdInfoCache adInfo) {
        // expireTime is in seconds; empty means the 10-minute default. Example: "3600" gives
        // 3,600,000 ms, so a file last modified two hours ago counts as expired.
        String expireTime = adInfo.getExpireTime();
        long expireMillis;
        if (TextUtils.isEmpty(expireTime)) {
            expireMillis = defaultExpireMillis;
        } else {
            expireMillis = Long.parseLong(expireTime) * 1000L;
        }
        // The expired file is deleted as a side effect, and true is returned whether or not the
        // delete succeeded.
        if ((System.currentTimeMillis() - destFile.lastModified()) > expireMillis) {
            boolean delete = destFile.delete();
            ReaperLog.debugWithTag(TAG, destFile.getAbsolutePath() + " apk file expire delete " + delete);
            return true;
        }
        return false;
    }

    /**
     * 启动下载任务
     */
    private String startDownloadTask(String url, String path, String fileName, AdInfoCache adInfo) {
        String uuid = adInfo.getUuid();
        //先通知下载开始状态
        handler.sendEmptyMessage(msgDownloadStart);
        // Full destination is the download directory, a separator and the file name.
        path = path + File.separator + fileName;
        ReaperLog.debugWithTag(TAG, "putTaskIntoDownload. uuid:" + adInfo.getUuid() + " path:" + path + " url:" + url);
        startDownload(url, fileName, adInfo, path);
        // The file name is registered only after the task has been created and pooled.
        fileToUuid.put(fileName, uuid);
        return uuid;
    }

    /**
     * 下载文件
     *
     * @param url      下载地址
     * @param fileName 文件名
     * @param adInfo   广告信息
     * @param path     本地路径
     */
    private void startDownload(final String url,
                               final String fileName,
                               final AdInfoCache adInfo,
                               final String path) {
        final String uuid = adInfo.getUuid();
        // onWarn, and onInfo in started, fire only on the first attempt, so retries do not
        // announce the start again.
        if (!adInfo.hasRetried()) {
            for (ReaperLogger callback : callbacks) {
                callback.onWarn(adInfo);
            }
        }

        // The downloader retries up to 3 times by itself and reports progress about 20 times; only
        // after that does error hand over to DownloadRetryManager.
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setAutoRetryTimes(3)
                .setCallbackProgressTimes(20)
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    public void started(BaseDownloadTask task) {
                        if (!adInfo.hasRetried()) {
                            for (ReaperLogger callback : callbacks) {
                                callback.onInfo(adInfo);
                            }
                            ReaperLog.debugWithTag(TAG, "download started. uuid:" + adInfo.getUuid());
                        }
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Widened to long before multiplying: 30,000,000 × 100 would overflow int,
                        // while as long 30,000,000 of 60,000,000 bytes gives 50.
                        int progress = (int) (((long) soFarBytes) * 100 / ((long) totalBytes));
                        ReaperLog.debugWithTag(TAG, "download progress. uuid:" + adInfo.getUuid() + "" + soFarBytes + ", totalBytes: " + totalBytes + ", progress: " + progress);
                        adInfo.setAppSize((long) totalBytes);
                        for (ReaperLogger callback : callbacks) {
                            callback.handleEventWithLevel(adInfo, progress);
                        }
                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // Callbacks receive the uuid and final path through logTagged, then
                        // removeFromMap frees the pool slot and starts the next queued task.
                        handler.sendEmptyMessage(msgCompleted);
                        ReaperLog.debugWithTag(TAG, "download completed. uuid:" + adInfo.getUuid());
                        for (ReaperLogger callback : callbacks) {
                            callback.logTagged(uuid, path);
                        }
                        removeFromMap(uuid, fileName);
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        ReaperLog.debugWithTag(TAG, "download warn. uuid:" + adInfo.getUuid());
                        // Clears bookkeeping without notifying callbacks or posting a status.
                        removeFromMap(uuid, fileName);
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable throwable) {
                        ReaperLog.debugWithTag(TAG, "download error. uuid:" + adInfo.getUuid() + " errorMsg: " + throwable);
                        // Bookkeeping is cleared in both branches before deciding about retry.
                        removeFromMap(uuid, fileName);
                        // When no retries remain this is the final failure: the failed status and
                        // logError go out; otherwise the request is queued with the network type
                        // recorded at start.
                        if (!adInfo.canRetry()) {
                            ReaperLog.debugWithTag(TAG, "retry download times is too many");
                            handler.sendEmptyMessage(msgFailed);
                            for (ReaperLogger callback : callbacks) {
                                callback.logError(adInfo.getUuid(), throwable);
                            }
                        } else {
                            //加入下载重试
                            DownloadRetryManager.RetryRequest request = new DownloadRetryManager.RetryRequest(url, adInfo, adInfo.getNetworkType());
                            DownloadRetryManager.getInstance(context).addTask(request);
                        }
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        ReaperLog.debugWithTag(TAG, "download paused. uuid:" + adInfo.getUuid());
                        removeFromMap(uuid, fileName);
                    }
                });
        // The tag carries the file name so pauseTask can remove the matching fileToUuid entry.
        task.setTag(fileName);
        // The task is pooled first; startDownloadTask lets the pool decide when it actually runs.
        this.taskPool.addTask(uuid, task);
        this.taskPool.startDownloadTask();
    }

    /**
     * 移除下载记录，回收数据
     */
    public void removeFromMap(String taskId, String reference) {
        // Either key may be empty and is then skipped; removing a task also calls
        // startNextDownloadTask, so the pool advances whenever a task leaves.
        if (!TextUtils.isEmpty(reference)) {
            fileToUuid.remove(reference);
            ReaperLog.debugWithTag(TAG, "removeFromMap. fileName:" + reference);
        }
        if (!TextUtils.isEmpty(taskId)) {
            taskPool.removeTask(taskId);
            ReaperLog.debugWithTag(TAG, "removeFromMap. reference:" + taskId);
            taskPool.startNextDownloadTask();
        }

    }

    private void reportDownloadStatus(AdInfoCache adInfo, String action,
                                      String message, String reason) {
        AdRequestDownloadActionEvent event = new AdRequestDownloadActionEvent();
        event.adInfo = adInfo;
        // Every request-download action from this class uses event type 1.
        event.eventType = 1;
        event.action = action;
        event.message = message;
        event.reason = reason;
        reporter.trackAdRequestDownloadAction(context, event);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case msgDownloadStart:
                statusNotifier.updateStatus(context.getString(R.string.reaper_download_status_start));
                break;
            case msgDownloading:
                statusNotifier.updateStatus(context.getString(R.string.reaper_download_status_downloading));
                break;
            case msgPaused:
                statusNotifier.updateStatus(context.getString(R.string.reaper_download_status_pause));
                break;
            case msgFailed:
                statusNotifier.updateStatus(context.getString(R.string.reaper_download_status_failed));
                break;
            case msgCompleted:
                statusNotifier.updateStatus(context.getString(R.string.reaper_download_status_complete));
                break;
            default:
                break;
        }
        return true;
    }
}
