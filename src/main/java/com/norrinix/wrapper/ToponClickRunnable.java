/*
 * Forwards an interstitial click to the caller's listener on the main thread. It passes the
 * load-time adCallback and logs the uuid of the listener's adInfoCache.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Runs on the main thread and is posted only when the listener is non-null. adCallback is set in
 * onInterstitialAdLoaded.
 */
public class ToponClickRunnable implements MainThreadPoster.MainThreadTask {
    /**
     * All state is read from this listener when run executes.
     */
    public final ToponInterstitialAdListener adListener;

    public ToponClickRunnable(ToponInterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        adListener.listener.onAdClicked(adListener.adCallback);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " + adListener.adInfoCache.getUuid());
    }
}
