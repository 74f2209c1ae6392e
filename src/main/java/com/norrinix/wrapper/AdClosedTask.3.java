package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Queued only after the handler has checked its listener for null, so it is used here without
 * another check.
 */
public class AdClosedTask implements MainThreadPoster.MainThreadTask {
    public final InteractionAdHandler handler;

    public AdClosedTask(InteractionAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onAdClosed(InteractionAdHandler.getCallback(handler));
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdClosed. uuid: "
                + handler.adInfo.getUuid());
    }
}
