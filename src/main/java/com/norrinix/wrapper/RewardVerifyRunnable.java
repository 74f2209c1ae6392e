/*
 * Main-thread task that relays a reward verification result to the caller's listener and then logs
 * the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardVerifyRunnable implements MainThreadPoster.MainThreadTask {

    public final RewardInteractionListener rewardInteractionListener;
    /**
     * These three values are captured when the SDK callback fires and passed on unchanged at run
     * time. The SDK's error code and message are not carried into this task.
     */
    public final boolean isRewardValid;
    public final int amount;
    public final String name;

    public RewardVerifyRunnable(
            RewardInteractionListener rewardInteractionListener, boolean isRewardValid, int amount, String name) {
        this.rewardInteractionListener = rewardInteractionListener;
        this.isRewardValid = isRewardValid;
        this.amount = amount;
        this.name = name;
    }

    @Override
    public void run() {
        // Posted only after onRewardVerify has found listener non-null, so it is dereferenced here
        // without a check.
        rewardInteractionListener.rewardLoadListener.listener.onRewardVerify(
                isRewardValid, amount, name);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onRewardVerify." +
                " uuid: " + rewardInteractionListener.rewardLoadListener.adInfo.getUuid() );
    }
}
