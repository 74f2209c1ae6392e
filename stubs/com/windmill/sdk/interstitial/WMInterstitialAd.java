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
//
// A placement whose ad config lists custom networks (CustomNetworks) is loaded through their
// adapters instead; show() hands the winner's showAd the activity and options, and its show,
// click and close reports reach the listener as above (a show error as onInterstitialAdPlayError).
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.PlaceholderDialog;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.CustomNetworks;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ads.AdPlaceholder;

public class WMInterstitialAd {
    private final Activity activity;
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;
    private boolean destroyed;
    private PlaceholderDialog dialog;
    private CustomNetworks.Waterfall<WMCustomInterstitialAdapter> waterfall;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String placementId = placementId();
        AdPlaceholder.post(new Runnable() {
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
                List<CustomNetworks.Network> networks = CustomNetworks.of(placementId);
                if (!networks.isEmpty()) {
                    loadCustom(networks, placementId);
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onInterstitialAdLoadSuccess(placementId);
                }
            }
        });
    }

    private void loadCustom(List<CustomNetworks.Network> networks, final String placementId) {
        final AdInfo adInfo = new AdInfo(placementId, PlaceholderAds.KIND_INTERSTITIAL);
        waterfall = new CustomNetworks.Waterfall<WMCustomInterstitialAdapter>(activity, networks,
                WMCustomInterstitialAdapter.class) {
            @Override
            protected void load(WMCustomInterstitialAdapter adapter, Map<String, Object> serverExtra) {
                adapter.loadAd(activity, new HashMap<String, Object>(), serverExtra);
            }

            @Override
            protected void onLoaded(WMCustomInterstitialAdapter adapter) {
                ready = true;
                if (listener != null && !destroyed) {
                    listener.onInterstitialAdLoadSuccess(placementId);
                }
            }

            @Override
            protected void onFailed(WindMillError error) {
                if (listener != null && !destroyed) {
                    listener.onInterstitialAdLoadError(error, placementId);
                }
            }

            @Override
            protected void onShow() {
                if (listener != null && !destroyed) {
                    listener.onInterstitialAdPlayStart(adInfo);
                }
            }

            @Override
            protected void onShowError(WMAdapterError error) {
                if (listener != null && !destroyed) {
                    listener.onInterstitialAdPlayError(WindMillError.ERROR_AD_ADAPTER_PLAY, placementId);
                }
            }

            @Override
            protected void onClick() {
                if (listener != null && !destroyed) {
                    listener.onInterstitialAdClicked(adInfo);
                }
            }

            @Override
            protected void onClose() {
                if (listener != null && !destroyed) {
                    listener.onInterstitialAdPlayEnd(adInfo);
                    listener.onInterstitialAdClosed(adInfo);
                }
            }
        };
        waterfall.start();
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
        if (waterfall != null && waterfall.winner() != null) {
            waterfall.winner().showAd(host, options, waterfall.serverExtra());
            return;
        }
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
        if (waterfall != null && waterfall.winner() != null) {
            waterfall.winner().destroyAd();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private String placementId() {
        return request == null ? null : request.placementId();
    }
}
