// Stand-in for the Baidu ad SDK's full-screen video (an ad service, not rebuilt here). load()
// follows BaiduPlaceholder's fill rule (onAdLoaded and onVideoDownloadSuccess, or onAdFailed);
// show() opens the video placeholder ("百度 全屏视频") over the activity and reports onAdShow; a
// tap reports onAdClick; after 3 s it reports playCompletion; "关闭" reports onAdSkip (before the
// end) and onAdClose once.
package com.baidu.mobads.sdk.api;

import android.app.Activity;

import java.util.LinkedHashMap;

public class FullScreenVideoAd {
    private final Activity activity;
    private final String adPlaceId;
    private final FullScreenVideoAdListener listener;
    private boolean loaded;
    private boolean shown;

    public FullScreenVideoAd(Activity activity, String adPlaceId, FullScreenVideoAdListener listener) {
        this.activity = activity;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * Ignored here; the real SDK sends these parameters with the ad request.
     */
    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        BaiduPlaceholder.load(adPlaceId, () -> {
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        }, error -> listener.onAdFailed(BaiduPlaceholder.errorMessage(adPlaceId)));
    }

    public boolean isReady() {
        return loaded && !shown;
    }

    /**
     * A fixed placeholder price once loaded, not a price the ad service quoted.
     */
    public String getECPMLevel() {
        return loaded ? BaiduPlaceholder.PRICE : "";
    }

    public void biddingSuccess(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void biddingFail(LinkedHashMap<String, Object> map, BiddingListener listener) {
        BaiduPlaceholder.answer(map, listener);
    }

    public void show() {
        if (!isReady() || activity == null || activity.isFinishing()) {
            return;
        }
        shown = true;
        BaiduPlaceholder.playVideo(activity, "全屏视频", 0xFF00897B, new BaiduPlaceholder.Video() {
            @Override
            public void onClick() {
                listener.onAdClick();
            }

            @Override
            public void onComplete() {
                listener.playCompletion();
            }

            @Override
            public void onClose(float played) {
                if (played < 1f) {
                    listener.onAdSkip(played);
                }
                listener.onAdClose(played);
            }
        });
        listener.onAdShow();
    }

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
