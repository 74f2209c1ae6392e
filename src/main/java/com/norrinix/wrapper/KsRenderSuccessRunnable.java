/*
 * Main-thread task that reports render success for a full-screen video ad. run takes the host
 * listener from callback.fullScreenVideoListener, hands it the separate
 * InteractionExpressAdCallBack handle, then logs callback's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

/**
 * Delivers onRenderSuccess for a full-screen video ad through MainThreadPoster. It is posted only
 * when the listener was non-null, and that field is final, so no check is needed here.
 */
public class KsRenderSuccessRunnable implements MainThreadPoster.MainThreadTask {

    /**
     * Source of the host listener, through its KsFullScreenVideoListener, and of the logged ad
     * info.
     */
    public final FullScreenVideoCallBack callback;

    /**
     * The handle passed to onRenderSuccess; callback itself supplies only the listener and the
     * uuid.
     */
    public final InteractionExpressAdCallBack fullScreenVideoCallBack;

    public KsRenderSuccessRunnable(FullScreenVideoCallBack callback,
                                 InteractionExpressAdCallBack fullScreenVideoCallBack) {
        this.callback = callback;
        this.fullScreenVideoCallBack = fullScreenVideoCallBack;
    }

    @Override
    public void run() {
        callback.fullScreenVideoListener.listener.onRenderSuccess(fullScreenVideoCallBack);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onRenderSuccess. uuid: " + callback.adInfo.getUuid());
    }
}
