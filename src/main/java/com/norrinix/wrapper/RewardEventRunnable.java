/*
 * Reaches the app listener and the ad's AdInfoCache through
 * statusCallback.rewardVideoCallBack.loadCallback. It calls onRewardVerify with true, 0 and an
 * empty string, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that delivers the Huawei reward ad's reward to the app listener (verified by the
 * SDK; it hands no amount or name on).
 */
public class RewardEventRunnable implements MainThreadPoster.MainThreadTask {
    /**
     * run() follows this chain each time it executes, so rewardVideoCallBack and loadCallback must
     * be set by then.
     */
    public final RewardAdStatusCallback statusCallback;

    public RewardEventRunnable(RewardAdStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public void run() {
        statusCallback.rewardVideoCallBack.loadCallback.listener.onRewardVerify(true, 0, "");
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "reaper_callback onRewardVerify. uuid: "
                + statusCallback.rewardVideoCallBack.loadCallback.adInfo.getUuid());
    }
}
