/*
 * Receives native ad load results for one request and turns a response into an adInfo built from
 * the requester's request. As on the interstitial path, it marks the requester resolved, checks
 * the deadline once, and routes late results through the expired paths, sending a loss notice for
 * a late priced ad. A non-null response is parsed through the requester, wrapped in an
 * OctopusNativeAdCallBack registered with adInfo, and then reported as loaded.
 */
package com.norrinix;

import android.app.Activity;

import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.OctopusSdkWrapper.OctopusAdRequester;
import com.norrinix.loader.policy.NativePolicy;
import com.octopus.ad.NativeAdListener;
import com.octopus.ad.NativeAdResponse;

public class NativeAdLoadListener implements NativeAdListener {
    public final OctopusAdRequester outer;
    public final Activity activity;
    public final NativePolicy policy;
    public final AdLoadCallback callback;

    public NativeAdLoadListener(OctopusAdRequester outer, Activity activity, NativePolicy nativePolicy,
            AdLoadCallback adLoadCallback) {
        this.outer = outer;
        this.activity = activity;
        this.policy = nativePolicy;
        this.callback = adLoadCallback;
    }

    @Override
    public void onAdFailed(int code) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd onAdFailed : code = " + code);
        // Set before the deadline check, so either failure path sees the request answered.
        outer.adResolved = true;
        if (outer.isTimedOut()) {
            outer.onRequestFailedExpired();
        } else {
            outer.onAdLoadFailedCallback(activity, code,
                    String.valueOf(code));
        }
    }

    @Override
    public void onAdLoaded(NativeAdResponse response) {
        outer.adResolved = true;
        boolean timeout = outer.isTimedOut();
        if (timeout) {
            outer.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd onNativeAdLoad");
        // A null response is reported as a no-ad success. If the deadline had passed, the expiry
        // call above has already run by this point.
        if (response == null) {
            outer.onNoAdSuccess(activity);
            return;
        }
        // A fresh adInfo is built from the request for each loaded response.
        AdInfoCache adInfo = outer.adRequest.buildAdRequest();
        AppMiitCallback builder = null;
        int actionType = response.getInteractionType();
        // 2: download type
        if (actionType == 2) {
            // Only download-type responses get an AppMiitCallback; any other type passes a null
            // builder to both parsing and the native callback.
            builder = new AppMiitCallback();
            adInfo.setActionType(2);
        }
        OctopusAdRequester.invokeParseNativeAd(outer, response, adInfo, builder);
        // The price is read from the requester's nativeAd after parsing has run.
        int ecpm = outer.nativeAd.getPrice();
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd onAdLoaded. ECPM: " + ecpm);
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            if (timeout) {
                ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd onAdLoaded. sendLossNotification ECPM: "
                        + ecpm + ", AdInfo: " + outer.nativeAd);
                outer.nativeAd.sendLossNotice(ecpm, "" + LossReasonMapper.getPlatformAdType(
                        outer.wrapper.getSdkName(), LossReasonMapper.CODE_101),
                        "OTHER");
                EventTracker.getInstance().trackAdBidding(outer.wrapper.appContext,
                        new AdLossEvent(adInfo, LossReasonMapper.CODE_101));
            }
        }
        new OctopusNativeAdCallBack(this, adInfo, response,
                builder).registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // A late result skips setLoaded and goes to notifyLoadSuccess. An on-time result is marked
        // loaded and delivered through resultCallback.
        if (timeout) { // 超过deadline
            outer.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            outer.resultCallback.onResult(activity, callback.getAdInfo());
        }
    }
}
