/*
 * Main-thread task that tells the RewardVideoRequest's app listener that the reward video played
 * to the end, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 激励视频完成Runnable
 */
public class OppoVideoCompleteTask implements MainThreadPoster.MainThreadTask {

    /**
     * Read when run() executes, so the listener and adInfoCache held at that moment are the ones
     * used.
     */
    public final RewardVideoRequest rewardVideoRequest;

    public OppoVideoCompleteTask(RewardVideoRequest rewardVideoRequest) {
        this.rewardVideoRequest = rewardVideoRequest;
    }

    @Override
    public void run() {
        // Posted only when the listener is non-null, so it is used here unchecked; the log line
        // follows the callback.
        this.rewardVideoRequest.listener.onVideoComplete();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "reaper_callback onVideoComplete. uuid: " + rewardVideoRequest.adInfoCache.getUuid());
    }
}
