package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

import standin.ads.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) SDK's reward video ad (an ad service, not rebuilt here): shown as
 * a dialog with one solid shape reading "穿山甲 激励视频" and a "关闭" label; its video "plays"
 * PLAY_MILLIS, then completes and grants the reward. Show, bar click, complete, reward, skip
 * (closed before the end) and close reach the listener as the user acts.
 */
public class TTRewardVideoAd {
    public static final long PLAY_MILLIS = 3000;

    private RewardAdInteractionListener listener;
    private boolean complete;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

        void onRewardArrived(boolean verify, int type, Bundle extra);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // The placeholders open no download.
    }

    public void showRewardVideoAd(Activity activity) {
        Runnable end = () -> {
            complete = true;
            if (listener != null) {
                listener.onVideoComplete();
                // Always verifies a reward of amount 1 with no error once PLAY_MILLIS runs out,
                // while the real SDK takes the reward from the ad's settings.
                listener.onRewardVerify(true, 1, "奖励", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
            }
        };
        AdPlaceholder.showDialog(activity,
                CsjPlaceholder.creative(activity, "激励视频", 0xFFEF6C00), "关闭",
                () -> {
                    if (listener != null) {
                        listener.onAdVideoBarClick();
                    }
                },
                () -> {
                    AdPlaceholder.cancel(end);
                    if (listener != null) {
                        if (!complete) {
                            listener.onSkippedVideo();
                        }
                        listener.onAdClose();
                    }
                });
        if (listener != null) {
            listener.onAdShow();
        }
        AdPlaceholder.postDelayed(end, PLAY_MILLIS);
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return CsjPlaceholder.mediaExtra();
    }

    public void setPrice(double price) {
    }

    public void win(double price) {
    }

    public void loss(double price, String reason, String winBidder) {
    }
}
