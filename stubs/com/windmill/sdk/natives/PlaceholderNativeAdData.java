// Part of the WindMill (ToBid) SDK stand-in (not an SDK class): the placeholder native ad that
// WMNativeAd fills requests with.
//
// It is self-rendered (isExpressAd() false) and of pattern type 4 (media), so the app's
// WMNativeAdRender lays it out and hands its media layout to bindMediaView, which puts the
// placeholder creative ("广告 信息流", solid colour) there; bindImageViews paints given image views
// in the same colour. It has title "广告", the description "广告 信息流", the call to action
// "查看详情", no icon, logo, images or app (interaction type 0, network id 0).
// Reports: onADExposed once, when the container it was connected to (or the express view) is
// first attached to a window; onADClicked on a tap on the creative or on any view given to
// bindViewForInteraction as a click or creative view; a tap on the dislike view calls the dislike
// callback (onShow, then onSelected(0, "不感兴趣", false)). render() builds the same creative as an
// express view with a "×" dislike label and reports onADRenderSuccess(view, -1 (match parent),
// 120 dp). After destroy() nothing is reported.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.ads.AdPlaceholder;

class PlaceholderNativeAdData extends WMNativeAdData {
    static final int PATTERN_MEDIA = 4;
    private static final int CREATIVE_HEIGHT_DP = 120;

    private final Activity activity;
    private final AdInfo adInfo;
    private NativeAdInteractionListener interactionListener;
    private NativeADMediaListener mediaListener;
    private AppDownloadListener downloadListener;
    private DislikeInteractionCallback dislikeCallback;
    private View expressView;
    private View watched;
    private boolean exposed;
    private boolean destroyed;

    private final View.OnClickListener clicker = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!destroyed && interactionListener != null) {
                interactionListener.onADClicked(adInfo);
            }
        }
    };

    private final View.OnClickListener disliker = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!destroyed && dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        }
    };

    private final View.OnAttachStateChangeListener exposure = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            reportExposed();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    PlaceholderNativeAdData(Activity activity, String placementId) {
        this.activity = activity;
        this.adInfo = new AdInfo(placementId, PlaceholderAds.KIND_NATIVE);
    }

    @Override
    public String getTitle() {
        return "广告";
    }

    @Override
    public String getDesc() {
        return "广告 " + PlaceholderAds.KIND_NATIVE;
    }

    @Override
    public String getCTAText() {
        return "查看详情";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public Bitmap getAdLogo() {
        return null;
    }

    @Override
    public View getAdChoice() {
        return null;
    }

    @Override
    public List<WMImage> getImageList() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getImageUrlList() {
        return Collections.emptyList();
    }

    @Override
    public int getAdPatternType() {
        return PATTERN_MEDIA;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public int getNetworkId() {
        return 0;
    }

    @Override
    public boolean isExpressAd() {
        return false;
    }

    @Override
    public boolean isNativeDrawAd() {
        return false;
    }

    @Override
    public View getExpressAdView() {
        return expressView;
    }

    @Override
    public void render() {
        if (destroyed) {
            return;
        }
        FrameLayout view = new FrameLayout(activity);
        view.addView(newCreative(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, AdPlaceholder.dp(activity, CREATIVE_HEIGHT_DP)));
        TextView close = AdPlaceholder.label(activity, "×");
        close.setOnClickListener(disliker);
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        expressView = view;
        watchExposure(view);
        if (interactionListener != null) {
            interactionListener.onADRenderSuccess(adInfo, view, -1f, CREATIVE_HEIGHT_DP);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender adRender) {
        if (destroyed || container == null || adRender == null) {
            return;
        }
        View view = adRender.createView(activity, getAdPatternType());
        adRender.renderAdView(view, this);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        watchExposure(container);
    }

    @Override
    public void bindViewForInteraction(Context context, View view, List<View> clickViews,
                                       List<View> creativeViews, View dislikeView) {
        List<View> all = new ArrayList<>();
        if (clickViews != null) {
            all.addAll(clickViews);
        }
        if (creativeViews != null) {
            all.addAll(creativeViews);
        }
        for (View v : all) {
            if (v != null) {
                v.setOnClickListener(clicker);
            }
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(disliker);
        }
    }

    @Override
    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
        if (imageViews == null) {
            return;
        }
        for (ImageView image : imageViews) {
            if (image != null) {
                image.setImageDrawable(new ColorDrawable(PlaceholderAds.colorOf(PlaceholderAds.KIND_NATIVE)));
            }
        }
    }

    @Override
    public void bindMediaView(Context context, ViewGroup mediaLayout) {
        if (mediaLayout == null) {
            return;
        }
        mediaLayout.removeAllViews();
        mediaLayout.addView(newCreative(context), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    @Override
    public void setMediaListener(NativeADMediaListener listener) {
        this.mediaListener = listener;
    }

    @Override
    public void setDownloadListener(AppDownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    // The placeholder media is a still view, not a video: there is nothing to start or stop, and
    // the media listener hears nothing.
    @Override
    public void startVideo() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void stopVideo() {
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (watched != null) {
            watched.removeOnAttachStateChangeListener(exposure);
            watched = null;
        }
        interactionListener = null;
        mediaListener = null;
        downloadListener = null;
        dislikeCallback = null;
        expressView = null;
    }

    private TextView newCreative(Context context) {
        TextView creative = PlaceholderAds.newCreative(context, PlaceholderAds.KIND_NATIVE);
        creative.setMinHeight(AdPlaceholder.dp(context, CREATIVE_HEIGHT_DP));
        creative.setOnClickListener(clicker);
        return creative;
    }

    private void watchExposure(View view) {
        if (watched != null) {
            watched.removeOnAttachStateChangeListener(exposure);
        }
        watched = view;
        view.addOnAttachStateChangeListener(exposure);
        if (view.isAttachedToWindow()) {
            reportExposed();
        }
    }

    private void reportExposed() {
        if (exposed || destroyed) {
            return;
        }
        exposed = true;
        PlaceholderAds.log("native exposed: " + adInfo);
        if (interactionListener != null) {
            interactionListener.onADExposed(adInfo);
        }
    }
}
