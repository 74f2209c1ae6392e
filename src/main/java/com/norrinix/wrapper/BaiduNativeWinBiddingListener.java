/*
 * Logs the SDK's reply to a native ad's win notification under the Baidu tag, showing only the
 * result flag and message.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

/**
 * Receives the SDK's reply to sendWinNotification. The reply is only logged and changes no ad
 * state.
 */
public class BaiduNativeWinBiddingListener implements BiddingListener {
    public final BaiduNativeAdCallBack nativeCallBack;

    public BaiduNativeWinBiddingListener(BaiduNativeAdCallBack nativeCallBack) {
        this.nativeCallBack = nativeCallBack;
    }

    @Override
    public void onBiddingResult(boolean result, String message, HashMap<String, Object> map) {
        // A false result is logged the same way as true. Nothing is retried and no ad state is
        // changed, and the map argument is not read.
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#sendWinNotification#onBiddingResult result: " + result + ", message: " + message);
    }
}
