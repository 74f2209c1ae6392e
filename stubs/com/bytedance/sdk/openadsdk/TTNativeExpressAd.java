package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import standin.ads.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) SDK's template (express) ad (an ad service, not rebuilt here):
 * render makes the placeholder, one solid shape reading "穿山甲 <kind>" with a "关闭" label, and
 * reports it rendered; show is reported once it is on screen, click when it is tapped, and the
 * label's tap reaches the dislike callback as the user's "关闭".
 */
public class TTNativeExpressAd {
    public static final String CLOSE = "关闭";

    private final Context context;
    private final AdSlot slot;
    private final String kind;
    private final int color;
    private FrameLayout view;
    private ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    public TTNativeExpressAd(Context context, AdSlot slot, String kind, int color) {
        this.context = context;
        this.slot = slot;
        this.kind = kind;
        this.color = color;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * The video listener is dropped here, so none of its events ever arrive, unlike a real video
     * template ad.
     */
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // The placeholders open no download.
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    /** Makes the placeholder view and reports it rendered (posted, as the SDK renders apart). */
    public void render() {
        if (view == null) {
            TextView creative = CsjPlaceholder.creative(context, kind, color);
            creative.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked(view, getInteractionType());
                }
            });
            TextView close = AdPlaceholder.label(context, CLOSE);
            close.setOnClickListener(v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, CLOSE, false);
                }
            });
            view = CsjPlaceholder.frame(context, creative, close);
            CsjPlaceholder.onAttached(view, () -> {
                if (interactionListener != null) {
                    interactionListener.onAdShow(view, getInteractionType());
                }
            });
        }
        View rendered = view;
        // Always reports success, sized by the slot's accepted width and height rather than a
        // measured view, whereas the real SDK can report onRenderFail.
        AdPlaceholder.post(() -> {
            if (interactionListener != null) {
                interactionListener.onRenderSuccess(rendered, slot.getExpressViewAcceptedWidth(),
                        slot.getExpressViewAcceptedHeight());
            }
        });
    }

    /** The rendered view; null before render. */
    public View getExpressAdView() {
        return view;
    }

    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return CsjPlaceholder.mediaExtra();
    }

    /**
     * Bidding calls do nothing here, unlike the real SDK, which reports them to its servers.
     */
    public void setPrice(double price) {
    }

    public void win(double price) {
    }

    public void loss(double price, String reason, String winBidder) {
    }

    public void destroy() {
        view = null;
    }
}
