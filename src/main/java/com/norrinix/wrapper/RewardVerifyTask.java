/*
 * Main-thread task that forwards the SDK's reward verification flag to the app listener and then
 * logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardVerifyTask implements MainThreadPoster.MainThreadTask {
    public final BaiduRewardVideoListener videoListener;
    public final boolean verified;
    public RewardVerifyTask(BaiduRewardVideoListener videoListener, boolean verified) {
        this.videoListener = videoListener;
        this.verified = verified;
    }
    @Override
    public void run() {
        // Only the verified flag comes from the SDK; the second and third arguments are fixed at 0
        // and an empty string.
        videoListener.listener.onRewardVerify(
                verified, 0, "");
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onRewardVerify. uuid: "
                + videoListener.adInfo.getUuid());
    }
}
