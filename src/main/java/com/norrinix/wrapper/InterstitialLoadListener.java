/*
 * Receives interstitial load results for one request and turns them into results for the
 * requester. Either outcome first marks the request resolved. An error is reported as an expired
 * failure or an on-time failure, depending on whether the request timed out. On load, each ad gets
 * fresh ad info, its bid price and, for late results, an immediate loss report. Each ad also gets
 * a callback object and an interaction listener. The filled callback then goes either to the
 * late-success path or to resultCallback.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {

    public final InteractionExpressAdListener listener;

    public final Activity activity;

    public final KSSDKWrapper.KsAdRequester adRequester;

    public final AdRequestCallbacks.AdLoadCallback callback;

    public InterstitialLoadListener(
            KSSDKWrapper.KsAdRequester adRequester, Activity activity,
            InteractionExpressAdListener listener, AdRequestCallbacks.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestInteractionExpressAd onError. code: " + code
                + ", msg: " + message);
        // Set before the timeout check, so it holds on both failure paths.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), message);
        }
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> list) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad.");
        adRequester.adResolved = true;
        // A null or empty list returns here, before the timeout check, so onNoAdSuccess runs even
        // for a late response.
        if (list == null || list.size() == 0) {
            adRequester.onNoAdSuccess(activity);
            return;
        }

        // Read once and reused for every ad and for the final branch, so one response is handled
        // one way throughout.
        boolean timedOut = adRequester.isTimedOut();
        if (timedOut) {
            adRequester.onAdExpiredSuccess();
        }

        for (KsInterstitialAd ks : list) {
            // Each ad gets its own info object from the request, never a shared one.
            AdInfoCache adInfo = adRequester.adRequest.buildAdRequest();
            new AdInfoBase().setParams(adInfo);
            int ecpm = ks.getECPM();
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad. ECPM: " + ecpm);
            // An ecpm of 0 or below sets no bidding price and sends no loss report, even when
            // late; the ad is still registered below.
            if (ecpm > 0) {
                adInfo.setBiddingPrice(ecpm);
                // A late ad with ecpm 350 gets price 350 and a loss report with winEcpm 350 under
                // mapped reason 101, and an AdLossEvent with reason 101 is tracked.
                if (timedOut) {
                    ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                            "requestInteractionExpressAd onInterstitialAdLoad. sendLossNotification ECPM: " + ecpm);
                    AdExposureFailedReason failedReason = new AdExposureFailedReason();
                    failedReason.winEcpm = ecpm;
                    ks.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(
                            adRequester.wrapper.getSdkName(), 101),
                            failedReason);
                    EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                            new AdLossEvent(adInfo, 101));
                }
            }

            // The callback is registered with this ad's info and is shared with the ad's
            // interaction listener. callback.setAdInfo then runs once per ad, in list order.
            InteractionExpressAdCallback interactionExpressAdCallback =
                    new InteractionExpressAdCallback(this, ks, adInfo);
            interactionExpressAdCallback.registerAdInfo(adInfo);
            ks.setAdInteractionListener(new InteractionAdListener(this, adInfo,
                    interactionExpressAdCallback));
            callback.setAdInfo(adInfo);
        }

        // A late result goes through notifyLoadSuccess. An on-time one is marked loaded, built and
        // returned with the activity through resultCallback.
        if (timedOut) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.build());
        }
    }

    @Override
    public void onRequestResult(int adCount) {
        // The reported count is only logged; the ads arrive through onInterstitialAdLoad.
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestInteractionExpressAd onRequestResult. num: " + adCount);
    }
}
