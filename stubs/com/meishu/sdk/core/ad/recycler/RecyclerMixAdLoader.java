// Stand-in for the Meishu ad SDK's native (feed) loader: loadAd() follows MeishuPlaceholder's fill
// rule and hands onAdReady the slot's fetch count (at least one) of placeholder ads, or reports
// onAdError.
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;

import com.meishu.sdk.core.MeishuPlaceholder;
import com.meishu.sdk.core.ad.MsAdSlot;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMixAdLoader {
    private final MsAdSlot slot;
    private final RecyclerAdEventListener listener;

    public RecyclerMixAdLoader(Activity activity, MsAdSlot slot, RecyclerAdEventListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    public void loadAd() {
        MeishuPlaceholder.load(slot, () -> false, () -> {
            List<RecyclerAdData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getFetchCount()); i++) {
                ads.add(new RecyclerAdData());
            }
            listener.onAdReady(ads);
        }, error -> listener.onAdError(error));
    }
}
