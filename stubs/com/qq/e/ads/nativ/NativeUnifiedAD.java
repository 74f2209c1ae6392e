// Stand-in for the Tencent GDT ad SDK's loader of self-rendered native ads: loadData(count) follows
// GdtPlaceholder's fill rule and hands count placeholder ads (at least one) to onADLoaded, or
// reports onNoAD.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.GdtPlaceholder;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String codeId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String codeId, NativeADUnifiedListener listener) {
        this.codeId = codeId;
        this.listener = listener;
    }

    /**
     * Both duration limits are ignored here, unlike the SDK, which uses them to pick the video ads
     * it loads.
     */
    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        GdtPlaceholder.load(codeId, () -> false, () -> {
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new NativeUnifiedADData(i));
            }
            listener.onADLoaded(ads);
        }, error -> listener.onNoAD(error));
    }
}
