/*
 * Main-thread task that tells the reward video adapter's listener the ad was closed, then logs the
 * adapter's ad uuid under the GDT tag.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class GdtCloseTask implements MainThreadPoster.MainThreadTask {
    /**
     * Held by reference, so listener and adInfo are whatever the adapter holds when the main
     * thread runs this task.
     */
    public final RewardVideoAdapter adapter;

    public GdtCloseTask(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Runs on the main thread. The adapter posts this task only when listener is non-null, so
        // listener is used here without a check.
        adapter.listener.onAdClose();
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "reaper_callback onAdClose. uuid: " +
                        adapter.adInfo.getUuid()
        );
    }
}
