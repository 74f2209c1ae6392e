/*
 * Bidding callback handed to Baidu with a win notification; it logs the result flag and message
 * Baidu reports and takes no other action, ignoring the returned map and the kept callback.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

class BiddingWinLogListener implements BiddingListener {
    private final BaiduExpressAdCallBack outer;

    BiddingWinLogListener(BaiduExpressAdCallBack outer) {
        this.outer = outer;
    }

    @Override
    public void onBiddingResult(boolean result, String message, HashMap<String, Object> hashMap) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd#sendWinNotification#onBiddingResult result: "
                        + result + ", message: " + message);
    }
}
