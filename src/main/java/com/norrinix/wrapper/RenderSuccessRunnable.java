/*
 * Task run through MainThreadPoster that reports a successful express feed render to the app
 * listener, passing the wrapped ad callback, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RenderSuccessRunnable implements MainThreadPoster.MainThreadTask {
    public final ExpressRenderListener renderListener;

    public RenderSuccessRunnable(ExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void run() {
        // The listener is not null-checked here; ExpressRenderListener posts this only after
        // checking it.
        renderListener.feedListener.listener.onRenderSuccess(renderListener.expressCallBack);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onRenderSuccess. uuid: " +
                renderListener.requestInfo.getUuid());
    }
}
