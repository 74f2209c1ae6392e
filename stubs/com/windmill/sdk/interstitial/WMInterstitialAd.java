// Stand-in for the WindMill (ToBid) SDK's WMInterstitialAd. A plain stand-in of the ad service.
//
// loadAd(): the fill rule of PlaceholderAds decides; on a fill isReady() turns true and
// onInterstitialAdLoadSuccess is posted. show(activity, options): when not ready (not loaded,
// already shown or destroyed) or the activity is finishing, onInterstitialAdPlayError
// (ERROR_AD_NOT_READY); otherwise a simple dialog over the activity shows the placeholder
// ("广告 插屏" with a "×" label) and onInterstitialAdPlayStart is reported. Tapping the placeholder
// reports onInterstitialAdClicked; "×", back or a tap outside close the dialog and report
// onInterstitialAdPlayEnd then onInterstitialAdClosed. One load shows once. destroy() takes the
// dialog down without callbacks.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.PlaceholderDialog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {
    private final Activity activity;
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;
    private PlaceholderDialog dialog;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String placementId = placementId();
        PlaceholderAds.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                WindMillError error = PlaceholderAds.checkPlacement(placementId);
                if (error != null) {
                    PlaceholderAds.log("interstitial load failed: " + placementId + " " + error);
                    if (listener != null) {
                        listener.onInterstitialAdLoadError(error, placementId);
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onInterstitialAdLoadSuccess(placementId);
                }
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void show(Activity showActivity, HashMap<String, String> options) {
        Activity host = showActivity != null ? showActivity : activity;
        if (!isReady() || host == null || host.isFinishing()) {
            if (listener != null) {
                listener.onInterstitialAdPlayError(WindMillError.ERROR_AD_NOT_READY, placementId());
            }
            return;
        }
        ready = false;
        final AdInfo adInfo = new AdInfo(placementId(), PlaceholderAds.KIND_INTERSTITIAL);
        dialog = new PlaceholderDialog(host, PlaceholderAds.KIND_INTERSTITIAL, "×");
        dialog.creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInterstitialAdClicked(adInfo);
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialog = null;
                if (destroyed) {
                    return;
                }
                PlaceholderAds.log("interstitial closed: " + adInfo);
                if (listener != null) {
                    listener.onInterstitialAdPlayEnd(adInfo);
                    listener.onInterstitialAdClosed(adInfo);
                }
            }
        });
        dialog.show();
        PlaceholderAds.log("interstitial shown: " + adInfo);
        if (listener != null) {
            listener.onInterstitialAdPlayStart(adInfo);
        }
    }

    public void destroy() {
        destroyed = true;
        ready = false;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private String placementId() {
        return request == null ? null : request.placementId();
    }
}
