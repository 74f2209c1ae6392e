// Stand-in for the Baidu ad SDK's express (template) feed ad (an ad service, not rebuilt here).
// getExpressAdView() is the placeholder ("百度 信息流", 360:120) with a "关闭" label; render() reports
// onAdRenderSuccess with that size; once on screen it reports onAdExposed, a tap onAdClick, and the
// label closes it (onAdClose) and makes it unavailable.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

import standin.ads.AdPlaceholder;

public class ExpressResponse {
    private static final float WIDTH = 360f;
    private static final float HEIGHT = 120f;

    private final Context context;
    private ExpressInteractionListener interactionListener;
    private ExpressCloseListener closeListener;
    private FrameLayout view;
    private boolean exposed;
    private boolean closed;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public ExpressAdData getAdData() {
        return new ExpressAdData();
    }

    /**
     * A fixed value for every ad, unlike the real SDK, where it depends on the ad.
     */
    public int getAdActionType() {
        return 1;
    }

    /**
     * A fixed placeholder price, not one quoted for this ad.
     */
    public String getECPMLevel() {
        return BaiduPlaceholder.PRICE;
    }

    public boolean isAdAvailable() {
        return !closed;
    }

    /**
     * Does nothing here, unlike the real SDK.
     */
    public void bindInteractionActivity(Activity activity) {
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setAdCloseListener(ExpressCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * The listener is dropped, so no dislike callback ever fires, unlike the real SDK.
     */
    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void biddingSuccess(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void render() {
        View adView = getExpressAdView();
        AdPlaceholder.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(adView, WIDTH, HEIGHT);
            }
        });
    }

    public View getExpressAdView() {
        if (view != null) {
            return view;
        }
        view = new FrameLayout(context);
        TextView creative = BaiduPlaceholder.creative(context, "信息流", 0xFF5E35B1);
        creative.setMinHeight(AdPlaceholder.dp(context, HEIGHT));
        creative.setOnClickListener(v -> {
            if (!closed && interactionListener != null) {
                interactionListener.onAdClick();
            }
        });
        view.addView(creative, new FrameLayout.LayoutParams(-1, -1));
        TextView close = AdPlaceholder.label(context, "关闭");
        close.setOnClickListener(v -> {
            if (!closed) {
                closed = true;
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
                if (closeListener != null) {
                    closeListener.onAdClose(this);
                }
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed && interactionListener != null) {
                    exposed = true;
                    AdPlaceholder.post(interactionListener::onAdExposed);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface ExpressCloseListener {
        void onAdClose(ExpressResponse response);
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
