/*
 * Main-thread task that tells the app listener the reward video finished playing, reporting it as
 * onVideoComplete, and then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class PlayCompletionTask implements MainThreadPoster.MainThreadTask {
    public final BaiduRewardVideoListener videoListener;

    public PlayCompletionTask(BaiduRewardVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        // Posted only when the listener is non-null, so it is called without a check.
        videoListener.listener.onVideoComplete();
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback playCompletion. uuid: "
                + videoListener.adInfo.getUuid());
    }
}
