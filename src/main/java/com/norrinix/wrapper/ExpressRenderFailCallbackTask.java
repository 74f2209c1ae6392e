/*
 * Posted by ExpressAdInteractionHandler.onRenderFail; it carries the SDK's failure message and
 * code captured at posting time and passes them, with the ad adapter, to the app listener's
 * onRenderFail before logging the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ExpressRenderFailCallbackTask implements MainThreadPoster.MainThreadTask {

    public final ExpressAdInteractionHandler handler;

    public final String message;

    public final int code;

    public ExpressRenderFailCallbackTask(ExpressAdInteractionHandler handler, String message, int code) {
        this.handler = handler;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        handler.loader.listener.onRenderFail(handler.callback, message, code);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onRenderFail. uuid: " + handler.requestInfo.getUuid());
    }
}
