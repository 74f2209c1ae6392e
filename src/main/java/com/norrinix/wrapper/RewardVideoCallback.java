/*
 * Gives the loader a SimpleRewardVideoCallBack for one loaded GDT reward video, built by
 * RewardVideoAdapter.onADLoad. Each method looks the ad up again through
 * GdtAdRequester.getRewardVideoAd on the adapter's requester instead of keeping its own reference.
 * Bidding results are turned into the map keys that the ad's notification methods take.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.norrinix.wrapper.GDTSDKWrapper.GdtAdRequester;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoCallback extends SimpleRewardVideoCallBack {
    public final RewardVideoAdapter adapter;

    public RewardVideoCallback(RewardVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isAdValidity() {
        // Reads isValid from the ad directly; isRewardedVideoAdLoaded is the method that tests for
        // a missing ad.
        return GdtAdRequester.getRewardVideoAd(adapter.adRequester).isValid();
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        return GdtAdRequester.getRewardVideoAd(adapter.adRequester) != null;
    }

    @Override
    public void showRewardedVideoAd(Activity activity) {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd showRewardedVideoAd. uuid: "
                        + adapter.adInfo.getUuid()
        );
        // Showing needs a loaded ad that has not been shown yet; each failing case logs and posts
        // a ShowErrorTask carrying the same message instead of throwing.
        if (GdtAdRequester.getRewardVideoAd(adapter.adRequester) != null) {
            if (!GdtAdRequester.getRewardVideoAd(adapter.adRequester).hasShown()) {
                GdtAdRequester.getRewardVideoAd(adapter.adRequester).showAD();
                // App-side display tracking is sent only after showAD is called, never on the
                // error paths.
                EventTracker.getInstance().trackAppAdDisplay(
                        adapter.adRequester.wrapper.appContext,
                        new ReaperAdParams(adapter.adInfo)
                );
            } else {
                ReaperLog.errorWithTag(GDTSDKWrapper.getLogTag(),
                        "此条广告已经展示过，请再次请求广告后进行广告展示！");
                // 此条广告已经展示过，请再次请求广告后进行广告展示
                MainThreadPoster.postTask(new ShowErrorTask(this, "此条广告已经展示过，请再次请求广告后进行广告展示！"));
            }
        } else {
            ReaperLog.errorWithTag(GDTSDKWrapper.getLogTag(),
                    "请成功加载广告后再进行广告展示！");
            // 请成功加载广告后再进行广告展示
            MainThreadPoster.postTask(new ShowErrorTask(this, "请成功加载广告后再进行广告展示！"));
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winnerPrice,
                                        int result, String adnId) {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd#sendLossNotification price: " + winnerPrice +
                        ", reason: " + result + ", adnId: " + adnId
        );
        // The loader's result code is translated by LossReasonMapper for this SDK name before it
        // goes in the map, while winPrice and adnId pass through as given.
        Map<String, Object> map = new HashMap<>();
        map.put("winPrice", winnerPrice);
        map.put("lossReason",
                LossReasonMapper.getPlatformAdType(
                        adapter.adRequester.wrapper.getSdkName(),
                        result)
        );
        map.put("adnId", adnId);
        GdtAdRequester.getRewardVideoAd(adapter.adRequester).sendLossNotification(map);
    }

    @Override
    public void sendWinNotification(int expectPrice, int highestLossPrice,
                                       String dspId, int lossReason, int winReason) {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestRewardVideoAd#sendWinNotification price: " + expectPrice +
                        ", secondPrice: " + highestLossPrice
        );
        // Only expectPrice and highestLossPrice reach the ad, as expectCostPrice and
        // highestLossPrice; dspId, lossReason and winReason are neither logged nor sent.
        Map<String, Object> map = new HashMap<>();
        map.put("expectCostPrice", expectPrice);
        map.put("highestLossPrice", highestLossPrice);
        GdtAdRequester.getRewardVideoAd(adapter.adRequester).sendWinNotification(map);
    }

    @Override
    public boolean isSupportServerSideVerification() {
        // Returns true for every ad and request handled by this callback.
        return true;
    }
}
