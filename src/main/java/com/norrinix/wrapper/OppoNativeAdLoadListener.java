/*
 * Handles the platform's one callback for a native ad load. On failure it forwards the code and
 * message. On success it builds one AdInfoCache and one OppoNativeAdCallback for each returned ad,
 * then reports the overall result. Both paths set requester.adResolved and then call
 * requester.isTimedOut, so a late result goes to the requester's expired handlers instead of the
 * normal ones.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.policy.NativePolicy;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;

import java.util.List;

/**
 * Receives one native load result and turns each returned ad into its own NativeAdCallback.
 */
public class OppoNativeAdLoadListener implements INativeAdvanceLoadListener {

    public final OPPOSDKWrapper.OPPOAdRequester requester;
    public final Activity activity;
    public final NativePolicy policy;
    /**
     * Load callback that gathers every ad's AdInfoCache; build() is called on it only on the
     * in-time success path.
     */
    public final AdRequestCallbacks.AdLoadCallback callback;

    public OppoNativeAdLoadListener(OPPOSDKWrapper.OPPOAdRequester requester,
                                Activity activity, NativePolicy policy,
                                AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = requester;
        this.activity = activity;
        this.policy = policy;
        this.callback = callback;
    }

    @Override
    public void onAdFailed(int code, String message) {
        ReaperLog.errorWithTag(OPPOSDKWrapper.getLogTag(),
                "requestNativeAd onError, code : " + code + " ,message : " + message);
        // Marked resolved before the timeout check, on both the failure and the success path.
        requester.adResolved = true;
        // A timed-out request goes to onRequestFailedExpired, and the code and message are not
        // passed to onAdLoadFailedCallback.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else  {
            requester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onAdSuccess(List<INativeAdvanceData> list) {
        requester.adResolved = true;
        // A null list, an empty list, or a null first element counts as no fill.
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            // expired is read once, before the loop, so every ad in this batch gets the same
            // answer.
            boolean expired = requester.isTimedOut();
            // A late result is still processed. Each ad with a positive price is reported as lost
            // with reason 101 and tracked.
            if (expired) {
                requester.onAdExpiredSuccess();
            }
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "requestNativeAd onNativeAdLoad adSize : " + list.size());
            for (INativeAdvanceData nativeAd : list) {
                AdInfoCache adInfo = requester.adRequest.buildAdRequest();
                // A compliance object is created only when the platform provides compliance info.
                // Otherwise parseNativeAd receives null.
                AppMiitCallback complianceInfo = nativeAd.getComplianceInfo() != null ? new AppMiitCallback() : null;
                // parseNativeAd runs before setBiddingPrice is called below, so at that point this
                // method has set no price on adInfo.
                requester.parseNativeAd(nativeAd, adInfo, complianceInfo);
                int price = nativeAd.getECPM();
                ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad. ECPM: " + price);
                // A zero or negative ECPM leaves the bidding price unset and skips the loss
                // report.
                if (price > 0) {
                    adInfo.setBiddingPrice(price);
                    // the request already timed out, so report the bid as lost
                    if (expired) {
                        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                                "requestNativeAd onNativeAdLoad. sendLossNotification ECPM: " + price);
                        // The platform gets 101 after it is mapped for this SDK's name, while the
                        // tracker's AdLossEvent gets the raw 101. Example: an expired ad with ECPM
                        // 500 gets setBiddingPrice(500) and notifyRankLoss(mapped code, "", 500).
                        nativeAd.notifyRankLoss(LossReasonMapper.getPlatformAdType(requester.wrapper.getSdkName(),
                                101), "", price);
                        EventTracker.getInstance().trackAdBidding(
                                requester.wrapper.appContext,
                                new AdLossEvent(adInfo, 101));
                    }
                }
                // Every callback gets the whole list, not just its own ad.
                OppoNativeAdCallback callback = new OppoNativeAdCallback(this,
                        adInfo, nativeAd, list, complianceInfo);
                callback.registerAdInfo(adInfo);
                // Inside the loop the local callback hides the field, so this.callback is needed
                // to reach the load callback. setAdInfo is called once per ad, in list order.
                this.callback.setAdInfo(adInfo);
            }
            // Expired results go through notifyLoadSuccess instead of the normal success callback.
            if (expired) {
                // After a late result the load callback is handed over unbuilt, and setLoaded is
                // not called here.
                requester.notifyLoadSuccess(callback);
            } else {
                callback.setLoaded(true);
                // setLoaded(true) runs before build(), and both run only after every ad in the
                // list has gone through setAdInfo.
                requester.resultCallback.onResult(activity, callback.build());
            }
        } else {
            // This branch does no per-ad work and no timeout check; onNoAdSuccess receives only
            // the activity.
            requester.onNoAdSuccess(activity);
        }
    }
}
