// Stand-in for the WindMill (ToBid) SDK's WMBannerView, the view a banner is shown in. A plain
// stand-in of the ad service.
//
// loadAd(request): the fill rule of PlaceholderAds decides; on a fill the view holds the
// placeholder ("广告 横幅", sized from the request's ad_key_width/ad_key_height dp, 0 meaning full
// width / 50 dp, with a "×" close label), isReady() turns true and onAdLoadSuccess is posted.
// onAdShown is reported when the view is first attached to a window after a load, onAdClicked when
// the placeholder is tapped, onAdClosed when "×" is tapped (the placeholder is then removed and
// isReady() is false). setAutoAnimation only records the wish; placeholders don't refresh.
//
// A placement whose ad config lists custom networks (CustomNetworks) is loaded through their
// adapters first (localExtra ad_key_width/ad_key_height as dp); the winner's banner view fills this
// view and its show, click and close reports reach the listener. When they all fail, the slot's
// own networks (the placeholder above) come last in its waterfall.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.CustomNetworks;
import com.windmill.sdk.custom.WMCustomBannerAdapter;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ads.AdPlaceholder;

public class WMBannerView extends FrameLayout {
    private static final int DEFAULT_HEIGHT_DP = 50;

    private WMBannerAdListener listener;
    private boolean autoAnimation;
    private boolean ready;
    private boolean shown;
    private AdInfo adInfo;
    private View creative;
    private CustomNetworks.Waterfall<WMCustomBannerAdapter> waterfall;

    public WMBannerView(Activity activity) {
        super(activity);
    }

    public void setAutoAnimation(boolean autoAnimation) {
        this.autoAnimation = autoAnimation;
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd(final WMBannerAdRequest request) {
        final String placementId = request == null ? null : request.placementId();
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                WindMillError error = PlaceholderAds.checkPlacement(placementId);
                if (error != null) {
                    PlaceholderAds.log("banner load failed: " + placementId + " " + error);
                    if (listener != null) {
                        listener.onAdLoadError(error, placementId);
                    }
                    return;
                }
                List<CustomNetworks.Network> networks = CustomNetworks.of(placementId);
                if (!networks.isEmpty()) {
                    loadCustom(request, networks, placementId);
                    return;
                }
                fillOwn(request, placementId);
            }
        });
    }

    private void fillOwn(WMBannerAdRequest request, String placementId) {
        waterfall = null;
        fill(request, placementId);
        if (listener != null) {
            listener.onAdLoadSuccess(placementId);
        }
        // onAdShown fires at once when the view is already attached, whether or not it is visible
        // on screen.
        if (isAttachedToWindow()) {
            reportShown();
        }
    }

    private void loadCustom(final WMBannerAdRequest request, List<CustomNetworks.Network> networks,
                            final String placementId) {
        final AdInfo info = new AdInfo(placementId, PlaceholderAds.KIND_BANNER);
        final Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("ad_key_width", request.dpOption("ad_key_width"));
        localExtra.put("ad_key_height", request.dpOption("ad_key_height"));
        waterfall = new CustomNetworks.Waterfall<WMCustomBannerAdapter>(getContext(), networks,
                WMCustomBannerAdapter.class) {
            @Override
            protected void load(WMCustomBannerAdapter adapter, Map<String, Object> serverExtra) {
                adapter.loadAd((Activity) getContext(), localExtra, serverExtra);
            }

            @Override
            protected void onLoaded(WMCustomBannerAdapter adapter) {
                removeAllViews();
                adInfo = info;
                View view = adapter.getBannerView();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                ready = true;
                if (listener != null) {
                    listener.onAdLoadSuccess(placementId);
                }
            }

            @Override
            protected void onFailed(WindMillError error) {
                PlaceholderAds.log("banner custom networks failed: " + placementId + " " + error);
                fillOwn(request, placementId);
            }

            @Override
            protected void onShow() {
                shown = true;
                if (listener != null) {
                    listener.onAdShown(info);
                }
            }

            @Override
            protected void onClick() {
                if (listener != null) {
                    listener.onAdClicked(info);
                }
            }

            @Override
            protected void onClose() {
                removeAllViews();
                ready = false;
                if (listener != null) {
                    listener.onAdClosed(info);
                }
            }
        };
        waterfall.start();
    }

    private void fill(WMBannerAdRequest request, String placementId) {
        removeAllViews();
        adInfo = new AdInfo(placementId, PlaceholderAds.KIND_BANNER);
        shown = false;
        int widthDp = request.dpOption("ad_key_width");
        int heightDp = request.dpOption("ad_key_height");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                widthDp > 0 ? AdPlaceholder.dp(getContext(), widthDp) : ViewGroup.LayoutParams.MATCH_PARENT,
                AdPlaceholder.dp(getContext(), heightDp > 0 ? heightDp : DEFAULT_HEIGHT_DP),
                Gravity.CENTER);
        final AdInfo info = adInfo;
        creative = PlaceholderAds.newCreative(getContext(), PlaceholderAds.KIND_BANNER);
        creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(info);
                }
            }
        });
        addView(creative, params);
        TextView close = AdPlaceholder.label(getContext(), "×");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAllViews();
                ready = false;
                creative = null;
                PlaceholderAds.log("banner closed: " + info);
                if (listener != null) {
                    listener.onAdClosed(info);
                }
            }
        });
        addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        ready = true;
    }

    private void reportShown() {
        if (ready && !shown && waterfall == null) {
            shown = true;
            PlaceholderAds.log("banner shown: " + adInfo);
            if (listener != null) {
                listener.onAdShown(adInfo);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShown();
    }
}
