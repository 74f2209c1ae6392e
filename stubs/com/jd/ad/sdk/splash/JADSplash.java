// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the splash ad. loadAd follows
// JADPlaceholder's fill rule and renders a full-size placeholder ("京东 开屏") with a "跳过 N" label
// (JADExpressAd).
package com.jd.ad.sdk.splash;

import android.app.Activity;

import com.jd.ad.sdk.JADExpressAd;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADSplash {
    private final JADExpressAd ad;

    public JADSplash(Activity activity, JADSlot slot) {
        ad = new JADExpressAd(activity, slot, "开屏", 0xFFC62828, -1);
    }

    public void loadAd(JADSplashListener listener) {
        ad.load(listener);
    }

    public JADExtra getJADExtra() {
        return ad.getExtra();
    }

    public void destroy() {
        ad.destroy();
    }
}
