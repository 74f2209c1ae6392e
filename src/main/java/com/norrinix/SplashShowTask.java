/*
 * A main-thread task that forwards a splash show to the app's SplashAdListener. It is posted only
 * when that listener is non-null.
 */
package com.norrinix;

/**
 * Splash show task
 */
public class SplashShowTask implements MainThreadPoster.MainThreadTask {
    public final BeiziSplashAdListener listener;

    public SplashShowTask(BeiziSplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.splashListener.onSplashAdShow();
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag,
                "reaper_callback onSplashAdShow. uuid: " + listener.adInfo.getUuid());
    }
}
