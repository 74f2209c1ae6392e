/*
 * Forwards an interstitial close to the caller's listener on the main thread, then logs the uuid
 * of the listener's adInfoCache.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Runs on the main thread and is posted only when the listener is non-null. It hands the load-time
 * adCallback back to the caller.
 */
public class ToponCloseRunnable implements MainThreadPoster.MainThreadTask {
    /**
     * State is read from this listener when the task runs, not when it is posted.
     */
    public final ToponInterstitialAdListener adListener;

    public ToponCloseRunnable(ToponInterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // 关闭广告需要回调给用户
        adListener.listener.onAdClosed(adListener.adCallback);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "reaper_callback onAdClosed. uuid: " + adListener.adInfoCache.getUuid());
    }
}
