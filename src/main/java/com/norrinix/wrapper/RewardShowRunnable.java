/*
 * Main-thread task that relays a reward video show to the caller's listener and then logs the ad's
 * uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardShowRunnable implements MainThreadPoster.MainThreadTask {

    public final RewardInteractionListener rewardInteractionListener;

    public RewardShowRunnable(RewardInteractionListener rewardInteractionListener) {
        this.rewardInteractionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        // Posted only after onAdShow has found listener non-null, so it is dereferenced here
        // without a check.
        rewardInteractionListener.rewardLoadListener.listener.onAdShow();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdShow." +
                " uuid: " + rewardInteractionListener.rewardLoadListener.adInfo.getUuid() );
    }
}
