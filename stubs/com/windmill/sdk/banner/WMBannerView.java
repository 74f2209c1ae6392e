// Stand-in for the WindMill (ToBid) SDK's WMBannerView, the view a banner is shown in. A plain
// stand-in of the ad service.
//
// loadAd(request): the fill rule of PlaceholderAds decides; on a fill the view holds the
// placeholder ("广告 横幅", sized from the request's ad_key_width/ad_key_height dp, 0 meaning full
// width / 50 dp, with a "×" close label), isReady() turns true and onAdLoadSuccess is posted.
// onAdShown is reported when the view is first attached to a window after a load, onAdClicked when
// the placeholder is tapped, onAdClosed when "×" is tapped (the placeholder is then removed and
// isReady() is false). setAutoAnimation only records the wish; placeholders don't refresh.
package com.windmill.sdk.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMBannerView extends FrameLayout {
    private static final int DEFAULT_HEIGHT_DP = 50;

    private WMBannerAdListener listener;
    private boolean autoAnimation;
    private boolean ready;
    private boolean shown;
    private AdInfo adInfo;
    private View creative;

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
        PlaceholderAds.post(new Runnable() {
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
                fill(request, placementId);
                if (listener != null) {
                    listener.onAdLoadSuccess(placementId);
                }
                if (isAttachedToWindow()) {
                    reportShown();
                }
            }
        });
    }

    private void fill(WMBannerAdRequest request, String placementId) {
        removeAllViews();
        adInfo = new AdInfo(placementId, PlaceholderAds.KIND_BANNER);
        shown = false;
        int widthDp = request.dpOption("ad_key_width");
        int heightDp = request.dpOption("ad_key_height");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                widthDp > 0 ? PlaceholderAds.dp(getContext(), widthDp) : ViewGroup.LayoutParams.MATCH_PARENT,
                PlaceholderAds.dp(getContext(), heightDp > 0 ? heightDp : DEFAULT_HEIGHT_DP),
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
        TextView close = PlaceholderAds.newLabel(getContext(), "×");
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
        if (ready && !shown) {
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
