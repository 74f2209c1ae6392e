/*
 * Deferred task that tells the splash callback's SplashAdListener the splash ad was shown, then
 * logs the cached ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/** 开屏曝光的Runnable */
public class SplashShowRunnable implements MainThreadPoster.MainThreadTask {

    public final HotSplashCallback hotSplashCallback;

    public SplashShowRunnable(HotSplashCallback hotSplashCallback) {
        this.hotSplashCallback = hotSplashCallback;
    }

    @Override
    public void run() {
        // The callback's listener must be non-null when this runs.
        hotSplashCallback.listener.onSplashAdShow();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "reaper_callback onSplashAdShow. uuid: "
                + hotSplashCallback.adInfoCache.getUuid());
    }
}
