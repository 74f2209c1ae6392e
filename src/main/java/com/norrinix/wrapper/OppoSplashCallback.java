package com.norrinix.wrapper;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdCallBack;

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
    public void sendLossNotification(AdInfoCache adInfoCache, int i, int i1, String s) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestSplashAd#sendLossNotification "
                + "price: " + i + ", reason: " + i1 + ", adnId: " + s);
        // Same mapping as native: reason i1 becomes the platform code, and i is forwarded as the
        // price.
        hotSplashCallback.adRequester.mSplashAd.notifyRankLoss(
                LossReasonMapper.getPlatformAdType(hotSplashCallback.adRequester.wrapper.getSdkName(), i1),
                "", i);
    }

    @Override
    public void sendWinNotification(int i, int i1, String s, int i2, int i3) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestSplashAd#sendWinNotification "
                + "price: " + i + ", secondPrice: " + i1);
        // The platform gets secondPrice as the rank-win value and i as the splash's bid ECPM.
        hotSplashCallback.adRequester.mSplashAd.notifyRankWin(i1);
        hotSplashCallback.adRequester.mSplashAd.setBidECPM(i);
    }

    @Override
    public void showSplashAd() {
        // Shows on the activity held by hotSplashCallback, then tracks the display right away
        // without waiting for a show callback.
        hotSplashCallback.adRequester.mSplashAd.showAd(hotSplashCallback.activity);
        EventTracker.getInstance().trackAppAdDisplay(hotSplashCallback.adRequester.wrapper.appContext,
                new ReaperAdParams(hotSplashCallback.adInfoCache));
    }
}
