/*
 * Main-thread task that tells the host express listener the template ad rendered, passing the
 * callback's handle.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class MimoExpressRenderSuccessCallback implements MainThreadPoster.MainThreadTask {

    public final MimoExpressAdCallback expressAdCallback;

    public MimoExpressRenderSuccessCallback(MimoExpressAdCallback expressAdCallback) {
        this.expressAdCallback = expressAdCallback;
    }

    @Override
    public void run() {
        // There is no null check here; MimoExpressAdCallback.renderView posts this task only when
        // expressListener is non-null.
        expressAdCallback.templateLoadListener.expressListener.
                onRenderSuccess(expressAdCallback.callback);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestExpressFeedAd reaper_callback onRenderSuccess.");
    }
}
