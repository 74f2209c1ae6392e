/*
 * Task posted through MainThreadPoster that reports an ad click to the host listener, passing the
 * adapter's callback, then logs the request UUID; it expects that listener to be non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster.MainThreadTask;
import com.norrinix.ReaperLog;

class ClickTask implements MainThreadTask {
    final InteractionListenerAdapter outer;

    ClickTask(InteractionListenerAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.listener.onAdClicked(outer.back);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd onAdClick reaper_callback onAdClicked. uuid: " +
                        outer.requestInfo.getUuid());
    }
}
