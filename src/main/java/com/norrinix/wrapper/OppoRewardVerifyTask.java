/*
 * Main-thread task that sends a reward-verified event to the RewardVideoRequest's app listener and
 * then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 激励视频奖励回掉Runnable
 */
public class OppoRewardVerifyTask implements MainThreadPoster.MainThreadTask {

    /**
     * Provides the listener and the adInfoCache whose uuid is logged.
     */
    public final RewardVideoRequest rewardVideoRequest;

    public OppoRewardVerifyTask(RewardVideoRequest rewardVideoRequest) {
        this.rewardVideoRequest = rewardVideoRequest;
    }

    @Override
    public void run() {
        // Always reports true, 0 and an empty string, whatever the platform passed to onReward.
        // Posted only with a non-null listener.
        this.rewardVideoRequest.listener.onRewardVerify(true, 0, "");
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "reaper_callback onRewardVerify. uuid: " + rewardVideoRequest.adInfoCache.getUuid());
    }
}
