package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import standin.ads.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) SDK's splash ad (an ad service, not rebuilt here): its view is one
 * solid shape reading "穿山甲 开屏" with a "跳过" label; show is reported once it is on screen,
 * click when it is tapped, close as CLOSE_SKIP when the label is tapped and as CLOSE_TIME_OVER
 * when SHOW_MILLIS have passed on screen.
 */
public class CSJSplashAd {
    public static final int CLOSE_SKIP = 1;
    public static final int CLOSE_TIME_OVER = 2;
    public static final long SHOW_MILLIS = 3000;

    private final Context context;
    private SplashAdListener listener;
    private FrameLayout view;
    private TextView skip;
    private boolean closed;
    private boolean skipHidden;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public CSJSplashAd(Context context) {
        this.context = context;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // The placeholders open no download.
    }

    /** The splash view, made once; the countdown runs from when it is on screen. */
    public View getSplashView() {
        if (view == null) {
            TextView creative = CsjPlaceholder.creative(context, "开屏", 0xFFD32F2F);
            creative.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
            skip = AdPlaceholder.label(context, "跳过");
            skip.setOnClickListener(v -> close(CLOSE_SKIP));
            skip.setVisibility(skipHidden ? View.GONE : View.VISIBLE);
            view = CsjPlaceholder.frame(context, creative, skip);
            CsjPlaceholder.onAttached(view, () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
                AdPlaceholder.postDelayed(() -> close(CLOSE_TIME_OVER), SHOW_MILLIS);
            });
        }
        return view;
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    public void hideSkipButton() {
        skipHidden = true;
        if (skip != null) {
            skip.setVisibility(View.GONE);
        }
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return CsjPlaceholder.mediaExtra();
    }

    /**
     * setPrice, win and loss do nothing in this stub, unlike Pangle, which passes bid results on.
     */
    public void setPrice(double price) {
    }

    public void win(double price) {
    }

    public void loss(double price, String reason, String winBidder) {
    }
}
