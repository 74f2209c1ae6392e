/*
 * Main-thread task that calls onRenderSuccess on the express callback's handler listener, passing
 * the separate app-facing ad callback, and then logs the handler's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.ReaperLog;
import com.norrinix.MainThreadPoster.MainThreadTask;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

/**
 * Main-thread task that reports render success, passing the caller the same express callback that
 * was rendered.
 */
public class MsRenderSuccessRunnable implements MainThreadTask {
    public final InteractionExpressCallback expressCallback;
    /**
     * This is the object the app receives in onRenderSuccess. run reads expressCallback only to
     * reach the handler.
     */
    public final InteractionExpressAdCallBack adCallback;

    public MsRenderSuccessRunnable(InteractionExpressCallback expressCallback, InteractionExpressAdCallBack adCallback) {
        this.expressCallback = expressCallback;
        this.adCallback = adCallback;
    }

    @Override
    public void run() {
        // Assumes the handler's listener is non-null, which renderView checks before posting.
        expressCallback.handler.listener.onRenderSuccess(adCallback);
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "reaper_callback onRenderSuccess."
                + " uuid: " + expressCallback.handler.adInfo.getUuid());
    }
}
