/*
 * Main-thread task that passes a click on the reward video's video bar to the RewardVideoRequest's
 * app listener, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 激励视频 [视频条]点击Runnable
 */
public class OppoVideoBarClickTask implements MainThreadPoster.MainThreadTask {

    /**
     * Provides both the listener and the adInfoCache read for the log line.
     */
    public final RewardVideoRequest rewardVideoRequest;

    public OppoVideoBarClickTask(RewardVideoRequest rewardVideoRequest) {
        this.rewardVideoRequest = rewardVideoRequest;
    }

    @Override
    public void run() {
        // Posted only when the listener is non-null, so no check is made here; the log line
        // follows the callback.
        this.rewardVideoRequest.listener.onAdVideoBarClick();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "reaper_callback onAdVideoBarClick. uuid: " + rewardVideoRequest.adInfoCache.getUuid());
    }
}
