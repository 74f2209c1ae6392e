/*
 * Runs on the main thread and reports an express ad render failure to the loader's banner
 * listener, with the callback plus the message and code captured when the task was built.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Passes the SDK's render failure message and code to the app on the main thread. Posted only when
 * the final bannerListener is non-null.
 */
public class TtRenderFailTask implements MainThreadPoster.MainThreadTask {
    /**
     * Gives run() the loader's bannerListener, the callback handed to it, and the cacheInfo whose
     * uuid is logged.
     */
    public final ExpressInteractionListener outer;
    public final String message;
    public final int code;

    public TtRenderFailTask(ExpressInteractionListener outer, String message, int code) {
        this.outer = outer;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        outer.loader.bannerListener.onRenderFail(outer.callback, message, code);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onRenderFail. " +
                "uuid: " + outer.cacheInfo.getUuid());
    }
}
