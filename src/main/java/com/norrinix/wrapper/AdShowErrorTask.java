/*
 * Delivers a show-time error message to the app's reward video listener on the main thread.
 * BaiduRewardVideoCallBack posts it when show is asked for before the ad is ready.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

public class AdShowErrorTask implements MainThreadPoster.MainThreadTask {
    public final BaiduRewardVideoCallBack rewardCallback;
    public final String errorMessage;

    public AdShowErrorTask(BaiduRewardVideoCallBack rewardCallback, String errorMessage) {
        this.rewardCallback = rewardCallback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        rewardCallback.videoListener.listener.onAdShowError(
                errorMessage);
    }
}
