// Stand-in for the Octopus ad SDK's interstitial ad. loadAd() follows the fill rule of
// OctopusPlaceholder (onAdLoaded + onAdCacheLoaded(true), or onAdFailedToLoad); show(activity)
// opens a dialog holding the placeholder and a "关闭" label and reports onAdShown; tapping the
// placeholder reports onAdClicked, the label (or back) closes it and reports onAdClosed once.
package com.octopus.ad;

import android.app.Activity;
import android.app.Dialog;

import standin.ads.AdPlaceholder;

public class InterstitialAd {
    private final Activity activity;
    private final String slotId;
    private final InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;
    private Dialog dialog;

    public InterstitialAd(Activity activity, String slotId, InterstitialAdListener listener) {
        this.activity = activity;
        this.slotId = slotId;
        this.listener = listener;
    }

    public void openAdInNativeBrowser(boolean nativeBrowser) {
    }

    public void loadAd() {
        OctopusPlaceholder.load(slotId, () -> destroyed, () -> {
            loaded = true;
            listener.onAdLoaded();
            listener.onAdCacheLoaded(true);
        }, error -> listener.onAdFailedToLoad(error));
    }

    public boolean isLoaded() {
        return loaded && !destroyed && !shown;
    }

    public boolean isValid() {
        return isLoaded();
    }

    public int getPrice() {
        return OctopusPlaceholder.PRICE;
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int price, String reason, String winner) {
    }

    public void show(Activity host) {
        if (!isLoaded()) {
            return;
        }
        shown = true;
        Activity owner = host != null ? host : activity;
        dialog = AdPlaceholder.showDialog(owner, OctopusPlaceholder.creative(owner, "插屏"), "关闭", () -> {
            if (!closed) {
                listener.onAdClicked();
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
