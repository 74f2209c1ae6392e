/*
 * Task posted by InteractionListenerAdapter on render failure that passes Baidu's message and
 * code, captured when posted, to the host listener's onRenderFail along with the adapter's
 * callback, then logs the UUID.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster.MainThreadTask;
import com.norrinix.ReaperLog;

class RenderFailTask implements MainThreadTask {
    final InteractionListenerAdapter outer;
    private final String msg;
    private final int code;

    RenderFailTask(InteractionListenerAdapter outer,
                   String msg,
                   int code) {
        this.outer = outer;
        this.msg = msg;
        this.code = code;
    }

    @Override
    public void run() {
        outer.outer.listener.onRenderFail(outer.back, msg, code);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "reaper_callback onRenderFail. uuid: " +
                        outer.requestInfo.getUuid());
    }

}
