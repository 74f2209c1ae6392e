/*
 * Calls onAdShow on the app listener found through
 * statusCallback.rewardVideoCallBack.loadCallback, then logs that load's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that delivers the Huawei reward ad's show to the app listener.
 */
public class ShowEventRunnable implements MainThreadPoster.MainThreadTask {
    /**
     * Read when run() executes, not when the task is posted, so the listener held by loadCallback
     * at that moment is used.
     */
    public final RewardAdStatusCallback statusCallback;

    public ShowEventRunnable(RewardAdStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public void run() {
        statusCallback.rewardVideoCallBack.loadCallback.listener.onAdShow();
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: "
                + statusCallback.rewardVideoCallBack.loadCallback.adInfo.getUuid());
    }
}
