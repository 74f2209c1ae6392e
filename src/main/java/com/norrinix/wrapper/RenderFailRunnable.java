/*
 * Task run through MainThreadPoster that reports an express feed render failure to the app
 * listener with the SDK's message and code, passing the wrapped ad callback, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RenderFailRunnable implements MainThreadPoster.MainThreadTask {
    public final ExpressRenderListener renderListener;
    public final String msg;
    public final int code;

    public RenderFailRunnable(ExpressRenderListener renderListener, String msg, int code) {
        this.renderListener = renderListener;
        this.msg = msg;
        this.code = code;
    }

    @Override
    public void run() {
        // The listener is not null-checked here; ExpressRenderListener posts this only after
        // checking it.
        renderListener.feedListener.listener.onRenderFail(renderListener.expressCallBack, msg,
                code);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onRenderFail. uuid: " +
                renderListener.requestInfo.getUuid());
    }
}
