/*
 * Receives the SDK's answer to a full-screen video loss notification and only logs the result flag
 * and message. The extras map and the held FullScreenAdCallback are not read.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class FullScreenLossBiddingListener implements BiddingListener {
    public final FullScreenAdCallback fullScreenAdCallback;
    
    public FullScreenLossBiddingListener(FullScreenAdCallback fullScreenAdCallback) {
        this.fullScreenAdCallback = fullScreenAdCallback;
    }

    @Override
    public void onBiddingResult(boolean result, String message, HashMap<String, Object> extras) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestFullScreenVideoAd#sendLossNotification#onBiddingResult"
                + " result: " + result + ", message: " + message);
    }

}
