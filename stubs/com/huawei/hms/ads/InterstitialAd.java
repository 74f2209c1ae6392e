// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the interstitial ad.
// loadAd follows HwPlaceholder's fill rule (onAdLoaded, or onAdFailed); show(activity) opens a
// dialog holding the placeholder ("华为 插屏") and a "关闭" label and reports onAdOpened and
// onAdImpression; a tap on the placeholder reports onAdClicked, the label (or back) onAdClosed.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdPlaceholder;

public class InterstitialAd {
    private String adId;
    private AdListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The AdParam is ignored in this stub, whereas the SDK builds its ad request from it.
     */
    public void loadAd(AdParam param) {
        HwPlaceholder.load(adId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, code -> listener.onAdFailed(code));
    }

    public void show(Activity activity) {
        if (!loaded || shown || activity == null) {
            return;
        }
        shown = true;
        AdPlaceholder.showDialog(activity, HwPlaceholder.creative(activity, "插屏", 0xFFC2185B), "关闭",
                listener::onAdClicked, listener::onAdClosed);
        listener.onAdOpened();
        listener.onAdImpression();
    }
}
