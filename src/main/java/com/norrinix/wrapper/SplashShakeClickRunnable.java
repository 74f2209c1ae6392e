/*
 * Runs on the main thread after TanxSplashAdListener.onAdShake posts it, reporting the shake to
 * the splash loader's listener as onSplashAdClick, then logging the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class SplashShakeClickRunnable implements MainThreadPoster.MainThreadTask {
    public final TanxSplashAdListener splashAdListener;

    public SplashShakeClickRunnable(TanxSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    @Override
    public void run() {
        splashAdListener.splashAdHolder.splashAdLoader.listener.onSplashAdClick();
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onSplashAdClick. uuid: " + splashAdListener.splashAdHolder.adInfoCache.getUuid());
    }
}
