/*
 * Reports a splash dismiss on the main thread straight from a SplashAdHolder, unlike
 * TanxSplashDismissRunnable, which reaches the same holder through a TanxSplashAdListener.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Reports a dismiss through the holder's loader listener. run calls that listener without a null
 * check of its own.
 */
public class TanxSplashDismissTask implements MainThreadPoster.MainThreadTask {
    public final SplashAdHolder splashAdHolder;

    public TanxSplashDismissTask(SplashAdHolder splashAdHolder) {
        this.splashAdHolder = splashAdHolder;
    }

    @Override
    public void run() {
        splashAdHolder.splashAdLoader.listener.onSplashAdDismiss();
        // The logged uuid comes from the holder's adInfoCache.
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: " + splashAdHolder.adInfoCache.getUuid());
    }
}
