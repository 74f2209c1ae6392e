/*
 * Logs the SDK's response to a reward video win notification sent from
 * BaiduRewardVideoCallBack.sendWinNotification. Only the result and message are logged; the extras
 * and rewardCallback are not used.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class WinNotificationBiddingListener implements BiddingListener {
    public final BaiduRewardVideoCallBack rewardCallback;

    public WinNotificationBiddingListener(BaiduRewardVideoCallBack rewardCallback) {
        this.rewardCallback = rewardCallback;
    }
    
    @Override
    public void onBiddingResult(boolean result, String message, HashMap<String, Object> extras) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd#sendWinNotification#onBiddingResult"
                + " result: " + result + ", message: " + message);
    }
}
