/*
 * Adapts one loaded TTRewardVideoAd to the SimpleRewardVideoCallBack contract. Bidding win and
 * loss notices go straight to the SDK ad, and showing the ad also records an app display event. It
 * is built by TtRewardVideoAdListener, whose adInfo, requester and wrapper context it reads for
 * logging and tracking.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

/**
 * Exposes one loaded reward video for bidding notices and showing.
 */
public class TtRewardVideoCallBack extends SimpleRewardVideoCallBack {

    public final TtRewardVideoAdListener rewardLoadListener;
    public final TTRewardVideoAd rewardVideoAd;

    public TtRewardVideoCallBack(TtRewardVideoAdListener rewardVideoAdListener, TTRewardVideoAd ttRewardVideoAd) {
        this.rewardLoadListener = rewardVideoAdListener;
        this.rewardVideoAd = ttRewardVideoAd;
    }

    @Override
    public boolean isAdValidity() {
        // Validity is left to the base class check, called with 60 as its argument.
        return isAdValidity(60);
    }

    @Override
    public boolean isSupportServerSideVerification() {
        // Always true, whatever ad was loaded.
        return true;
    }

    @Override
    public void sendWinNotification(int winEcpm, int hbEcpm, String thirdSdkTag, int secondWinPrice, int deductRate) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: " + winEcpm + ", secondPrice: " + hbEcpm);
        // The winning price goes to setPrice and the second value to win(); both int ecpm values
        // are widened to double.
        rewardVideoAd.setPrice((double) winEcpm);
        rewardVideoAd.win((double) hbEcpm);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int winEcpm, int lossReason, String adnCode) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: " + winEcpm + ", reason: " + lossReason + ", adnId: " + adnCode);
        // The loss reason is sent as its decimal text, e.g. 3 becomes "3".
        rewardVideoAd.loss((double) winEcpm, String.valueOf(lossReason), null);
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        // True whenever built with a non-null ad; expiry is not consulted.
        return rewardVideoAd != null;
    }

    @Override
    public void showRewardedVideoAd(Activity activity) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd showRewardedVideoAd."
                + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        // The show uses the caller's activity, not the activity the ad was requested with.
        rewardVideoAd.showRewardVideoAd(activity);
        // The app display is tracked right after requesting the show, separately from the onAdShow
        // display report.
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.trackAppAdDisplay(
                rewardLoadListener.requester.wrapper.appContext, new ReaperAdParams(rewardLoadListener.adInfo));
    }
}
