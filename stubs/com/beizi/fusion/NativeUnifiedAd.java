// Stand-in for the Beizi ad SDK's native (self-rendered) ad. loadAd() follows the fill rule of
// BeiziPlaceholder: onAdLoaded with a NativeUnifiedAdResponse (a picture ad whose picture is the
// placeholder), or onAdFailed. The response reports onAdShown and onAdClick (see there).
package com.beizi.fusion;

import android.app.Activity;

import java.util.Map;

public class NativeUnifiedAd {
    private final Activity activity;
    private final String adId;
    private final NativeUnifiedAdListener listener;
    private boolean destroyed;

    public NativeUnifiedAd(Activity activity, String adId, NativeUnifiedAdListener listener, long timeoutMillis, int adCount) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
    }

    public void setHideAdLogo(boolean hide) {
    }

    public void loadAd() {
        BeiziPlaceholder.post(() -> {
            if (destroyed) {
                return;
            }
            int error = BeiziPlaceholder.check(adId);
            if (error != 0) {
                listener.onAdFailed(error);
                return;
            }
            listener.onAdLoaded(new NativeUnifiedAdResponse(activity, listener));
        });
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }

    public void destroy() {
        destroyed = true;
    }
}
