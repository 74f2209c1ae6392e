// Stand-in for the Kuaishou ad SDK's reward video: shown as the placeholder ("快手 激励视频") in a
// dialog with a "关闭" label; it reports play start, "plays" 3 s (then play end and the reward),
// click, and onPageDismiss on close (a close before the 3 s gives no reward).
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.Map;

import standin.ads.AdPlaceholder;

public class KsRewardVideoAd extends KsAdBase {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardVerify(Map<String, Object> extra);

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        boolean[] closed = new boolean[1];
        KsPlaceholder.showDialog(activity, "激励视频", () -> {
            listener.onVideoPlayStart();
            AdPlaceholder.postDelayed(() -> {
                if (!closed[0]) {
                    listener.onVideoPlayEnd();
                    listener.onRewardVerify();
                }
            }, 3000);
        }, () -> listener.onAdClicked(), () -> {
            closed[0] = true;
            listener.onPageDismiss();
        });
    }
}
