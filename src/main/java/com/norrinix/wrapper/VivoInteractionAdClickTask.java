/*
 * Runs on the main thread and forwards an interaction ad click to the handler's listener, with the
 * callback from InteractionAdHandler.getCallback, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Only posted when the handler's listener is non-null, so the listener is not checked again here.
 */
public class VivoInteractionAdClickTask implements MainThreadPoster.MainThreadTask {
    /**
     * Source of the listener, the callback and the adInfo logged after delivery, all read when
     * run() executes.
     */
    public final InteractionAdHandler handler;

    public VivoInteractionAdClickTask(InteractionAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onAdClicked(InteractionAdHandler.getCallback(handler));
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: "
                + handler.adInfo.getUuid());
    }
}
