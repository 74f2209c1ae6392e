/*
 * Main-thread task that tells the splash listener the ad was shown, then logs the uuid.
 */
package com.norrinix;

public class SplashShowReporter implements MainThreadPoster.MainThreadTask {
    public final SplashAdLoadListener outer;

    public SplashShowReporter(SplashAdLoadListener splashAdLoadListener) {
        outer = splashAdLoadListener;
    }

    @Override
    public void run() {
        // The task is posted only when listener is non-null, so no check is repeated here.
        outer.listener.onSplashAdShow();
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onSplashAdShow. uuid: "
                + outer.adInfo.getUuid());
    }
}
