/*
 * Receives the interstitial load result from the ad SDK and routes it back to the requester. On
 * success it reads the price and reports a loss if the requester already timed out. It then
 * attaches an interaction listener and builds the InteractionExpressCallback the app receives. On
 * error it reports either an expired or an on-time failure, and isTimedOut picks the route in both
 * cases.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.meishu.sdk.core.ad.interstitial.InterstitialAd;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdEventListener;
import com.meishu.sdk.core.utils.AdErrorInfo;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdEventHandler implements InterstitialAdEventListener {

    public final MSSDKWrapper.MSSDKAdRequester adRequester;
    public final AdInfoCache adInfo;
    public final InteractionExpressAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final Activity activity;
    /**
     * Null until onAdReady assigns it, and the click, show and close tasks pass this value to the
     * listener.
     */
    public InteractionExpressAdCallBack expressAdCallback;

    public InterstitialAdEventHandler(MSSDKWrapper.MSSDKAdRequester adRequester, AdInfoCache adInfo,
            InteractionExpressAdListener listener, AdRequestCallbacks.AdLoadCallback callback, Activity activity) {

        this.adRequester = adRequester;
        this.adInfo = adInfo;
        this.listener = listener;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdReady(InterstitialAd ad) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdReady.");
        // Set before the null check, so a null ad still marks the request resolved but produces no
        // callback at all.
        adRequester.adResolved = true;
        if (null == ad) return;
        // Read once so that the expiry, loss-notice and result branches below all agree.
        boolean isTimedOut = adRequester.isTimedOut();
        if (isTimedOut) {
            adRequester.onAdExpiredSuccess();
        }
        new AdInfoBase().setParams(adInfo);
        ResultBean bean = ad.getData();
        // A non-empty ecpm string wins and must be numeric, or parseInt throws. For example, "350"
        // gives 350, while an empty string falls back to getPrice().
        int ecpm = !TextUtils.isEmpty(bean.getEcpm()) ? Integer.parseInt(bean.getEcpm()) : bean.getPrice();
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdReady. ECPM: " + ecpm);
        // A price of zero or below leaves the bidding price unset and skips any loss notice.
        if (ecpm > 0) {

            adInfo.setBiddingPrice(ecpm);

            if (isTimedOut) {
                // the ad arrived after the timeout, so report it as lost
                ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdLoaded. "
                        + "sendLossNotification ECPM: " + ecpm + ", AdInfo: " + bean);
                Map<String, Object> param = new HashMap<>();
                // Late ads are reported with the fixed reason code 101, mapped for this SDK, and
                // adnId "2".
                param.put("lossReason", LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(), 101));
                param.put("adnId", "2");
                ad.sendLossNotification(param);
            }
        }
        // The listener's click, show and close tasks read expressAdCallback, which the next line
        // assigns.
        ad.setInteractionListener(new MsInteractionAdListener(InterstitialAdEventHandler.this));
        expressAdCallback = new InteractionExpressCallback(InterstitialAdEventHandler.this, ad);

        expressAdCallback.registerAdInfo(adInfo);

        callback.setAdInfo(adInfo);
        // A late ad goes through notifyLoadSuccess, while an on-time one is marked loaded and
        // returned straight to resultCallback with the activity.
        if (isTimedOut) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.getAdInfo());
        }
    }

    @Override
    public void onAdError(AdErrorInfo errorInfo) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdError. code: "
                + errorInfo.getCode() + ", msg: " + errorInfo.getMessage());
        // Marked resolved before the timeout check, as in onAdReady.
        adRequester.adResolved = true;
        // A late error takes only the expired-failure path, while an on-time one reports the code
        // as a string along with the message.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(
                    activity, "AD_LOAD_FAILED_ON_TIME", errorInfo.getCode() + "", errorInfo.getMessage());
        }
    }
}
