/*
 * Gives the loader one reward video handle over a loaded TTRewardVideoAd. Showing passes the
 * activity to the SDK and then records an app display for owner.requestInfo. Bidding results go to
 * the ad: a loss call, or setPrice followed by win. owner supplies the request info and the
 * requester whose wrapper holds the app context.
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
 * Loader-side reward callback that wraps one TTRewardVideoAd and forwards show, bidding and
 * validity calls to it.
 */
public class GroMoreRewardVideoCallBack extends SimpleRewardVideoCallBack {
    public final RewardVideoAdListener owner;
    /**
     * Every forwarding method calls this without a null check, so it must be non-null before any
     * show or bidding call.
     */
    public final TTRewardVideoAd ad;

    public GroMoreRewardVideoCallBack(RewardVideoAdListener owner, TTRewardVideoAd ad) {
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the base validity check with 60 as the limit.
        return isAdValidity(60);
    }

    @Override
    public void showRewardedVideoAd(Activity ac) {
        // owner.requestInfo is read for the log, so owner must be non-null before any show.
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd showRewardedVideoAd. uuid: " + owner.requestInfo.getUuid());
        ad.showRewardVideoAd(ac);
        // The display is tracked after the show call, and there is no destroyed check before
        // showing.
        EventTracker.getInstance().trackAppAdDisplay(owner.requester.wrapper.appContext, new ReaperAdParams(owner.requestInfo));
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        // ad is final, so this only reports whether a non-null ad was passed at construction.
        return ad != null;
    }

    @Override
    public boolean isSupportServerSideVerification() {
        // Always true for this wrapper.
        return true;
    }

    @Override
    public void sendLossNotification(AdInfoCache adRequestInfo, int winEcpm, int lossReason, String winNurl) {
        // winNurl is only logged, under the label adnId. lossReason goes to the SDK as its decimal
        // string, e.g. 3 becomes "3". winEcpm widens to a double, e.g. 150 becomes 150.0.
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendLossNotification. price: " + winEcpm + ", reason: " + lossReason + ", adnId: " + winNurl);
        // 胜出价格：loss函数的第1个参数
        ad.loss((double) winEcpm, String.valueOf(lossReason), null);
    }

    @Override
    public void sendWinNotification(int price, int secondEcpm, String adnId, int adnCode, int secondAug) {
        // adnId, adnCode and secondAug are ignored. Only price and secondEcpm reach the SDK.
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "sendWinNotification. price: " + price + ", secondPrice: " + secondEcpm);
        // setPrice comes before win(), and win() gets the second-highest eCPM.
        ad.setPrice(price);
        ad.win(secondEcpm);
    }

}
