/*
 * Turns the stored integer error code into text with String.valueOf and passes it to the app
 * listener's onAdShowError, then logs the ad's uuid. For example, code 3 arrives as the string
 * "3".
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that delivers the Huawei reward ad's failure to show (the SDK's code) to the app
 * listener.
 */
public class ShowErrorEventRunnable implements MainThreadPoster.MainThreadTask {
    public final RewardAdStatusCallback statusCallback;
    /**
     * Captured when the task is built, so the code sent is the one reported at that moment.
     */
    public final int errorCode;

    public ShowErrorEventRunnable(RewardAdStatusCallback statusCallback, int errorCode) {
        this.statusCallback = statusCallback;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        statusCallback.rewardVideoCallBack.loadCallback.listener.onAdShowError(String.valueOf(errorCode));
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "reaper_callback onAdShowError. uuid: "
                + statusCallback.rewardVideoCallBack.loadCallback.adInfo.getUuid());
    }
}
