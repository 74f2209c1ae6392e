// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the interstitial ad. loadAd follows
// JADPlaceholder's fill rule (onLoadSuccess, onRenderSuccess); showAd opens a dialog holding the
// placeholder ("京东 插屏") and a "关闭" label, reporting exposure, clicks and close (JADExpressAd).
package com.jd.ad.sdk.interstitial;

import android.app.Activity;
import android.content.Context;

import com.jd.ad.sdk.JADExpressAd;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADInterstitial {
    private final JADExpressAd ad;

    public JADInterstitial(Context context, JADSlot slot) {
        ad = new JADExpressAd(context, slot, "插屏", 0xFF6A1B9A, 0);
    }

    public void loadAd(JADInterstitialListener listener) {
        ad.load(listener);
    }

    public void showAd(Activity activity) {
        ad.show(activity);
    }

    public JADExtra getExtra() {
        return ad.getExtra();
    }

    public void destroy() {
        ad.destroy();
    }
}
