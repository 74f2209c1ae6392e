/*
 * Main-thread task that forwards the start of a splash show to the client's splash listener,
 * reached through the interaction listener's SplashAdCallback, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

class SplashAdShowTask implements MainThreadPoster.MainThreadTask {

    private final SplashScreenAdInteractionListener listener;

    public SplashAdShowTask(SplashScreenAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted only when that listener was non-null.
        listener.splashAdCallback.loadListener.splashAdListener.onSplashAdShow();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onSplashAdShow. uuid: " + listener.splashAdCallback.adInfo.getUuid());
    }
}
