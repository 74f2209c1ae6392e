/*
 * A main-thread task that forwards a splash click to the app's SplashAdListener. It is posted only
 * when that listener is non-null.
 */
package com.norrinix;

/**
 * Splash click task
 */
public class SplashClickTask implements MainThreadPoster.MainThreadTask {
    public final BeiziSplashAdListener listener;

    public SplashClickTask(BeiziSplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.splashListener.onSplashAdClick();
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag,
                "reaper_callback onSplashAdClick. uuid: "
                        + listener.adInfo.getUuid());
    }
}
