/*
 * Bidding callback handed to Baidu with a loss notification; it logs the result flag and message
 * Baidu reports and does nothing else, leaving the returned map and the kept callback unused.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

class BiddingLossLogListener implements BiddingListener {
    private final BaiduExpressAdCallBack outer;

    BiddingLossLogListener(BaiduExpressAdCallBack outer) {
        this.outer = outer;
    }

    @Override
    public void onBiddingResult(boolean result, String message, HashMap<String, Object> hashMap) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd#sendLossNotification#onBiddingResult result: "
                        + result + ", message: " + message);
    }
}
