// Stand-in for the WindMill (ToBid) SDK's WMSplashAd. A plain stand-in of the ad service.
//
// loadAdAndShow(container): the fill rule of PlaceholderAds decides; on a fill the listener hears
// onSplashAdSuccessLoad, the placeholder ("广告 开屏", filling the container, with a "跳过 N"
// label top right) is added to the container and onSplashAdSuccessPresent follows. Tapping the
// placeholder reports onSplashAdClicked; the splash closes itself after COUNTDOWN_SECONDS, or
// at once when the skip label is tapped, and reports onSplashClosed (once). On close the view is
// removed from the container unless the request set setDisableAutoHideAd(true). A null container
// fails the load with ERROR_AD_NOT_READY. destroy() stops the countdown, takes the view down and
// silences the listener.
//
// A placement whose ad config lists custom networks (CustomNetworks) is loaded through their
// adapters instead: the first adapter that loads is shown with showAd(activity, container, ...),
// and its show, click, skip and close reports reach the listener as above.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.CustomNetworks;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.AdInfo;

import standin.ads.AdPlaceholder;

public class WMSplashAd {
    static final int COUNTDOWN_SECONDS = 3;

    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;
    private final AdInfo adInfo;
    private ViewGroup container;
    private FrameLayout adView;
    private TextView skipLabel;
    private int secondsLeft;
    private boolean closed;
    private boolean destroyed;
    private CustomNetworks.Waterfall<WMCustomSplashAdapter> waterfall;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                close("countdown over");
            } else {
                skipLabel.setText("跳过 " + secondsLeft);
                AdPlaceholder.postDelayed(this, 1000);
            }
        }
    };

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
        this.adInfo = new AdInfo(request == null ? null : request.placementId(), PlaceholderAds.KIND_SPLASH);
    }

    public void loadAdAndShow(final ViewGroup container) {
        final String placementId = request == null ? null : request.placementId();
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                WindMillError error = PlaceholderAds.checkPlacement(placementId);
                if (error == null && container == null) {
                    error = WindMillError.ERROR_AD_NOT_READY;
                }
                if (error != null) {
                    PlaceholderAds.log("splash load failed: " + placementId + " " + error);
                    if (listener != null) {
                        listener.onSplashAdFailToLoad(error, placementId);
                    }
                    return;
                }
                List<CustomNetworks.Network> networks = CustomNetworks.of(placementId);
                if (!networks.isEmpty()) {
                    loadCustom(container, networks, placementId);
                    return;
                }
                if (listener != null) {
                    listener.onSplashAdSuccessLoad(placementId);
                }
                if (!destroyed) {
                    present(container);
                }
            }
        });
    }

    private void loadCustom(final ViewGroup parent, List<CustomNetworks.Network> networks, final String placementId) {
        waterfall = new CustomNetworks.Waterfall<WMCustomSplashAdapter>(activity, networks, WMCustomSplashAdapter.class) {
            @Override
            protected void load(WMCustomSplashAdapter adapter, Map<String, Object> serverExtra) {
                adapter.loadAd(activity, parent, new HashMap<String, Object>(), serverExtra);
            }

            @Override
            protected void onLoaded(WMCustomSplashAdapter adapter) {
                if (destroyed) {
                    return;
                }
                if (listener != null) {
                    listener.onSplashAdSuccessLoad(placementId);
                }
                container = parent;
                adapter.showAd(activity, parent, serverExtra());
            }

            @Override
            protected void onFailed(WindMillError error) {
                if (listener != null && !destroyed) {
                    listener.onSplashAdFailToLoad(error, placementId);
                }
            }

            @Override
            protected void onShowError(com.windmill.sdk.base.WMAdapterError error) {
                onFailed(WindMillError.ERROR_AD_ADAPTER_PLAY);
            }

            @Override
            protected void onShow() {
                if (listener != null && !destroyed) {
                    listener.onSplashAdSuccessPresent(adInfo);
                }
            }

            @Override
            protected void onClick() {
                if (listener != null && !closed && !destroyed) {
                    listener.onSplashAdClicked(adInfo);
                }
            }

            @Override
            protected void onSkip() {
                close("skipped");
            }

            @Override
            protected void onClose() {
                close("closed by the network");
            }
        };
        waterfall.start();
    }

    private void present(ViewGroup parent) {
        container = parent;
        adView = new FrameLayout(activity);
        TextView creative = PlaceholderAds.newCreative(activity, PlaceholderAds.KIND_SPLASH);
        creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!closed && !destroyed && listener != null) {
                    listener.onSplashAdClicked(adInfo);
                }
            }
        });
        adView.addView(creative, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        secondsLeft = COUNTDOWN_SECONDS;
        skipLabel = AdPlaceholder.label(activity, "跳过 " + secondsLeft);
        skipLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close("skipped");
            }
        });
        FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        int margin = AdPlaceholder.dp(activity, 16);
        skipParams.setMargins(margin, margin * 2, margin, margin);
        adView.addView(skipLabel, skipParams);
        parent.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PlaceholderAds.log("splash presented: " + adInfo);
        if (listener != null) {
            listener.onSplashAdSuccessPresent(adInfo);
        }
        AdPlaceholder.postDelayed(tick, 1000);
    }

    private void close(String why) {
        if (closed || destroyed) {
            return;
        }
        closed = true;
        AdPlaceholder.cancel(tick);
        if (!request.disableAutoHideAd()) {
            removeView();
        }
        PlaceholderAds.log("splash closed (" + why + "): " + adInfo);
        if (listener != null) {
            listener.onSplashClosed(adInfo, null);
        }
    }

    private void removeView() {
        if (container != null && adView != null) {
            container.removeView(adView);
        }
    }

    public void destroy() {
        destroyed = true;
        if (waterfall != null && waterfall.winner() != null) {
            waterfall.winner().destroyAd();
        }
        AdPlaceholder.cancel(tick);
        removeView();
        adView = null;
    }
}
