/*
 * Gives the app a handle on a loaded Baidu reward video. Readiness checks, showing and bidding
 * notifications all go through the RewardVideoAd held by the shared requester. The ad is shown
 * only when that object exists and reports ready; otherwise an error task is posted to the app
 * listener. Win and loss notifications send wrapper-built maps to the SDK's biddingSuccess and
 * biddingFail, with listeners that only log the outcome.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

import java.util.LinkedHashMap;

public class BaiduRewardVideoCallBack extends SimpleRewardVideoCallBack {
    public final BaiduRewardVideoListener videoListener;
    
    public BaiduRewardVideoCallBack(BaiduRewardVideoListener listener) {
        videoListener = listener;
    }

    @Override
    public boolean isAdValidity() {
        // Assumes rewardVideoAd is non-null; isRewardedVideoAdLoaded adds the null check.
        return videoListener.adRequester.rewardVideoAd.isReady();
    }

    @Override
    public void showRewardedVideoAd(Activity activity) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd showRewardedVideoAd. uuid: "
                + videoListener.adInfo.getUuid());
        // The display is tracked only after show() is called on a ready ad. An ad that is not
        // ready logs the message and posts AdShowErrorTask with the same text instead.
        if (isRewardedVideoAdLoaded()) {
            videoListener.adRequester.rewardVideoAd.show();
            EventTracker.getInstance().trackAppAdDisplay(
                    videoListener.adRequester.wrapper.appContext, new ReaperAdParams(videoListener.adInfo));
        } else {
            ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "请成功加载广告后再进行广告展示！");
            MainThreadPoster.postTask(new AdShowErrorTask(this, "请成功加载广告后再进行广告展示！"));
        }
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        return videoListener.adRequester.rewardVideoAd != null && videoListener.adRequester.rewardVideoAd.isReady();
    }

    @Override
    public String getUUID() {
        return null;
    }

    @Override
    public AdInfoBase getAdInfo() {
        return null;
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd#sendLossNotification price: "
                + price + ", reason: " + lossReason + ", adnId: " + adnId);
        // The loss reason is mapped to this SDK's code first, and the ecpm map is then built from
        // the given adInfo and that code.
        int type = LossReasonMapper.getPlatformAdType(videoListener.adRequester.wrapper.getSdkName(), lossReason);
        videoListener.adRequester.rewardVideoAd.biddingFail(
                videoListener.adRequester.wrapper.buildEcpmMap(adInfo, type),
                new LossNotificationBiddingListener(this)
        );
    }

    @Override
    public void sendWinNotification(int costPrice, int winPrice, String scope, int winCurrency, int winSrcId) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd#sendWinNotification price: "
                + costPrice + ", secondPrice: " + winPrice);
        // costPrice is only logged. The map sent to the SDK is built from the second price, scope,
        // currency and source id.
        LinkedHashMap<String, Object> map =
                videoListener.adRequester.wrapper.buildWinMap(winPrice, scope, winCurrency, winSrcId);
        videoListener.adRequester.rewardVideoAd.biddingSuccess(map, new WinNotificationBiddingListener(this));
    }
}
