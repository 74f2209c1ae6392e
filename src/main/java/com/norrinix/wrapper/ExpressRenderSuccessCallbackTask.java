/*
 * Posted by ExpressAdInteractionHandler.onRenderSuccess; when run it passes the ad adapter to the
 * app listener's onRenderSuccess, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ExpressRenderSuccessCallbackTask implements MainThreadPoster.MainThreadTask {

    public final ExpressAdInteractionHandler handler;

    public ExpressRenderSuccessCallbackTask(ExpressAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.loader.listener.onRenderSuccess(handler.callback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onRenderSuccess. uuid: " + handler.requestInfo.getUuid());
    }
}
