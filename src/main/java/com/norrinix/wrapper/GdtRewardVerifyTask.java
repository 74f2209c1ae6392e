/*
 * Main-thread task that reports a reward verification to the reward video adapter's listener, then
 * logs the adapter's ad uuid under the GDT tag.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class GdtRewardVerifyTask implements MainThreadPoster.MainThreadTask {
    /**
     * Read when the task runs, not when it is built, so the listener and uuid reflect the
     * adapter's current state.
     */
    public final RewardVideoAdapter adapter;

    public GdtRewardVerifyTask(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        // Always reports the arguments true, 0 and an empty string. The adapter posts this only
        // when listener is non-null.
        adapter.listener.onRewardVerify(true, 0, "");
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "reaper_callback onRewardVerify. uuid: " +
                        adapter.adInfo.getUuid()
        );
    }
}
