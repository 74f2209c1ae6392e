/*
 * Runs the click callback for one table-screen ad. It passes that ad's callback and logs its
 * requestInfo uuid, both taken from the TableScreenAdListener it wraps.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers onAdClicked on the main thread. It is posted only after TableScreenAdListener has found
 * loader.listener non-null.
 */
public class TanxTableScreenAdClickTask implements MainThreadPoster.MainThreadTask {
    /**
     * The listener that posted this task; its loader, callback and requestInfo are read when run
     * executes.
     */
    public final TableScreenAdListener outer;

    public TanxTableScreenAdClickTask(TableScreenAdListener tableScreenAdListener) {
        outer = tableScreenAdListener;
    }

    @Override
    public void run() {
        outer.loader.listener.onAdClicked(outer.callback);
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " + outer.requestInfo.getUuid());
    }
}
