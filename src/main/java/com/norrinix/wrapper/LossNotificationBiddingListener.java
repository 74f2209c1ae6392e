/*
 * Logs the SDK's response to a reward video loss notification sent from
 * BaiduRewardVideoCallBack.sendLossNotification. Only the result and message are logged; the
 * extras and rewardCallback are not used.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class LossNotificationBiddingListener implements BiddingListener {
    public final BaiduRewardVideoCallBack rewardCallback;
    
    public LossNotificationBiddingListener(BaiduRewardVideoCallBack rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onBiddingResult(boolean result, String message, HashMap<String, Object> extras) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd#sendLossNotification#onBiddingResult"
                + " result: " + result + ", message: " + message);
    }

}
