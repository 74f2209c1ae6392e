/*
 * Runs on the main thread and forwards an interaction ad show event to the handler's listener,
 * then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * The handler posts this only when its listener is non-null, so run() calls the listener without a
 * null check.
 */
public class VivoInteractionAdShowTask implements MainThreadPoster.MainThreadTask {
    /**
     * Supplies the listener, the callback through InteractionAdHandler.getCallback, and adInfo,
     * all read when the task runs.
     */
    public final InteractionAdHandler handler;

    public VivoInteractionAdShowTask(InteractionAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onAdShow(InteractionAdHandler.getCallback(handler));
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: "
                + handler.adInfo.getUuid());
    }
}
