/*
 * Main-thread task posted by the reward video request when playback starts; it calls the
 * listener's onAdShow and logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 激励视频开始Runnable
 */
public class VideoStartTask implements MainThreadPoster.MainThreadTask {

    public final RewardVideoRequest rewardVideoRequest;

    public VideoStartTask(RewardVideoRequest rewardVideoRequest) {
        this.rewardVideoRequest = rewardVideoRequest;
    }

    @Override
    public void run() {
        // No null check here, since the request posts this task only after checking its listener.
        this.rewardVideoRequest.listener.onAdShow();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: " + rewardVideoRequest.adInfoCache.getUuid());
    }
}
