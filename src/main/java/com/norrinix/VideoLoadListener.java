/*
 * Handles the outcome of the Glide file download that VideoCacheManager.showVideo starts. On
 * success it renames the downloaded file onto the cache path, posts the success callback to the
 * main thread and registers the uuid with the manager. On a failed load, or when the file is
 * missing or cannot be moved, it calls downloadFail directly on the thread Glide uses.
 */
package com.norrinix;

import com.norrinix.thirdparty.glide.load.DataSource;
import com.norrinix.thirdparty.glide.load.engine.GlideException;
import com.norrinix.thirdparty.glide.request.RequestListener;
import com.norrinix.thirdparty.glide.request.target.Target;

import java.io.File;

public class VideoLoadListener implements RequestListener<File> {
    public final VideoCacheManager videoCacheManager;
    public final VideoCacheManager.DownloadCallback callback;
    public final File destFile;
    public final String destPath;
    public final String uuid;

    public VideoLoadListener(VideoCacheManager videoCacheManager, VideoCacheManager.DownloadCallback callback, File destFile, String destPath, String uuid) {
        this.videoCacheManager = videoCacheManager;
        this.callback = callback;
        this.destFile = destFile;
        this.destPath = destPath;
        this.uuid = uuid;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        ReaperLog.debugWithTag(VideoCacheManager.tagOf(videoCacheManager), "showVideoView onLoadFailed");
        if (callback != null) {
            callback.downloadFail(e.getMessage());
        }
        // Returning false lets Glide go on to notify its target as well.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        ReaperLog.debugWithTag(VideoCacheManager.tagOf(videoCacheManager), "showVideoView onResourceReady");
        if (resource.exists()) {
            // renameTo moves the download onto destFile, where showVideo left an empty
            // placeholder. If the move fails, for example across file systems, failure is reported
            // and the uuid is not registered.
            if (!resource.renameTo(destFile)) {
                if (callback != null) {
                    callback.downloadFail("resource ready but move to destination failed");
                }
                return false;
            }
            ReaperLog.debugWithTag(VideoCacheManager.tagOf(videoCacheManager), "parentFilePath destPath:" + destPath);
            // Success is posted to the main thread, whereas failures are reported directly.
            MainThreadPoster.postTask(new VideoLoadSuccessTask(this));
            // Registered only after a successful move, so clearVideoFile can delete the file once
            // no uuid uses it.
            VideoCacheManager.addUuidOf(videoCacheManager,destPath,uuid);
        } else {
            if (callback != null) {
                callback.downloadFail("resource ready but file do not exist");
            }
        }
        return false;
    }
}
