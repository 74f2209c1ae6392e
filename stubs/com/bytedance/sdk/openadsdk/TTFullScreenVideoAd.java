package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

import standin.ads.AdPlaceholder;

/**
 * Stand-in for the Pangle (CSJ) SDK's full-screen video ad (an ad service, not rebuilt here):
 * shown as a dialog with one solid shape reading "穿山甲 全屏视频" and a "关闭" label; its video
 * "plays" PLAY_MILLIS. Show, bar click, complete, skip (closed before the end) and close reach
 * the listener as the user acts.
 */
public class TTFullScreenVideoAd {
    public static final long PLAY_MILLIS = 3000;

    private FullScreenVideoAdInteractionListener listener;
    private boolean complete;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Runnable end = () -> {
            complete = true;
            if (listener != null) {
                listener.onVideoComplete();
            }
        };
        AdPlaceholder.showDialog(activity,
                CsjPlaceholder.creative(activity, "全屏视频", 0xFF6A1B9A), "关闭",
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

    /**
     * setPrice, win and loss do nothing here, whereas the real SDK reports the bid price and the
     * auction result to its servers.
     */
    public void setPrice(double price) {
    }

    public void win(double price) {
    }

    public void loss(double price, String reason, String winBidder) {
    }
}
