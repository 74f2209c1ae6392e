// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the template banner ad. loadAd
// follows JADPlaceholder's fill rule and renders a placeholder ("京东 横幅", the slot's height or
// 60dp) with a "关闭" label (JADExpressAd).
package com.jd.ad.sdk.banner;

import android.content.Context;

import com.jd.ad.sdk.JADExpressAd;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADBanner {
    private final JADExpressAd ad;

    public JADBanner(Context context, JADSlot slot) {
        ad = new JADExpressAd(context, slot, "横幅", 0xFFE65100, 60);
    }

    public void loadAd(JADBannerListener listener) {
        ad.load(listener);
    }

    public JADExtra getExtra() {
        return ad.getExtra();
    }

    public void destroy() {
        ad.destroy();
    }
}
