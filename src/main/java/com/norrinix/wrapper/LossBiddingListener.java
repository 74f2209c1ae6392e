/*
 * Result listener passed with biddingFail from sendLossNotification. It logs the SDK's success
 * flag and message and leaves the map and the stored callback unused.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class LossBiddingListener implements BiddingListener {
    public final InteractionAdCallBackImpl callBackImpl;

    public LossBiddingListener(InteractionAdCallBackImpl callBackImpl) {
        this.callBackImpl = callBackImpl;
    }

    @Override
    public void onBiddingResult(boolean b, String s, HashMap<String, Object> hashMap) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd#sendLossNotification#onBiddingResult result: " + b + ", message: " + s);
    }
}
