/*
 * Delivers a splash dismiss to the loader's listener on the main thread. The listener and
 * adInfoCache are read through the splash listener's holder when run executes, so both reflect
 * their values at that moment, not at posting time.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted from onAdFinish only when a listener is set. The finish reaches the listener as
 * onSplashAdDismiss on the main thread.
 */
public class TanxSplashDismissRunnable implements MainThreadPoster.MainThreadTask {
    public final TanxSplashAdListener splashAdListener;

    public TanxSplashDismissRunnable(TanxSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    @Override
    public void run() {
        splashAdListener.splashAdHolder.splashAdLoader.listener.onSplashAdDismiss();
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: " + splashAdListener.splashAdHolder.adInfoCache.getUuid());
    }
}
