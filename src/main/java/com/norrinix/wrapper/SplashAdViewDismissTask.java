/*
 * Main-thread task that reports onSplashAdDismiss to the client when the SDK returned no splash
 * view, then logs the ad's uuid. It holds the SplashAdCallback directly rather than an interaction
 * listener.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

class SplashAdViewDismissTask implements MainThreadPoster.MainThreadTask {

    private final SplashAdCallback splashAdCallback;

    public SplashAdViewDismissTask(SplashAdCallback splashAdCallback) {
        this.splashAdCallback = splashAdCallback;
    }

    @Override
    public void run() {
        splashAdCallback.loadListener.splashAdListener.onSplashAdDismiss();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onSplashAdDismiss. uuid: " + splashAdCallback.adInfo.getUuid());
    }
}
