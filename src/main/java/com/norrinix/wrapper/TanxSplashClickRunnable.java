/*
 * Delivers a splash click to the loader's listener on the main thread. The listener and
 * adInfoCache are reached through the splash listener's holder when run executes, not when the
 * task is posted, so it sees their values at that moment.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted from TanxSplashAdListener.onAdClicked only when a listener is set. Forwards the click on the
 * main thread, then logs the uuid.
 */
public class TanxSplashClickRunnable implements MainThreadPoster.MainThreadTask {
    public final TanxSplashAdListener splashAdListener;

    public TanxSplashClickRunnable(TanxSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    @Override
    public void run() {
        splashAdListener.splashAdHolder.splashAdLoader.listener.onSplashAdClick();
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onSplashAdClick. uuid: " + splashAdListener.splashAdHolder.adInfoCache.getUuid());
    }
}
