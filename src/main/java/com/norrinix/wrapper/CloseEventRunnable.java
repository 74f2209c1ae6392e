/*
 * Posted to the main thread through MainThreadPoster. It reaches both the app listener and the ad
 * info through statusCallback.rewardVideoCallBack.loadCallback, calls onAdClose, then logs the
 * uuid under the HW tag.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that delivers the Huawei reward ad's close to the app listener.
 */
public class CloseEventRunnable implements MainThreadPoster.MainThreadTask {
    public final RewardAdStatusCallback statusCallback;

    public CloseEventRunnable(RewardAdStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    @Override
    public void run() {
        statusCallback.rewardVideoCallBack.loadCallback.listener.onAdClose();
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "reaper_callback onAdClose. uuid: "
                + statusCallback.rewardVideoCallBack.loadCallback.adInfo.getUuid());
    }
}
