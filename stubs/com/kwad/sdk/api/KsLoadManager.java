// Stand-in for the Kuaishou ad SDK's load manager (KsAdSDK.getLoadManager()): each load answers
// on the main thread by KsPlaceholder's fill rule, with the scene's adNum placeholder ads or
// onError.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import standin.ads.AdPlaceholder;

public class KsLoadManager {

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String msg);

        void onBannerAdLoad(KsBannerAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    KsLoadManager() {
    }

    /**
     * Each placeholder is built here from the supplier, scene.adNum times, with no request to
     * Kuaishou's ad servers as in the real load manager. When KsPlaceholder.check returns an
     * error, its code is at index 0 and its message at index 1.
     */
    private static <T> void fill(KsScene scene, Supplier<T> ad, ErrorListener onError, Consumer<List<T>> onLoad) {
        AdPlaceholder.post(() -> {
            Object[] error = KsPlaceholder.check(scene);
            if (error != null) {
                onError.onError((Integer) error[0], (String) error[1]);
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < scene.adNum; i++) {
                ads.add(ad.get());
            }
            onLoad.accept(ads);
        });
    }

    private interface ErrorListener {
        void onError(int code, String msg);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        fill(scene, KsSplashScreenAd::new, listener::onError, ads -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(ads.get(0));
        });
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        fill(scene, KsBannerAd::new, listener::onError, ads -> listener.onBannerAdLoad(ads.get(0)));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        fill(scene, KsInterstitialAd::new, listener::onError, ads -> {
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        fill(scene, KsFullScreenVideoAd::new, listener::onError, ads -> {
            listener.onFullScreenVideoResult(ads);
            listener.onFullScreenVideoAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        fill(scene, KsRewardVideoAd::new, listener::onError, ads -> {
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        fill(scene, KsNativeAd::new, listener::onError, listener::onNativeAdLoad);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        fill(scene, KsFeedAd::new, listener::onError, listener::onFeedAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        fill(scene, KsDrawAd::new, listener::onError, listener::onDrawAdLoad);
    }
}
