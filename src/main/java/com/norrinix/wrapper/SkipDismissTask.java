/*
 * A task posted by SkipCountDownListener when the countdown ends. It tells the splash load
 * listener that the splash ad was dismissed, then logs the splash ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class SkipDismissTask implements MainThreadPoster.MainThreadTask {
    public final SkipCountDownListener outer;

    public SkipDismissTask(SkipCountDownListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.splashCallback.loadListener.listener.onSplashAdDismiss();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onSplashAdDismiss. " +
                "uuid: " + outer.splashCallback.adInfo.getUuid());
    }
}
