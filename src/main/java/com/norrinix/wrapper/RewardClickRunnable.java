/*
 * Main-thread task that relays a reward video bar click to the caller's listener and then logs the
 * ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardClickRunnable implements MainThreadPoster.MainThreadTask {

    public final RewardInteractionListener rewardInteractionListener;

    public RewardClickRunnable(RewardInteractionListener rewardInteractionListener) {
        this.rewardInteractionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        // Posted only after onAdVideoBarClick has found listener non-null, so it is used here
        // without a check.
        rewardInteractionListener.rewardLoadListener.listener.onAdVideoBarClick();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdVideoBarClick." +
                " uuid: " + rewardInteractionListener.rewardLoadListener.adInfo.getUuid() );
    }
}
