/*
 * Runs on the main thread and tells the app listener about a splash click reported through
 * SplashEventListener, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Calls onSplashAdClick on the main thread; splashListener must be non-null when this runs.
 */
public class TtSplashClickTask implements MainThreadPoster.MainThreadTask {
    /**
     * Reaches the app listener through its adCallback's loadListener, and the logged ad info
     * through adCallback.
     */
    public final SplashEventListener outer;

    public TtSplashClickTask(SplashEventListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.adCallback.loadListener.listener.onSplashAdClick();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onSplashAdClick. " +
                "uuid: " + outer.adCallback.adInfo.getUuid());
    }
}
