/*
 * Main-thread task that relays reward video completion to the caller's listener and then logs the
 * ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardCompleteRunnable implements MainThreadPoster.MainThreadTask {

    public final RewardInteractionListener rewardInteractionListener;

    public RewardCompleteRunnable(RewardInteractionListener rewardInteractionListener) {
        this.rewardInteractionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        // Posted only after onVideoComplete has found listener non-null, so it is dereferenced
        // here without a check.
        rewardInteractionListener.rewardLoadListener.listener.onVideoComplete();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onVideoComplete." +
                " uuid: " + rewardInteractionListener.rewardLoadListener.adInfo.getUuid() );
    }
}
