/*
 * Runs on the main thread after the SDK reports that the reward video is showing. It forwards
 * onAdShow to the app's listener and logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class AdShowTask implements MainThreadPoster.MainThreadTask {
    public final BaiduRewardVideoListener videoListener;

    public AdShowTask(BaiduRewardVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        // BaiduRewardVideoListener posts this task only when its listener is non-null, so the
        // listener is not checked again here.
        videoListener.listener.onAdShow();
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onAdShow. uuid: "
                + videoListener.adInfo.getUuid());
    }
}
