/*
 * Runs on the main thread after the SDK reports that the reward video closed. It forwards
 * onAdClose to the app's listener and then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class AdCloseTask implements MainThreadPoster.MainThreadTask {
    public final BaiduRewardVideoListener videoListener;

    public AdCloseTask(BaiduRewardVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        // BaiduRewardVideoListener posts this task only when its listener is non-null, so no null
        // check is made here.
        videoListener.listener.onAdClose();
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onAdClose. uuid: "
                + videoListener.adInfo.getUuid());
    }
}
