/*
 * Main-thread task that passes the listener's destination path to its download callback, and does
 * nothing when no callback was given.
 */
package com.norrinix;

public class VideoLoadSuccessTask implements MainThreadPoster.MainThreadTask {
    public final VideoLoadListener loadListener;

    public VideoLoadSuccessTask(VideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        if (loadListener.callback != null) {
            loadListener.callback.downloadSuccess(loadListener.destPath);
        }
    }
}
