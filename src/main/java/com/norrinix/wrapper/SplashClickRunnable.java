/*
 * Deferred task that tells the splash callback's SplashAdListener about a click, then logs the
 * cached ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/** 开屏点击的Runnable */
public class SplashClickRunnable implements MainThreadPoster.MainThreadTask {

    public final HotSplashCallback hotSplashCallback;

    public SplashClickRunnable(HotSplashCallback hotSplashCallback) {
        this.hotSplashCallback = hotSplashCallback;
    }

    @Override
    public void run() {
        // Reads listener and adInfoCache from the callback when run, not when constructed.
        hotSplashCallback.listener.onSplashAdClick();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "reaper_callback onSplashAdClick. uuid: "
                + hotSplashCallback.adInfoCache.getUuid());
    }
}
