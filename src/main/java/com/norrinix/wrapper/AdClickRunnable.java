/*
 * Task run through MainThreadPoster that hands an express feed ad click to the app listener,
 * passing the wrapped ad callback, then logs the request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class AdClickRunnable implements MainThreadPoster.MainThreadTask {
    public final ExpressRenderListener renderListener;

    public AdClickRunnable(ExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void run() {
        // The listener is not null-checked here; ExpressRenderListener posts this only after
        // checking it.
        renderListener.feedListener.listener.onAdClicked(renderListener.expressCallBack);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " +
                renderListener.requestInfo.getUuid());
    }
}
