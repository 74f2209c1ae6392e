/*
 * Posted by ExpressAdInteractionHandler.onAdClicked; when run it passes the ad adapter to the app
 * listener's onAdClicked, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ExpressClickCallbackTask implements MainThreadPoster.MainThreadTask {

    public final ExpressAdInteractionHandler handler;

    public ExpressClickCallbackTask(ExpressAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.loader.listener.onAdClicked(handler.callback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: " + handler.requestInfo.getUuid());
    }
}
