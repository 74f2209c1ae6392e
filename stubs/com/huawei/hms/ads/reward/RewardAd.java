// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the reward video ad. loadAd
// follows HwPlaceholder's fill rule (onRewardedLoaded, or onRewardAdFailedToLoad); show opens a
// dialog holding the placeholder ("华为 激励视频") and a "关闭" label and reports onRewardAdOpened;
// the placeholder "plays" 3 s, then onRewarded; the label (or back) reports onRewardAdClosed.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwPlaceholder;

import standin.ads.AdPlaceholder;

public class RewardAd {
    public static final long PLAY_MILLIS = 3000;

    private final String adId;
    /**
     * Stored only: no server-side reward check is made, whereas the Huawei SDK passes this user id
     * and data to its server-side verification.
     */
    private RewardVerifyConfig verifyConfig;
    private boolean loaded;
    private boolean shown;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void setRewardVerifyConfig(RewardVerifyConfig config) {
        this.verifyConfig = config;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        HwPlaceholder.load(adId, () -> {
            loaded = true;
            listener.onRewardedLoaded();
        }, code -> listener.onRewardAdFailedToLoad(code));
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded || shown || activity == null) {
            listener.onRewardAdFailedToShow(HwPlaceholder.ERROR_INVALID_REQUEST);
            return;
        }
        shown = true;
        boolean[] closed = new boolean[1];
        Runnable played = () -> {
            if (!closed[0]) {
                listener.onRewarded(new Reward());
            }
        };
        AdPlaceholder.showDialog(activity, HwPlaceholder.creative(activity, "激励视频", 0xFF00838F), "关闭",
                () -> { }, () -> {
                    closed[0] = true;
                    AdPlaceholder.cancel(played);
                    listener.onRewardAdClosed();
                });
        listener.onRewardAdOpened();
        AdPlaceholder.postDelayed(played, PLAY_MILLIS);
    }
}
