/*
 * Runs on the main thread and reports interaction ad render success to the handler's listener,
 * with the handler's current callback.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Reads the handler's callback when it runs, not when posted, so it sees the instance set in
 * onAdReady.
 */
public class VivoInteractionRenderSuccessTask implements MainThreadPoster.MainThreadTask {
    public final InteractionAdHandler handler;

    public VivoInteractionRenderSuccessTask(InteractionAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onRenderSuccess(InteractionAdHandler.getCallback(handler));
        // Unlike the other interaction tasks, this log line carries no uuid.
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNewInsertExpress reaper_callback onRenderSuccess.");
    }
}
