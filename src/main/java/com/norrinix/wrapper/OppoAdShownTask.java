/*
 * Main-thread task that reports an interstitial show to the app listener held by one
 * InterstitialListener, then logs that listener's uuid. Everything it needs comes through the
 * single constructor argument.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 广告展示Runnable
 */
public class OppoAdShownTask implements MainThreadPoster.MainThreadTask {

    /**
     * Supplies the app listener, the ad info and the callback object passed to the app.
     */
    public final InterstitialListener interstitialListener;

    public OppoAdShownTask(InterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public void run() {
        // The app gets the callback from InterstitialListener.getCallback, not the listener
        // itself; the log line follows the call.
        this.interstitialListener.listener.onAdShow(InterstitialListener.getCallback(this.interstitialListener));
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: " + interstitialListener.adInfo.getUuid());
    }
}
