/*
 * Runs the close callback for one table-screen ad. It passes that ad's callback and logs its
 * requestInfo uuid, both taken from the TableScreenAdListener it wraps.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers onAdClosed on the main thread. It is posted only after TableScreenAdListener has found
 * loader.listener non-null.
 */
public class TanxTableScreenAdCloseTask implements MainThreadPoster.MainThreadTask {
    /**
     * The listener that posted this task; its loader, callback and requestInfo are read when run
     * executes.
     */
    public final TableScreenAdListener outer;

    public TanxTableScreenAdCloseTask(TableScreenAdListener tableScreenAdListener) {
        outer = tableScreenAdListener;
    }

    @Override
    public void run() {
        outer.loader.listener.onAdClosed(outer.callback);
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onAdClose. uuid: " + outer.requestInfo.getUuid());
    }
}
