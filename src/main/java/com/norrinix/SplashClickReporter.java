/*
 * Main-thread task that tells the splash listener about a click, then logs the ad's uuid.
 */
package com.norrinix;

public class SplashClickReporter implements MainThreadPoster.MainThreadTask {
    public final SplashAdLoadListener outer;

    public SplashClickReporter(SplashAdLoadListener splashAdLoadListener) {
        outer = splashAdLoadListener;
    }

    @Override
    public void run() {
        // The task is posted only when listener is non-null, so it is not checked again here.
        outer.listener.onSplashAdClick();
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onSplashAdClick. uuid: "
                + outer.adInfo.getUuid());
    }
}
