/*
 * Runs on the main thread and hands the rendered express view to the loader's banner listener with
 * the callback, then logs the ad's uuid from the cache info.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Passes the rendered view to the app on the main thread. The callback's express view was set to
 * this same view before posting.
 */
public class TtRenderSuccessTask implements MainThreadPoster.MainThreadTask {
    public final ExpressInteractionListener outer;
    /**
     * Captured when the task is built and passed unchanged to onRenderSuccess.
     */
    public final View view;

    public TtRenderSuccessTask(ExpressInteractionListener outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void run() {
        outer.loader.bannerListener.onRenderSuccess(outer.callback, view);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onRenderSuccess. " +
                "uuid: " + outer.cacheInfo.getUuid());
    }
}
