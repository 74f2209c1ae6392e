/*
 * Bidding callback that only writes a debug log carrying the ecpm level label given at
 * construction; the result flag, message and map reported by Baidu are ignored, as is the load
 * listener it keeps.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

class BiddingFailLogListener implements BiddingListener {

    private final NativeExpressAdLoadListener outer;
    private final String ecpmLevel;

    BiddingFailLogListener(NativeExpressAdLoadListener outer, String ecpmLevel) {
        this.outer = outer;
        this.ecpmLevel = ecpmLevel;
    }

    @Override
    public void onBiddingResult(boolean b, String s, HashMap<String, Object> hashMap) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestExpressFeedAd#onNativeLoad#onBiddingResult biddingFail ECPMLevel: " + ecpmLevel);
    }
}
