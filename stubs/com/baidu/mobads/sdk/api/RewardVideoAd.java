// Stand-in for the Baidu ad SDK's reward video (an ad service, not rebuilt here). load() follows
// BaiduPlaceholder's fill rule (onAdLoaded and onVideoDownloadSuccess, or onAdFailed); show() opens
// the video placeholder ("百度 激励视频") over the app's current activity and reports onAdShow (with
// no activity to show over it reports onAdFailed); a tap reports onAdClick; after 3 s it reports
// playCompletion and onRewardVerify(true); "关闭" reports onAdSkip (before the end, with no reward)
// and onAdClose once.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;

public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean loaded;
    private boolean shown;

    /**
     * useSurfaceView is ignored here, unlike the real SDK.
     */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener,
                         boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    /**
     * Ignored here, as is setDownloadAppConfirmPolicy, unlike the real SDK.
     */
    public void setRequestParameters(RequestParameters parameters) {
    }

    public void setDownloadAppConfirmPolicy(int policy) {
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
        if (!isReady()) {
            return;
        }
        Activity activity = BaiduPlaceholder.host(context);
        if (activity == null) {
            listener.onAdFailed("no activity to show the reward video over");
            return;
        }
        shown = true;
        BaiduPlaceholder.playVideo(activity, "激励视频", 0xFFEF6C00, new BaiduPlaceholder.Video() {
            @Override
            public void onClick() {
                listener.onAdClick();
            }

            @Override
            public void onComplete() {
                listener.playCompletion();
                listener.onRewardVerify(true);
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

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verified);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
