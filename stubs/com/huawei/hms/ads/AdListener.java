// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the events of an interstitial
// or native ad; each does nothing unless overridden.
package com.huawei.hms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
