/*
 * Main-thread task that reports render success for an interstitial. It reaches the listener
 * through the callback's load listener and passes on the callback stored at construction.
 */
package com.norrinix;

import com.norrinix.loader.listener.InteractionExpressAdCallBack;

public class InteractionRenderReporter implements MainThreadPoster.MainThreadTask {
    public final InteractionAdCallback outer;
    public final InteractionExpressAdCallBack callback;

    public InteractionRenderReporter(InteractionAdCallback interactionAdCallback,
            InteractionExpressAdCallBack interactionExpressAdCallBack) {
        outer = interactionAdCallback;
        callback = interactionExpressAdCallBack;
    }

    @Override
    public void run() {
        // The callback argument is the same InteractionAdCallback that posted this task.
        outer.outer.listener.onRenderSuccess(callback);
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onRenderSuccess. uuid: "
                + outer.outer.adInfo.getUuid());
    }
}
