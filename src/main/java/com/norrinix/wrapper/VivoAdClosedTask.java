/*
 * Runs on the main thread and reports an interaction ad close to the handler's listener, passing
 * the callback from InteractionAdHandler.getCallback, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Queued only after the handler has checked its listener for null, so it is used here without
 * another check.
 */
public class VivoAdClosedTask implements MainThreadPoster.MainThreadTask {
    public final InteractionAdHandler handler;

    public VivoAdClosedTask(InteractionAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // The callback is fetched from the handler when the task runs, not when it is queued.
        handler.listener.onAdClosed(InteractionAdHandler.getCallback(handler));
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdClosed. uuid: "
                + handler.adInfo.getUuid());
    }
}
