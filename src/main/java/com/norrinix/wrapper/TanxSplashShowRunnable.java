/*
 * Delivers a splash show to the loader's listener on the main thread. The listener and adInfoCache
 * are read through the splash listener's holder when run executes, so both reflect their values at
 * that moment, not at posting time.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted from onAdShow only when a listener is set. Forwards the show on the main thread, then
 * logs the uuid.
 */
public class TanxSplashShowRunnable implements MainThreadPoster.MainThreadTask {
    public final TanxSplashAdListener splashAdListener;

    public TanxSplashShowRunnable(TanxSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    @Override
    public void run() {
        splashAdListener.splashAdHolder.splashAdLoader.listener.onSplashAdShow();
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onSplashAdShow. uuid: " + splashAdListener.splashAdHolder.adInfoCache.getUuid());
    }
}
