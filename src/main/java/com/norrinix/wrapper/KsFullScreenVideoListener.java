/*
 * Turns a kwad SDK full-screen video load into mediation ad entries. The SDK answers through
 * onError or onFullScreenVideoResult; both first set adRequester.adResolved and then branch on
 * adRequester.isTimedOut, so an answer after the deadline goes to the expired or late paths
 * instead of the normal result. For each loaded ad, a per-ad AdInfoCache is priced from its ECPM,
 * paired with a FullScreenVideoCallBack and a FullScreenInteractionListener, and added to the
 * shared AdLoadCallback before a single result report. checkAdCachedFor lets other classes start
 * delayed cache polling through CacheCheckRunnable.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AsyncExecutor;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

/**
 * Receives load results for full-screen video ads and turns each ad into an AdInfoCache entry,
 * following the same flow as InterstitialLoadListener.
 */
public class KsFullScreenVideoListener implements KsLoadManager.FullScreenVideoAdListener {

    /**
     * Passed through to the requester's failure, no-ad and on-time result callbacks.
     */
    public final Activity activity;

    /**
     * Host listener; the show, close and render-success runnables reach it as
     * fullScreenVideoListener.listener when they run on the main thread.
     */
    public final InteractionExpressAdListener listener;

    /**
     * Shared per-request state: the adResolved flag, the timeout check, and the expired, failure,
     * no-ad and result reporting paths.
     */
    public final KSSDKWrapper.KsAdRequester adRequester;

    /**
     * Accumulates every ad from one result list; it is built and sent to resultCallback when on
     * time, or passed to notifyLoadSuccess when late.
     */
    public final AdRequestCallbacks.AdLoadCallback callback;

    public KsFullScreenVideoListener(
            KSSDKWrapper.KsAdRequester adRequester, Activity activity,
            InteractionExpressAdListener listener, AdRequestCallbacks.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Static bridge that lets other classes start the private cache polling.
     */
    public static void checkAdCachedFor(
            KsFullScreenVideoListener fullScreenVideoListener, KsFullScreenVideoAd fullScreenVideoAd,
            AdInfoCache adInfo, InteractionExpressAdCallBack callback) {
        fullScreenVideoListener.checkAdCached(fullScreenVideoAd, adInfo, callback);
    }

    // ==================== override functions start ====================

    @Override
    public void onError(int code, String msg) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestFullScreenVideo onError. code: " + code
                + ", msg: " + msg);
        // Set before branching so every outcome marks the request as answered. A late error takes
        // the expired path.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            // The int code is sent as text, so 40003 becomes "40003", together with the SDK
            // message.
            adRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), msg);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // Only logged. All ads are handled in onFullScreenVideoResult, and handling them here as
        // well would add each ad twice.
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestFullScreenVideo onFullScreenVideoAdLoad.");
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> list) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestFullScreenVideo onFullScreenVideoResult.");
        adRequester.adResolved = true;
        // A null or empty result counts as no ad, and the callback is not finished.
        if (list == null || list.size() == 0) {
            adRequester.onNoAdSuccess(activity);
            return;
        }

        // Read once so the expiry report, loss reports and final result agree even if the deadline
        // passes during the loop.
        boolean timedOut = adRequester.isTimedOut();
        if (timedOut) {
            // Called once per result before the loop, however many ads the list holds.
            adRequester.onAdExpiredSuccess();
        }

        for (KsFullScreenVideoAd ks : list) {
            // A fresh AdInfoCache is built for every ad, so a list of two ads yields two entries,
            // each with its own price and callback.
            AdInfoCache adInfo = adRequester.adRequest.buildAdRequest();
            new AdInfoBase().setParams(adInfo);
            // getECPM is read per ad; for an ECPM of 1500 the entry's bidding price becomes 1500,
            // and when late the same 1500 is sent as winEcpm.
            int ecpm = ks.getECPM();
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestFullScreenVideo onFullScreenVideoResult. ECPM: " + ecpm);
            // An ECPM of 0 or less leaves the bidding price unset and sends no loss report.
            if (ecpm > 0) {
                adInfo.setBiddingPrice(ecpm);
                if (timedOut) {
                    ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                            "requestFullScreenVideo onFullScreenVideoResult. sendLossNotification ECPM: " + ecpm);
                    // 竞胜失败上报
                    AdExposureFailedReason failedReason = new AdExposureFailedReason();
                    // A late ad is reported lost with its own ECPM as winEcpm, and tracked with
                    // the same reason code 101.
                    failedReason.winEcpm = ecpm;
                    ks.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(
                            adRequester.wrapper.getSdkName(), 101),
                            failedReason);
                    // Tracking uses the wrapper's app context and the per-ad entry, giving one
                    // loss event for each priced late ad.
                    EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                            new AdLossEvent(adInfo, 101));
                }
            }

            // Late ads are still registered and added, so sendTimedOutResult receives them.
            FullScreenVideoCallBack fullScreenVideoCallBack =
                    new FullScreenVideoCallBack(KsFullScreenVideoListener.this, ks, adInfo);
            // The same FullScreenVideoCallBack is handed to the interaction listener below, so
            // load-side and show-side events share one handle and one entry.
            fullScreenVideoCallBack.registerAdInfo(adInfo);
            ks.setFullScreenVideoAdInteractionListener(
                    new FullScreenInteractionListener(KsFullScreenVideoListener.this,
                            adInfo, fullScreenVideoCallBack));
            callback.setAdInfo(adInfo);
        }

        // Only on-time results finish the callback and reach resultCallback.
        if (timedOut) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            // setLoaded comes before build so the built result carries the loaded flag; the result
            // then goes straight to resultCallback with activity.
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.build());
        }
    }
    // ==================== override functions end ====================

    // ==================== private functions start ====================

    private void checkAdCached(KsFullScreenVideoAd ks, AdInfoCache adInfo, InteractionExpressAdCallBack callback) {
        // Every call schedules a new CacheCheckRunnable on AsyncExecutor, so two calls for one ad
        // start two independent polls.
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "checkAdCached. uuid: " + adInfo.getUuid());
        // The first check waits 500 ms. CacheCheckRunnable reschedules itself through here until
        // the ad is usable.
        AsyncExecutor.postDelayed(
                new CacheCheckRunnable(KsFullScreenVideoListener.this, ks, callback, adInfo),
                500L);
    }
    // ==================== private functions end ====================

}
