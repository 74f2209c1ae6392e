/*
 * Task posted by InteractionListenerAdapter on exposure that calls the host listener's onAdShow
 * with the adapter's callback, then logs the request UUID.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster.MainThreadTask;
import com.norrinix.ReaperLog;

class ExposeTask implements MainThreadTask {
    final InteractionListenerAdapter outer;

    ExposeTask(InteractionListenerAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.listener.onAdShow(outer.back);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd onADExposed reaper_callback onAdShow. uuid: " +
                        outer.requestInfo.getUuid());
    }
}
