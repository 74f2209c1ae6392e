/*
 * Plain holder pairing an interstitial ad object with a View through unchecked getters and
 * setters, so each field stays null until set.
 */
package com.lanmevik.media.interaction;

import android.view.View;

import com.windmill.sdk.interstitial.WMInterstitialAd;

public class PandaInteractionAd {
    private WMInterstitialAd sigmobAd;
    private View mFlowInterView;

    public WMInterstitialAd getSigmobAd() {
        return sigmobAd;
    }

    public void setSigmobAd(WMInterstitialAd sigmobAd) {
        this.sigmobAd = sigmobAd;
    }

    public View getmFlowInterView() {
        return mFlowInterView;
    }

    public void setmFlowInterView(View mFlowInterView) {
        this.mFlowInterView = mFlowInterView;
    }
}
