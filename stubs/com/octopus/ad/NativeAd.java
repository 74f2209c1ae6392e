// Stand-in for the Octopus ad SDK's native (self-rendered) ad: loadAd() follows the fill rule of
// OctopusPlaceholder and hands onAdLoaded one NativeAdResponse, or reports onAdFailed.
package com.octopus.ad;

import android.content.Context;

public class NativeAd {
    private final Context context;
    private final String slotId;
    private final NativeAdListener listener;
    private boolean destroyed;

    public NativeAd(Context context, String slotId, NativeAdListener listener) {
        this.context = context;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void openAdInNativeBrowser(boolean nativeBrowser) {
    }

    public void loadAd() {
        OctopusPlaceholder.load(slotId, () -> destroyed, () -> listener.onAdLoaded(new NativeAdResponse()),
                error -> listener.onAdFailed(error));
    }

    public int getPrice() {
        return OctopusPlaceholder.PRICE;
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, String reason, String winner) {
    }

    public void destroy() {
        destroyed = true;
    }
}
