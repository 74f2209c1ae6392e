/*
 * Receives the SDK's result for a native feed biddingFail report and only logs the ECPM level it
 * was built with. The flag, message and map are ignored.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class NativeBiddingFailListener implements BiddingListener {

    public final BaiduFeedAdListener feedAdListener;
    /**
     * The response's ECPM level string, used solely in the log message.
     */
    public final String ecpmLevel;

    public NativeBiddingFailListener(BaiduFeedAdListener feedAdListener,
                                      String ecpmLevel) {
        this.feedAdListener = feedAdListener;
        this.ecpmLevel = ecpmLevel;
    }

    @Override
    public void onBiddingResult(boolean b, String s, HashMap<String, Object> hashMap) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#onBiddingResult biddingFail ECPMLevel: " + ecpmLevel);
    }
}
