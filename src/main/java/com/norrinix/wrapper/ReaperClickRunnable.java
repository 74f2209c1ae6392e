package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that passes a native-ad click to the handler's listener, then logs the ad's
 * uuid.
 */
class ReaperClickRunnable implements MainThreadPoster.MainThreadTask {

    private final GroMoreNativeAdInteractionHandler handler;

    public ReaperClickRunnable(GroMoreNativeAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // No null check here: handler.listener and handler.callback must be set before this task
        // is posted.
        handler.listener.onNativeAdClick(handler.callback);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(),
                "reaper_callback onAdClicked. uuid: " + handler.adInfo.getUuid());
    }
}
