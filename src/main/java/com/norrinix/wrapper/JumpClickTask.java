/*
 * A task posted by SkipClickListener. It tells the splash load listener that the skip control was
 * clicked, then logs the splash ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class JumpClickTask implements MainThreadPoster.MainThreadTask {
    public final SkipClickListener outer;

    public JumpClickTask(SkipClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.splashCallback.loadListener.listener.onJumpClicked();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onJumpClicked. " +
                "uuid: " + outer.splashCallback.adInfo.getUuid());
    }
}
