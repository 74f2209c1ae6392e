/*
 * Task posted by InteractionListenerAdapter after a successful render that calls the host
 * listener's onRenderSuccess with the adapter's callback, then logs the request UUID.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster.MainThreadTask;
import com.norrinix.ReaperLog;

class RenderSuccessTask implements MainThreadTask {
    final InteractionListenerAdapter outer;

    RenderSuccessTask(InteractionListenerAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.listener.onRenderSuccess(outer.back);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "reaper_callback onRenderSuccess. uuid: " +
                        outer.requestInfo.getUuid());
    }

}
