/*
 * Task run through MainThreadPoster that tells the app listener an express feed ad was shown,
 * passing the wrapped ad callback, then logs the request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class AdShowRunnable implements MainThreadPoster.MainThreadTask {
    public final ExpressRenderListener renderListener;

    public AdShowRunnable(ExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public void run() {
        // The listener is not null-checked here; ExpressRenderListener posts this only after
        // checking it.
        renderListener.feedListener.listener.onAdShow(renderListener.expressCallBack);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " +
                renderListener.requestInfo.getUuid());
    }
}
