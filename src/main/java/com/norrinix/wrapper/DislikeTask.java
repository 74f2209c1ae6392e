/*
 * Task posted by DislikeListenerAdapter that calls the host listener's onDislike for the adapter's
 * callback, with no reason text, and logs the request UUID afterward.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster.MainThreadTask;
import com.norrinix.ReaperLog;

// 其实就是用的前面的dislike的监听
class DislikeTask implements MainThreadTask {
    final DislikeListenerAdapter outer;

    DislikeTask(DislikeListenerAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.listener.onDislike(outer.back, "");
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd onDislikeItemClick reaper_callback onDislike. uuid: " +
                        outer.requestInfo.getUuid());
    }

}
