package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

import standin.ads.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) SDK's feed ad (an ad service, not rebuilt here): a TTNativeAd
 * placeholder whose creative "plays" as a video of no length.
 */
public class TTFeedAd extends TTNativeAd {
    private VideoAdListener videoAdListener;
    /** The template form's dislike callback, for the "关闭" of a rendered template. */
    protected TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    /** The video behind a self-rendered feed ad; the placeholder's has no address. */
    public interface CustomizeVideo {
        String getVideoUrl();
    }

    public TTFeedAd(Context context, String kind) {
        super(context, kind);
    }

    /**
     * Always 0 here, unlike the real SDK, which gives the video's length in seconds.
     */
    public double getVideoDuration() {
        return 0;
    }

    /**
     * The video address is always null here, while the real SDK gives the self-rendered ad's video
     * URL.
     */
    public CustomizeVideo getCustomVideo() {
        return () -> null;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        this.videoAdListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /** GroMore's template form: render reports the creative (or, once destroyed, a render failure). */
    private com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener expressRenderListener;

    public void setExpressRenderListener(com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener listener) {
        this.expressRenderListener = listener;
    }

    /** Show is reported when the creative is on screen, click when it is tapped. */
    public void render() {
        com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener listener = expressRenderListener;
        android.view.View view = getAdView();
        if (listener == null) {
            return;
        }
        if (view == null) {
            AdPlaceholder.post(() -> listener.onRenderFail(null, "ad destroyed", 40000));
            return;
        }
        view.setOnClickListener(v -> listener.onAdClick());
        CsjPlaceholder.onAttached(view, listener::onAdShow);
        AdPlaceholder.post(() -> listener.onRenderSuccess(view, view.getWidth(), view.getHeight(), true));
    }
}
