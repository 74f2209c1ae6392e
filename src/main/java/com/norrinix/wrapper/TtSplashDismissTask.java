/*
 * Runs on the main thread and tells the app listener the splash ad was dismissed.
 * TtSplashAdCallback posts it, for example, when the SDK returns no splash view.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Calls onSplashAdDismiss on the main thread; splashListener must be non-null when this runs.
 */
public class TtSplashDismissTask implements MainThreadPoster.MainThreadTask {
    /**
     * Gives run() the load listener's app listener and the adInfo whose uuid is logged.
     */
    public final TtSplashAdCallback splashCallback;

    public TtSplashDismissTask(TtSplashAdCallback splashCallback) {
        this.splashCallback = splashCallback;
    }

    @Override
    public void run() {
        splashCallback.loadListener.listener.onSplashAdDismiss();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                "reaper_callback onSplashAdDismiss. " +
                        "uuid: " + splashCallback.adInfo.getUuid());
    }
}
