/*
 * Runs on the main thread and tells the app listener the splash ad was shown, then logs the uuid
 * from the callback's ad info.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Calls onSplashAdShow on the main thread; splashListener must be non-null when this runs.
 */
public class TtSplashShowTask implements MainThreadPoster.MainThreadTask {
    /**
     * The app listener is reached through adCallback, then loadListener, then listener.
     */
    public final SplashEventListener outer;

    public TtSplashShowTask(SplashEventListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.adCallback.loadListener.listener.onSplashAdShow();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onSplashAdShow. " +
                "uuid: " + outer.adCallback.adInfo.getUuid());
    }
}
