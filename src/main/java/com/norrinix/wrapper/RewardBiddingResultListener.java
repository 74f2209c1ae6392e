/*
 * Logs the result of the late-load bidding failure sent from BaiduRewardVideoListener.onAdLoaded.
 * It logs only the ECPM level captured when the report was sent, and ignores the result, message
 * and extras the SDK returns.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class RewardBiddingResultListener implements BiddingListener {
    public final BaiduRewardVideoListener videoListener;
    public final String ecpmLevel;
    
    public RewardBiddingResultListener(BaiduRewardVideoListener listener, String ecpmLevel) {
        this.videoListener = listener;
        this.ecpmLevel = ecpmLevel;
    }
    
    @Override
    public void onBiddingResult(boolean result, String message, HashMap<String, Object> extras) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd#onAdLoaded#onBiddingResult"
                + " biddingFail ECPMLevel: " + ecpmLevel);
    }
}
