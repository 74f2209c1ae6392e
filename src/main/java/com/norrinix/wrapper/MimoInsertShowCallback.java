/*
 * Main-thread task that reports an ad show to the host listener reached through the interaction
 * listener's holder chain. It passes selfCallback, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class MimoInsertShowCallback implements MainThreadPoster.MainThreadTask {

    public final MimoInteractionAdListener interactionAdListener;

    public MimoInsertShowCallback(MimoInteractionAdListener interactionAdListener) {
        this.interactionAdListener = interactionAdListener;
    }

    @Override
    public void run() {
        // Mirrors MimoInsertClickCallback but calls onAdShow; the same fields must be non-null
        // when it runs.
        interactionAdListener.expressHolder.expressInteractionAdCallback.interactionAdLoadListener.
                listener.onAdShow(
                interactionAdListener.expressHolder.expressInteractionAdCallback.selfCallback);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: "
                        + interactionAdListener.expressHolder.expressInteractionAdCallback.
                        interactionAdLoadListener.adInfo.getUuid());
    }
}
