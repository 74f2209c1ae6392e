// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the template feed ad. loadAd follows
// JADPlaceholder's fill rule and renders a placeholder ("京东 信息流", the slot's height or 180dp) with
// a "关闭" label (JADExpressAd).
package com.jd.ad.sdk.feed;

import android.content.Context;

import com.jd.ad.sdk.JADExpressAd;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

public class JADFeed {
    private final JADExpressAd ad;

    public JADFeed(Context context, JADSlot slot) {
        ad = new JADExpressAd(context, slot, "信息流", 0xFFAD1457, 180);
    }

    public void loadAd(JADFeedListener listener) {
        ad.load(listener);
    }

    public JADExtra getExtra() {
        return ad.getExtra();
    }

    public void destroy() {
        ad.destroy();
    }
}
