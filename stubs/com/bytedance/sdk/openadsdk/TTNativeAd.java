package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) SDK's self-rendered ad (an ad service, not rebuilt here): a
 * placeholder whose words the host lays out and whose creative (getAdView, one solid shape
 * reading "穿山甲 <kind>") stands as its video; show is reported when the registered container is
 * on screen, click and creative click when the registered views are tapped.
 */
public class TTNativeAd {
    /** The placeholder's creative stands as a landscape video. */
    public static final int IMAGE_MODE_VIDEO = 5;

    protected final Context context;
    protected final String kind;
    private View adView;
    private boolean destroyed;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public TTNativeAd(Context context, String kind) {
        this.context = context;
        this.kind = kind;
    }

    public String getTitle() {
        return "穿山甲 " + kind;
    }

    public String getDescription() {
        return "穿山甲广告占位";
    }

    public String getButtonText() {
        return "查看详情";
    }

    public String getSource() {
        return "穿山甲";
    }

    /**
     * Logo, icon and images are empty here (null or an empty list), so callers get no bitmap or
     * TTImage, while the real SDK gives the ad's own pictures.
     */
    public Bitmap getAdLogo() {
        return null;
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public int getImageMode() {
        return IMAGE_MODE_VIDEO;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return CsjPlaceholder.mediaExtra();
    }

    /** The creative, made once. */
    public View getAdView() {
        if (adView == null && !destroyed) {
            adView = CsjPlaceholder.creative(context, kind, 0xFF1E88E5);
        }
        return adView;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // The placeholders open no download.
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) {
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        View creative = adView;
        if (creative != null && (clickViews == null || !clickViews.contains(creative))) {
            creative.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        CsjPlaceholder.onAttached(container, () -> listener.onAdShow(this));
    }

    /** GroMore's form: the view binder names the host's views, which are bound as above. */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        registerViewForInteraction(container, clickViews, creativeViews, listener);
    }

    /**
     * setPrice, win and loss do nothing here, unlike the real SDK, which reports bidding results.
     */
    public void setPrice(double price) {
    }

    public void win(double price) {
    }

    public void loss(double price, String reason, String winBidder) {
    }

    public void destroy() {
        destroyed = true;
        adView = null;
    }
}
