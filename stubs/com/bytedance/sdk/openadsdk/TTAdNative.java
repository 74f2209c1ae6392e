package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle (CSJ) SDK's ad loader (an ad service, not rebuilt here): each load
 * answers on the main thread, with the slot's count of placeholders (CsjPlaceholder's fill rule:
 * an empty code id or one containing "fail" gets the load error instead).
 */
public class TTAdNative {
    private final Context context;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * timeoutMillis is ignored in this stub, so no splash load fails for time, unlike Pangle,
     * which reports a timeout through onSplashLoadFail.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        CsjPlaceholder.load(slot, () -> {
            CSJSplashAd ad = new CSJSplashAd(context);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        }, error -> listener.onSplashLoadFail(error));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "横幅", 0xFF00897B);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "信息流", 0xFF3949AB);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, "Draw信息流", 0xFF5D4037);
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, String kind, int color) {
        CsjPlaceholder.load(slot, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTNativeExpressAd(context, slot, kind, color));
            }
            listener.onNativeExpressAdLoad(ads);
        }, error -> listener.onError(error.getCode(), error.getMsg()));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        loadFeed(slot, listener, "信息流");
    }

    public void loadStream(AdSlot slot, FeedAdListener listener) {
        loadFeed(slot, listener, "信息流");
    }

    private void loadFeed(AdSlot slot, FeedAdListener listener, String kind) {
        CsjPlaceholder.load(slot, () -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTFeedAd(context, kind));
            }
            listener.onFeedAdLoad(ads);
        }, error -> listener.onError(error.getCode(), error.getMsg()));
    }

    /** A banner or interstitial self-rendered ad, as the slot's native type says. */
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        String kind = slot.getNativeAdType() == AdSlot.TYPE_INTERACTION_AD ? "插屏" : "横幅";
        CsjPlaceholder.load(slot, () -> {
            List<TTNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTNativeAd(context, kind));
            }
            listener.onNativeAdLoad(ads);
        }, error -> listener.onError(error.getCode(), error.getMsg()));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        CsjPlaceholder.load(slot, () -> {
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTDrawFeedAd(context, "Draw信息流"));
            }
            listener.onDrawFeedAdLoad(ads);
        }, error -> listener.onError(error.getCode(), error.getMsg()));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        CsjPlaceholder.load(slot, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        }, error -> listener.onError(error.getCode(), error.getMsg()));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        CsjPlaceholder.load(slot, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        }, error -> listener.onError(error.getCode(), error.getMsg()));
    }
}
