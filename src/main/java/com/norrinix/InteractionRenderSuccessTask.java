/*
 * A main-thread task that tells the interstitial listener reached through
 * interactionCallBack.outer that rendering succeeded, and passes it the express callback. The ad's
 * uuid is logged after the listener returns.
 */
package com.norrinix;

import com.norrinix.BeiziInterstitialAdListener.InteractionAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

/**
 * Interaction render success task
 */
public class InteractionRenderSuccessTask implements MainThreadPoster.MainThreadTask {
    public final InteractionAdCallBack interactionCallBack;
    public final InteractionExpressAdCallBack expressCallBack;

    public InteractionRenderSuccessTask(InteractionAdCallBack interactionCallBack,
            InteractionExpressAdCallBack expressCallBack) {
        this.interactionCallBack = interactionCallBack;
        this.expressCallBack = expressCallBack;
    }

    @Override
    public void run() {
        // The listener is called first, so the log line records a callback that has already been
        // delivered.
        interactionCallBack.outer.listener.onRenderSuccess(expressCallBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "reaper_callback onRenderSuccess. uuid: "
                + interactionCallBack.outer.adInfo.getUuid());
    }
}
