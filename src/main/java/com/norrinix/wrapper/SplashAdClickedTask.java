/*
 * Main-thread task that forwards a splash click to the client's splash listener, reached through
 * the interaction listener's SplashAdCallback, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

class SplashAdClickedTask implements MainThreadPoster.MainThreadTask {

    private final SplashScreenAdInteractionListener listener;

    public SplashAdClickedTask(SplashScreenAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted only when that listener was non-null.
        listener.splashAdCallback.loadListener.splashAdListener.onSplashAdClick();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onSplashAdClick. uuid: " + listener.splashAdCallback.adInfo.getUuid());
    }
}
