/*
 * Main-thread task that reports a skipped splash to the client as onJumpClicked, then logs the
 * ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

class SplashJumpClickTask implements MainThreadPoster.MainThreadTask {

    private final SplashScreenAdInteractionListener listener;

    public SplashJumpClickTask(SplashScreenAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted by onSkippedAd only when the splash listener is non-null.
        listener.splashAdCallback.loadListener.splashAdListener.onJumpClicked();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onJumpClicked. uuid: " + listener.splashAdCallback.adInfo.getUuid());
    }
}
