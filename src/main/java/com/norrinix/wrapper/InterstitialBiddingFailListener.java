/*
 * Receives the SDK's result for an interstitial biddingFail report and only logs the ECPM level it
 * was built with. The success flag, message and map are ignored.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.BiddingListener;
import com.norrinix.ReaperLog;

import java.util.HashMap;

public class InterstitialBiddingFailListener implements BiddingListener {
    public final BaiduInterstitialAdListener interstitialListener;
    /**
     * The ad's ECPM level string, kept only for the log line.
     */
    public final String ecpmLevel;

    public InterstitialBiddingFailListener(BaiduInterstitialAdListener interstitialListener,
                                            String ecpmLevel) {
        this.interstitialListener = interstitialListener;
        this.ecpmLevel = ecpmLevel;
    }

    @Override
    public void onBiddingResult(boolean b, String s, HashMap<String, Object> hashMap) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd#onInterstitialAdLoad#onBiddingResult biddingFail ECPMLevel: " + ecpmLevel);
    }
}
