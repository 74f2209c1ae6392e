/*
 * Task posted by CloseListenerAdapter that reports the close to the host listener as onDislike
 * with no reason text, passing the adapter's callback, then logs the request UUID.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster.MainThreadTask;
import com.norrinix.ReaperLog;

class CloseTask  implements MainThreadTask {
    final CloseListenerAdapter outer;

    CloseTask(CloseListenerAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.listener.onDislike(outer.back, "");
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd onAdClose reaper_callback onDislike. uuid: " +
                        outer.requestInfo.getUuid());
    }
}
