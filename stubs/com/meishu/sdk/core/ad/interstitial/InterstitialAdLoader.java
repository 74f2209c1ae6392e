// Stand-in for the Meishu ad SDK's interstitial loader. loadAd() follows MeishuPlaceholder's fill
// rule: onAdReady with an InterstitialAd, or onAdError. destroy() closes the loaded ad silently.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.MeishuPlaceholder;
import com.meishu.sdk.core.ad.MsAdSlot;

public class InterstitialAdLoader {
    private final Activity activity;
    private final MsAdSlot slot;
    private final InterstitialAdEventListener listener;
    private InterstitialAd ad;
    private boolean destroyed;

    public InterstitialAdLoader(Activity activity, MsAdSlot slot, InterstitialAdEventListener listener) {
        this.activity = activity;
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        MeishuPlaceholder.load(slot, () -> destroyed, () -> {
            ad = new InterstitialAd(activity, slot.isClickToClose());
            listener.onAdReady(ad);
        }, error -> listener.onAdError(error));
    }

    public void destroy() {
        destroyed = true;
        if (ad != null) {
            ad.destroy();
        }
    }
}
