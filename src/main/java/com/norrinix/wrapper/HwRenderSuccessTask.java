/*
 * Main-thread task that reports a render success to the interstitial express listener, passing the
 * adCallBack held by the same adListener, then logs the request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdListener;

public class HwRenderSuccessTask implements MainThreadPoster.MainThreadTask {

    public final InteractionAdCallback callback;

    public HwRenderSuccessTask(InteractionAdCallback interactionAdCallback) {
        this.callback = interactionAdCallback;
    }

    @Override
    public void run() {
        // The listener is read without a null check, so it must be non-null when the task runs.
        InteractionExpressAdListener listener = this.callback.adListener.listener;
        listener.onRenderSuccess(this.callback.adListener.adCallBack);
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(),
                "reaper_callback onRenderSuccess. uuid: "
                        + this.callback.adListener.adInfo.getUuid());
    }
}
