// Stand-in for the Beizi ad SDK's interstitial ad. loadAd() follows the fill rule of
// BeiziPlaceholder (onAdLoaded, or onAdFailed); showAd(activity) opens a dialog holding the
// placeholder and a "关闭" label and reports onAdShown; tapping the placeholder reports onAdClick,
// the label (or back) closes it and reports onAdClosed once.
package com.beizi.fusion;

import android.app.Activity;
import android.app.Dialog;

import java.util.Map;

import standin.ads.AdPlaceholder;

public class InterstitialAd {
    private final Activity activity;
    private final String adId;
    private final InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;
    private Dialog dialog;

    public InterstitialAd(Activity activity, String adId, InterstitialAdListener listener, long timeoutMillis, int adType) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
    }

    public void setAdVersion(int version) {
    }

    public void loadAd() {
        BeiziPlaceholder.load(adId, () -> destroyed, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, error -> listener.onAdFailed(error));
    }

    public boolean isLoaded() {
        return loaded && !destroyed && !shown;
    }

    public int getECPM() {
        return loaded ? BeiziPlaceholder.PRICE : 0;
    }

    /**
     * Win and loss notices are dropped in this stub, unlike the Beizi SDK, which passes them on
     * for bidding.
     */
    public void sendWinNotificationWithInfo(Map<String, Object> info) {
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
    }

    public void showAd(Activity host) {
        if (!isLoaded()) {
            return;
        }
        shown = true;
        Activity owner = host != null ? host : activity;
        dialog = AdPlaceholder.showDialog(owner, BeiziPlaceholder.creative(owner, "插屏"), "关闭", () -> {
            if (!closed) {
                listener.onAdClick();
            }
        }, () -> {
            if (!closed) {
                closed = true;
                listener.onAdClosed();
            }
        });
        listener.onAdShown();
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            closed = true;
            dialog.dismiss();
        }
    }
}
