// Stand-in for the Noah (Huichuan) ad SDK's native ad. getAd loads by the fill rule of
// NoahPlaceholder: onAdLoaded with one ad, or onAdError. A placement whose id contains "express" is
// a template placement: the SDK renders the ad (getView: the placeholder, 120dp high, with a "关闭"
// label); any other is self-rendered: the app lays out its assets and binds the SDK's views
// (NativeAdView, MediaView and AdIconView draw the placeholder) and its click views with
// registerViewForInteraction. onAdShown is reported once the ad's view is on screen, onAdClicked on
// a tap of the placeholder or of a registered view, onAdClosed on the template's "关闭"; nothing
// after destroy().
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import standin.ads.AdPlaceholder;

public class NativeAd {
    private final AdListener listener;
    private final NativeAdAssets assets;
    private FrameLayout templateView;
    private boolean exposed;
    private boolean destroyed;

    private NativeAd(boolean renderBySdk, AdListener listener) {
        this.listener = listener;
        this.assets = new NativeAdAssets(renderBySdk);
    }

    public static void getAd(Context context, final String placementId, RequestInfo requestInfo, final AdListener listener) {
        boolean template = placementId != null && placementId.toLowerCase(Locale.ROOT).contains("express");
        NoahPlaceholder.load(placementId, () -> listener.onAdLoaded(new NativeAd(template, listener)), listener::onAdError);
    }

    public NativeAdAssets getAdAssets() {
        return assets;
    }

    public double getPrice() {
        return NoahPlaceholder.PRICE;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason) {
    }

    /** A template ad's view (the same one on every call); null for a self-rendered ad. */
    public View getView(Activity activity) {
        if (!assets.isRenderBySdk() || destroyed) {
            return null;
        }
        if (templateView == null) {
            templateView = new FrameLayout(activity);
            TextView creative = NoahPlaceholder.creative(activity, "信息流");
            creative.setOnClickListener(v -> clicked());
            templateView.addView(creative, new FrameLayout.LayoutParams(-1, AdPlaceholder.dp(activity, 120)));
            TextView close = AdPlaceholder.label(activity, "关闭");
            close.setOnClickListener(v -> {
                if (!destroyed) {
                    listener.onAdClosed(this);
                }
            });
            templateView.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            exposeWhenShown(templateView);
        }
        return templateView;
    }

    /** For an app ad, its app's facts; the placeholder downloads no app, so null. */
    public void fetchDownloadApkInfo(final IFetchDownloadApkInfoCallback callback) {
        AdPlaceholder.post(() -> callback.onFinish(null));
    }

    /** The ad's frame and the app's views a tap on which is a click on the ad. */
    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        for (View v : clickViews) {
            if (v != null) {
                v.setOnClickListener(x -> clicked());
            }
        }
        exposeWhenShown(adView);
    }

    /** Draws the ad's picture (the placeholder) into a self-rendered ad's MediaView. */
    void renderMedia(MediaView mediaView) {
        mediaView.removeAllViews();
        TextView creative = NoahPlaceholder.creative(mediaView.getContext(), "信息流");
        // a tap on the picture is a tap on the media view, which the app registers as a click view
        creative.setClickable(false);
        mediaView.addView(creative, new FrameLayout.LayoutParams(-1, -1));
    }

    /** Draws the ad's icon (one solid square, darker than the picture it sits on) into an AdIconView. */
    void renderIcon(AdIconView iconView) {
        iconView.setImageDrawable(new ColorDrawable(NoahPlaceholder.ICON_COLOR));
    }

    public void destroy() {
        destroyed = true;
    }

    private void clicked() {
        if (!destroyed) {
            listener.onAdClicked(this);
        }
    }

    /** Reports the exposure once the view is in a window (after the pass that puts it there). */
    private void exposeWhenShown(View view) {
        if (view.isAttachedToWindow()) {
            AdPlaceholder.post(this::exposed);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                AdPlaceholder.post(NativeAd.this::exposed);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void exposed() {
        if (!exposed && !destroyed) {
            exposed = true;
            listener.onAdShown(this);
        }
    }

    public interface AdListener {
        void onAdLoaded(List<NativeAd> ads);

        void onAdLoaded(NativeAd ad);

        void onAdError(AdError adError);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdEvent(NativeAd ad, int event, Object args);

        void onAdClosed(NativeAd ad);

        void onDownloadStatusChanged(NativeAd ad, int downloadStatus);
    }
}
