/*
 * Main-thread task that reports the end of a splash to the client's splash listener as
 * onSplashAdDismiss, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

class SplashAdDismissTask implements MainThreadPoster.MainThreadTask {

    private final SplashScreenAdInteractionListener listener;

    public SplashAdDismissTask(SplashScreenAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted by onAdShowEnd; SplashAdViewDismissTask makes the same call when no view was
        // produced.
        listener.splashAdCallback.loadListener.splashAdListener.onSplashAdDismiss();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onSplashAdDismiss. uuid: " + listener.splashAdCallback.adInfo.getUuid());
    }
}
