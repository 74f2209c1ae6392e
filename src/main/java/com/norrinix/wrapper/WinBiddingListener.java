/*
 * Result listener passed with biddingSuccess from sendWinNotification. It only logs the SDK's
 * success flag and message and leaves the map and stored callback unused.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class WinBiddingListener implements BiddingListener {
    public final InteractionAdCallBackImpl callBackImpl;

    public WinBiddingListener(InteractionAdCallBackImpl callBackImpl) {
        this.callBackImpl = callBackImpl;
    }

    @Override
    public void onBiddingResult(boolean b, String s, HashMap<String, Object> hashMap) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd#sendWinNotification#onBiddingResult result: " + b + ", message: " + s);
    }
}
