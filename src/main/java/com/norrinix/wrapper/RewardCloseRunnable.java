/*
 * Main-thread task that relays a reward video close to the caller's listener and then logs the
 * ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardCloseRunnable implements MainThreadPoster.MainThreadTask {

    public final RewardInteractionListener rewardInteractionListener;

    public RewardCloseRunnable(RewardInteractionListener rewardInteractionListener) {
        this.rewardInteractionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        // Posted only after onAdClose has found listener non-null, so it is dereferenced here
        // without a check.
        rewardInteractionListener.rewardLoadListener.listener.onAdClose();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdClose." +
                " uuid: " + rewardInteractionListener.rewardLoadListener.adInfo.getUuid() );
    }
}
