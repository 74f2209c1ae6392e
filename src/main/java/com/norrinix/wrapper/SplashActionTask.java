/*
 * A task built by SplashEventListener that runs one of two splash callbacks, chosen by an action
 * code. It sends either the skip-click notice or the dismiss notice to the splash load listener
 * and logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class SplashActionTask implements MainThreadPoster.MainThreadTask {
    public final SplashEventListener outer;
    public final int action;

    public SplashActionTask(SplashEventListener outer, int action) {
        this.outer = outer;
        this.action = action;
    }

    @Override
    public void run() {
        // 1: skip clicked, 2: dismissed
        if (action == 1) {
            outer.adCallback.loadListener.listener.onJumpClicked();
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onJumpClicked. " +
                    "uuid: " + outer.adCallback.adInfo.getUuid());
        } else if (action == 2) {
            outer.adCallback.loadListener.listener.onSplashAdDismiss();
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                    "reaper_callback onSplashAdDismiss. " +
                            "uuid: " + outer.adCallback.adInfo.getUuid());
        }
    }
}
