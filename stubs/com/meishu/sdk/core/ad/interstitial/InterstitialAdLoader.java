// Stand-in for the Meishu ad SDK's interstitial loader. loadAd() follows MeishuPlaceholder's fill
// rule: onAdReady with an InterstitialAd, or onAdError. destroy() closes the loaded ad silently.
package com.meishu.sdk.core.ad.interstitial;

import android.app.Activity;

import com.meishu.sdk.core.MeishuPlaceholder;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.utils.AdErrorInfo;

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
        MeishuPlaceholder.post(() -> {
            if (destroyed) {
                return;
            }
            AdErrorInfo error = MeishuPlaceholder.check(slot.getPid());
            if (error != null) {
                listener.onAdError(error);
                return;
            }
            ad = new InterstitialAd(activity, slot.isClickToClose());
            listener.onAdReady(ad);
        });
    }

    public void destroy() {
        destroyed = true;
        if (ad != null) {
            ad.destroy();
        }
    }
}
