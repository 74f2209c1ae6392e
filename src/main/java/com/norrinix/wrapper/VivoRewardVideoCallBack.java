/*
 * Adapts one loaded reward-video ad to the loader's SimpleRewardVideoCallBack contract, routing
 * every query and command to a shared RewardVideoAdListenerImpl: its rewardVideoAd, adInfo and
 * adRequester. The loader reports the auction outcome through sendWinNotification or
 * sendLossNotification, each reducing its arguments to the single price the SDK call takes, and
 * calls showRewardedVideoAd to display the ad.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ExposureEvent;
import com.norrinix.LossReasonHelper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

/**
 * Caller-facing handle for a loaded reward video. Every SDK call goes through
 * listenerImpl.rewardVideoAd.
 */
public class VivoRewardVideoCallBack extends SimpleRewardVideoCallBack {

    final RewardVideoAdListenerImpl listenerImpl;

    public VivoRewardVideoCallBack(final RewardVideoAdListenerImpl impl) {
        this.listenerImpl = impl;
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        // Answers true without asking rewardVideoAd, so no readiness check is made here.
        return true;
    }

    @Override
    public boolean isSupportServerSideVerification() {
        // Likewise a constant, with no SDK query behind it.
        return true;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the parameterised check with a fixed argument of 60.
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(final AdInfoCache loseAd, final int winEcpm, final int lossReason, final String winAdn) {
        // loseAd is not read; winAdn appears only in this log line.
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd#sendLossNotification"
                + " price: " + winEcpm + ", reason: " + lossReason + ", adnId: " + winAdn);
        // Before sending, the generic loss reason is mapped to the SDK's own code by SDK name. It
        // is sent with the winner's price.
        listenerImpl.rewardVideoAd.sendLossNotification(
                LossReasonHelper.getPlatformAdType(listenerImpl.adRequester.sdkWrapper.getSdkName(), lossReason),
                winEcpm);
    }

    @Override
    public void sendWinNotification(final int ecpm, final int bidEcpm, final String adn,
            int type, int secondAction) {
        // adn, type and secondAction are received but not used; only the two prices decide the
        // call.
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd#sendWinNotification"
                + " price: " + ecpm + ", secondPrice: " + bidEcpm);
        // A positive second price wins. For example, ecpm 800 and bidEcpm 650 reports 650, while
        // bidEcpm 0 reports 800.
        if (bidEcpm > 0) {
            listenerImpl.rewardVideoAd.sendWinNotification(bidEcpm);
        } else {
            listenerImpl.rewardVideoAd.sendWinNotification(ecpm);
        }
    }

    @Override
    public void showRewardedVideoAd(final Activity activity) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd showRewardedVideoAd. uuid: " + listenerImpl.adInfo.getUuid());
        // The SDK show call comes first, and tracking follows in the same call without waiting for
        // any show callback.
        listenerImpl.rewardVideoAd.showAd(activity);
        // This app-side display event is tracked on every call, separately from the display
        // tracking in listenerImpl.onAdShow.
        EventTracker.getInstance().trackAppAdDisplay(
                listenerImpl.adRequester.sdkWrapper.appContext,
                new ExposureEvent(listenerImpl.adInfo));
    }
}
