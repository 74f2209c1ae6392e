/*
 * Main-thread task posted for an SDK click on the reward video. It reports the click to the app
 * listener as onAdVideoBarClick and logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class VideoBarClickTask implements MainThreadPoster.MainThreadTask {
    public final BaiduRewardVideoListener videoListener;

    public VideoBarClickTask(BaiduRewardVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        // Posted only when the listener is non-null, so no check is made here.
        videoListener.listener.onAdVideoBarClick();
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onAdVideoBarClick. uuid: "
                + videoListener.adInfo.getUuid());
    }
}
