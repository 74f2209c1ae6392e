/*
 * Exposes a loaded platform reward video ad to the app through the SimpleRewardVideoCallBack
 * contract. Show, loss and win calls all go to the rewardVideoAd held by the shared
 * RewardVideoRequest, and display tracking uses the requester's wrapper context. The loaded and
 * server-side checks return constants, and validity uses the inherited check with a fixed 60.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

/**
 * 激励视频接口回调都在这里处理
 */
public class OppoRewardVideoCallback extends SimpleRewardVideoCallBack {

    public final RewardVideoRequest rewardVideoRequest;

    public OppoRewardVideoCallback(RewardVideoRequest rewardVideoRequest) {
        this.rewardVideoRequest = rewardVideoRequest;
    }

    @Override
    public boolean isAdValidity() {
        // Passes a fixed 60 to the inherited overload; changing it changes when this ad counts as
        // valid.
        return isAdValidity(60);
    }

    /**
     * Always true, because this object is only created in RewardVideoRequest.onAdSuccess, after
     * the ad has loaded.
     */
    @Override
    public boolean isRewardedVideoAdLoaded() {
        return true;
    }

    @Override
    public boolean isSupportServerSideVerification() {
        // Server-side verification is reported as supported for every ad of this type, without
        // asking the platform.
        return true;
    }

    @Override
    public void showRewardedVideoAd(Activity activity) {
        // The same adInfoCache supplies the logged uuid and the ReaperAdParams given to the
        // display tracker.
        AdInfoCache adInfoCache = rewardVideoRequest.adInfoCache;
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestRewardVideoAd showRewardedVideoAd. uuid: " + adInfoCache.getUuid());

        // The display is tracked only after showAd returns; if showAd throws, no display event is
        // recorded.
        rewardVideoRequest.rewardVideoAd.showAd();

        EventTracker.getInstance().trackAppAdDisplay(
                rewardVideoRequest.adRequester.wrapper.appContext,
                new ReaperAdParams(adInfoCache));
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int price, int reason, String adnId) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestRewardVideoAd#sendLossNotification price: " + price + ", reason: " +
                        reason + ", adnId: " + adnId);
        // The generic loss reason is mapped to this SDK's own code; the price is passed through
        // unchanged.
        rewardVideoRequest.rewardVideoAd.notifyRankLoss(LossReasonMapper.getPlatformAdType(
                rewardVideoRequest.adRequester.wrapper.getSdkName(), reason), "", price);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int flag, int extra) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestRewardVideoAd#sendWinNotification price: " + price + ", secondPrice: " + secondPrice);
        // The platform gets the second price as the win price, while the first price is stored as
        // the bid ECPM.
        rewardVideoRequest.rewardVideoAd.notifyRankWin(secondPrice);
        // Example: price 300 and secondPrice 250 give notifyRankWin(250) first, then
        // setBidECPM(300).
        rewardVideoRequest.rewardVideoAd.setBidECPM(price);
    }
}
