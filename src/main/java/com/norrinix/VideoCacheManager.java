/*
 * Caches ad videos under the app's cache directory and tracks which uuids use each file. showVideo
 * maps a URL to a fixed file path; if a non-empty file is already there, it reports that path on
 * the main thread straight away, and otherwise it has Glide download the file, with
 * VideoLoadListener moving it into place and registering the uuid. clearVideoFile removes one
 * uuid's claim and deletes the file once no claims remain, while clearVideoFiles empties the
 * directory and drops every claim. uuidsByPath is the state these paths and the listener share.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.thirdparty.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 视频资源缓存处理
 */
public class VideoCacheManager {

    public String TAG = "NativeVideoDownloadManager";
    public static volatile VideoCacheManager instance;
    public static final String VIDEO_DIR_NAME = "native_video";

    //key：parentFilePath,value:uuid
    public final ConcurrentHashMap<String, List<String>> uuidsByPath = new ConcurrentHashMap<>();

    /**
     * These two static helpers let VideoLoadListener read the tag and register a uuid, since
     * addUuid is private.
     */
    public static String tagOf(VideoCacheManager manager) {
        return manager.TAG;
    }

    public static void addUuidOf(VideoCacheManager manager, String destPath, String uuid) {
        manager.addUuid(destPath, uuid);
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance.
     */
    public static VideoCacheManager getInstance() {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager();
                }
            }
        }
        return instance;
    }

    public void showVideo(Context context, String uuid, String url, DownloadCallback callback) {
        // A given URL always maps to the same path, so repeated requests share one file.
        String destPath = buildDestPath(context, url);
        final File file = new File(destPath);
        ReaperLog.debugWithTag(TAG, "showVideoView destPath:" + destPath);
        // A zero-length file counts as absent, so the empty placeholder created below is not
        // mistaken for a cached video.
        if (file.exists() && file.length() > 0) {
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.downloadSuccess(destPath);
                    }
                }
            });
            // The uuid is added to the file's users even though no download took place.
            addUuid(destPath, uuid);
            return;
        }
        try {
            // Creates an empty placeholder at the destination; if that fails, the error is only
            // logged and the download still starts.
            file.createNewFile();
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "showVideoView createNewFile error:" + e.getMessage());
        }
        // Glide downloads into its own file, and the listener renames that file onto destPath and
        // reports the result.
        Glide.with(context)
                .asFile()
                .load(url)
                .listener(new VideoLoadListener(this,callback,file,destPath,uuid))
                .submit();
    }

    /**
     * Adds the uuid to the path's list only once, so a duplicate is ignored. The list is put back
     * into the map even when it was already there.
     */
    private void addUuid(String destPath, String uuid) {
        List<String> uuidList;
        if (uuidsByPath.get(destPath) != null) {
            uuidList = uuidsByPath.get(destPath);
            uuidList = (uuidList == null ? new ArrayList<String>() : uuidList);
            if (!uuidList.contains(uuid)) {
                uuidList.add(uuid);
            }
        } else {
            uuidList = new ArrayList<>();
            uuidList.add(uuid);
        }
        uuidsByPath.put(destPath, uuidList);
    }

    /**
     * Deletes only the directory's direct entries, and forgets every uuid even if some of those
     * deletions fail.
     */
    public synchronized void clearVideoFiles(Context context) {
        try {
            ReaperLog.debugWithTag(TAG, "clearNativeVideoFiles");
            File downloadDir = getDownloadDir(context);
            if (downloadDir.exists()) {
                File[] files = downloadDir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (file.delete()) {
                            ReaperLog.debugWithTag(TAG, "clear video file success, file:" +
                                    file.getAbsolutePath());
                        } else {
                            ReaperLog.debugWithTag(TAG, "clear video file failed, file:" +
                                    file.getAbsolutePath());
                        }
                    }
                } else {
                    ReaperLog.debugWithTag(TAG, "no need delete files.");
                }
            }
            // Runs even when the directory does not exist.
            uuidsByPath.clear();
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "clearNativeVideoFiles error:" + e.getMessage());
        }
    }

    /**
     * 移除 uuid 对该视频的引用，没有引用时删除视频文件
     */
    public synchronized void clearVideoFile(Context context, String uuid, String url) {
        try {
            ReaperLog.debugWithTag(TAG, "clearNativeVideoFiles with uuid");
            if (context == null) {
                return;
            }

            // Each guard here returns quietly: when there is no context, no tracked file, an empty
            // uuid or URL, or a uuid that never claimed this URL's file.
            if (uuidsByPath.size() == 0) {
                return;
            }

            if (uuid == null || uuid.length() == 0) {
                return;
            }

            if (url == null || url.length() == 0) {
                return;
            }

            // Rebuilt from the URL the same way showVideo builds it, so the map key matches.
            String destPath = buildDestPath(context, url);

            List<String> uuidList = uuidsByPath.get(destPath);

            if (uuidList == null || !uuidList.contains(uuid)) {
                return;
            }

            uuidList.remove(uuid);
            // Example: uuids a and b share one file; clearing a keeps the file, and clearing b
            // afterwards deletes the file and its map entry.
            if (uuidList.size() == 0) {
                File downloadDir = new File(destPath);
                if (downloadDir.delete()) {
                    ReaperLog.debugWithTag(TAG, "clear video file success, file:" +
                            downloadDir.getAbsolutePath());
                } else {
                    ReaperLog.debugWithTag(TAG, "clear video file failed, file:" +
                            downloadDir.getAbsolutePath());
                }
                // The map entry is removed even if the delete failed.
                uuidsByPath.remove(destPath);
            }

        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "clearNativeVideoFiles with uuid error:" + e.getMessage());
        }
    }

    /**
     * The path is <cache>/native_video/<digest tail><suffix>. The name uses the URL digest from
     * index 25 on, and the suffix is everything from the URL's last '.', e.g. ".../clip.mp4" gives
     * ".mp4". If that '.' is not after the URL's last '/', the suffix is empty.
     */
    private String buildDestPath(Context context, String url) {
        File downloadDir;
        String videoName = "";
        int suffixIndex = url.lastIndexOf(".");
        String suffix = suffixIndex > url.lastIndexOf("/") ? url.substring(suffixIndex) : "";
        String md5 = TextNormalizer.md5(url);
        // Relies on the digest being longer than 25 characters; a 32-character hex digest leaves
        // 7.
        videoName += md5.substring(25);
        downloadDir = getDownloadDir(context);
        return downloadDir.getAbsolutePath() + File.separator + videoName + suffix;
    }

    /**
     * Creates the directory when needed. The mkdirs result is only logged, so callers get the File
     * back even if creation failed.
     */
    private synchronized File getDownloadDir(Context context) {
        File downloadApkDir;
        downloadApkDir = new File(context.getCacheDir(), VIDEO_DIR_NAME);
        if (!downloadApkDir.exists()) {
            boolean mkdirs = downloadApkDir.mkdirs();
            ReaperLog.debugWithTag(TAG, "[getDownloadDir] init video file download directory "
                    + mkdirs + ", downloadApkDir:" + downloadApkDir.getAbsolutePath());
        }
        ReaperLog.debugWithTag(TAG, "[getDownloadDir] downloadApkDir:" + downloadApkDir.getAbsolutePath());
        return downloadApkDir;
    }

    /**
     * On success, callers receive destPath, the full path of the video file; on failure, they
     * receive a message.
     */
    public interface DownloadCallback {
        void downloadSuccess(String parentFilePath);

        void downloadFail(String errorMsg);
    }

}
