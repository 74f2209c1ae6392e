/*
 * Acts as the show and bidding handle for a loaded splash ad, reaching the SDK SplashAd through
 * the listener's requester. showSplashAd puts the ad into the listener's container and records a
 * display event. The win and loss methods pass bidding results back to the SDK as key-value maps.
 */
package com.norrinix;

import com.norrinix.loader.listener.SplashAdCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Beizi 开屏广告回调。
 */
public class BeiziSplashAdCallBack extends SplashAdCallBack {
    public final BeiziSplashAdListener listener;

    public BeiziSplashAdCallBack(BeiziSplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSplashAd() {
        // This flag is set before showing, so a later onAdFailedToLoad on the listener also sends
        // a dismiss to the app. The show call itself is skipped when no SplashAd is held.
        listener.splashAdLoaded = true;
        if (listener.requester.splashAd != null) {
            listener.requester.splashAd.show(listener.adContainer);
        }
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.trackAppAdDisplay(listener.requester.outer.appContext,
                new ReaperAdParams(listener.adInfo));
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int winEcpm, int lossReason, String adnId) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag,
                "requestSplashAd#sendLossNotification. price: " + winEcpm
                        + ", reason: " + lossReason + ", adnId: " + adnId);
        Map<String, Object> map = new HashMap<>();
        // The reported winPrice comes from adInfoCache.getEffectivePrice(). The bidder id and the
        // loss reason are both translated into the SDK's codes by LossReasonMapper.
        map.put("winPrice", adInfoCache.getEffectivePrice());
        map.put("adnId", LossReasonMapper.getSdkPlatformCode(adnId));
        map.put("lossReason", LossReasonMapper.getPlatformAdType(
                listener.requester.outer.getSdkName(), lossReason));
        listener.requester.splashAd.sendLossNotificationWithInfo(map);
    }

    @Override
    public void sendWinNotification(int biddingEcpm,
            int secondItemBidingEcpm, String adnId, int lossReason, int ecpm) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "requestSplashAd#sendWinNotification. price: " + biddingEcpm
                + ", secondPrice: " + secondItemBidingEcpm);
        Map<String, Object> map = new HashMap<>();
        map.put("winPrice", biddingEcpm);
        map.put("highestLossPrice", secondItemBidingEcpm);
        listener.requester.splashAd.sendWinNotificationWithInfo(map);
    }
}
