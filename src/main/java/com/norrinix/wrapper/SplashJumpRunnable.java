/*
 * Runs on the main thread after TanxSplashAdListener.onAdClosed posts it, reporting the close to
 * the splash loader's listener as onJumpClicked and logging the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class SplashJumpRunnable implements MainThreadPoster.MainThreadTask {
    public final TanxSplashAdListener splashAdListener;

    public SplashJumpRunnable(TanxSplashAdListener splashAdListener) {
        this.splashAdListener = splashAdListener;
    }

    @Override
    public void run() {
        splashAdListener.splashAdHolder.splashAdLoader.listener.onJumpClicked();
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onJumpClicked. uuid: " + splashAdListener.splashAdHolder.adInfoCache.getUuid());
    }
}
