// Stand-in for the Noah (Huichuan) ad SDK's interstitial ad. getAd loads by the fill rule of
// NoahPlaceholder: onAdLoaded with the ad, or onAdError. show() opens a dialog over the activity
// holding the placeholder (a picture: no video starts) and a "关闭" label and reports onAdShown;
// tapping the placeholder reports onAdClicked, the label (or back) closes it and reports onAdClosed
// once. destroy() closes a showing dialog silently.
package com.elravo.api;

import android.app.Activity;
import android.app.Dialog;

import standin.ads.AdPlaceholder;

public class InterstitialAd {
    private final Activity activity;
    private final AdListener listener;
    private boolean shown;
    private boolean closed;
    private Dialog dialog;

    private InterstitialAd(Activity activity, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void getAd(Activity activity, final String placementId, final AdListener listener) {
        final InterstitialAd ad = new InterstitialAd(activity, listener);
        NoahPlaceholder.load(placementId, () -> listener.onAdLoaded(ad), listener::onAdError);
    }

    public double getPrice() {
        return NoahPlaceholder.PRICE;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason) {
    }

    public void show() {
        if (shown || closed) {
            return;
        }
        shown = true;
        dialog = AdPlaceholder.showDialog(activity, NoahPlaceholder.creative(activity, "插屏"), "关闭", () -> {
            if (!closed) {
                listener.onAdClicked(this);
            }
        }, () -> {
            if (!closed) {
                closed = true;
                listener.onAdClosed(this);
            }
        });
        listener.onAdShown(this);
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            closed = true;
            dialog.dismiss();
        }
    }

    public interface AdListener {
        void onAdLoaded(InterstitialAd interstitialAd);

        void onVideoStart(InterstitialAd interstitialAd);

        void onAdShown(InterstitialAd interstitialAd);

        void onAdClicked(InterstitialAd interstitialAd);

        void onVideoEnd(InterstitialAd interstitialAd);

        void onAdClosed(InterstitialAd interstitialAd);

        void onAdError(AdError adError);
    }
}
