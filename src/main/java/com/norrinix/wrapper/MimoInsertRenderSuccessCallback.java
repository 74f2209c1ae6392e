/*
 * Main-thread task that reports a successful render to the load listener's host listener, passing
 * its callback field as the ad handle.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class MimoInsertRenderSuccessCallback implements MainThreadPoster.MainThreadTask {

    public final InteractionAdLoadListener interactionAdLoadListener;

    public MimoInsertRenderSuccessCallback(InteractionAdLoadListener loadListener) {
        this.interactionAdLoadListener = loadListener;
    }

    @Override
    public void run() {
        // Dereferences listener directly, so it must be non-null when the task is posted.
        interactionAdLoadListener.listener.onRenderSuccess(interactionAdLoadListener.callback);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestNewInsertExpress reaper_callback onRenderSuccess.");
    }
}
