/*
 * Forwards an interstitial's show event to the app listener held by ToponInterstitialAdListener as
 * a MainThreadPoster task, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Runs on the main thread and is posted only when the listener is non-null. It passes the
 * adCallback created at load.
 */
public class ToponShowRunnable implements MainThreadPoster.MainThreadTask {
    public final ToponInterstitialAdListener adListener;

    public ToponShowRunnable(ToponInterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // adCallback and adInfoCache are read from adListener when run executes, not when the task
        // is built.
        adListener.listener.onAdShow(adListener.adCallback);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + adListener.adInfoCache.getUuid());
    }
}
