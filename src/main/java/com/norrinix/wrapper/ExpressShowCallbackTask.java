/*
 * Posted by ExpressAdInteractionHandler.onAdShow; when run it passes the ad adapter to the app
 * listener's onAdShow, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ExpressShowCallbackTask implements MainThreadPoster.MainThreadTask {

    public final ExpressAdInteractionHandler handler;

    public ExpressShowCallbackTask(ExpressAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.loader.listener.onAdShow(handler.callback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdShow. uuid: " + handler.requestInfo.getUuid());
    }
}
