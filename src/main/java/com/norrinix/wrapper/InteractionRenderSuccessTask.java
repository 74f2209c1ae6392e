/*
 * Main-thread task that tells the client listener an interstitial has rendered, then logs its
 * uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

class InteractionRenderSuccessTask implements MainThreadPoster.MainThreadTask {
    /**
     * Supplies the load listener and the ad info for logging.
     */
    private final InteractionExpressAdCallback callback;

    /**
     * The object passed to onRenderSuccess; renderView supplies the same instance for both fields.
     */
    private final InteractionExpressAdCallBack back;

    InteractionRenderSuccessTask(InteractionExpressAdCallback callback,
                                 InteractionExpressAdCallBack back) {
        this.callback = callback;
        this.back = back;
    }

    @Override
    public void run() {
        callback.loadListener.listener.onRenderSuccess(back);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onRenderSuccess. uuid: " + callback.adInfo.getUuid());
    }
}
