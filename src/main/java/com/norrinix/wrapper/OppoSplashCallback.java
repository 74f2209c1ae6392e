/*
 * Adapts a loaded platform splash ad, reached through hotSplashCallback.adRequester.mSplashAd, to
 * the SplashAdCallBack contract. Loss and win reports go to that splash ad. Showing uses the
 * activity stored in hotSplashCallback, and display tracking uses the wrapper's app context with
 * hotSplashCallback.adInfoCache.
 */
package com.norrinix.wrapper;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdCallBack;

/**
 * Every method goes through hotSplashCallback.adRequester. showSplashAd also reads its activity
 * and adInfoCache.
 */
public class OppoSplashCallback extends SplashAdCallBack {

    public final HotSplashCallback hotSplashCallback;

    public OppoSplashCallback(HotSplashCallback hotSplashCallback) {
        this.hotSplashCallback = hotSplashCallback;
    }

    @Override
    public boolean isAdValidity() {
        // Passes a fixed 60 to the inherited check. Changing it changes when this splash counts as
        // valid.
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestSplashAd#sendLossNotification "
                + "price: " + price + ", reason: " + lossReason + ", adnId: " + adnId);
        // Same mapping as native: lossReason becomes the platform code, and price is forwarded as the
        // price.
        hotSplashCallback.adRequester.mSplashAd.notifyRankLoss(
                LossReasonMapper.getPlatformAdType(hotSplashCallback.adRequester.wrapper.getSdkName(), lossReason),
                "", price);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestSplashAd#sendWinNotification "
                + "price: " + price + ", secondPrice: " + secondPrice);
        // The platform gets secondPrice as the rank-win value and price as the splash's bid ECPM.
        hotSplashCallback.adRequester.mSplashAd.notifyRankWin(secondPrice);
        // Example: price 800 with secondPrice 600 sends notifyRankWin(600), then setBidECPM(800).
        hotSplashCallback.adRequester.mSplashAd.setBidECPM(price);
    }

    @Override
    public void showSplashAd() {
        // Shows on the activity held by hotSplashCallback, then tracks the display right away
        // without waiting for a show callback.
        hotSplashCallback.adRequester.mSplashAd.showAd(hotSplashCallback.activity);
        // Tracking follows showAd in the same call, so an exception thrown from showAd skips it.
        EventTracker.getInstance().trackAppAdDisplay(hotSplashCallback.adRequester.wrapper.appContext,
                new ReaperAdParams(hotSplashCallback.adInfoCache));
    }
}
