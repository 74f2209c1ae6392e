/*
 * Posted by SplashAdapter.onADExposure to call the SplashAdListener's onSplashAdShow and log it
 * with the request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class SplashShowTask implements MainThreadPoster.MainThreadTask {
    public final SplashAdapter adapter;

    public SplashShowTask(SplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // No null check here, because the adapter posts this task only when its listener is
        // non-null.
        adapter.listener.onSplashAdShow();
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "reaper_callback onSplashAdShow. uuid: " +
                        adapter.adInfo.getUuid()
        );
    }
}
