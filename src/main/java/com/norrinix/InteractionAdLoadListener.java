/*
 * Receives interstitial load and lifecycle events from the ad SDK for one request and forwards
 * them to the requester, the loader listener and event tracking. A load outcome first marks the
 * requester resolved, then branches on whether its deadline has passed. Late results take the
 * requester's expired paths, and a late priced ad also gets a loss notice. Click, close and show
 * are posted to the main thread through reporter tasks, which read the expressAdCallBack that
 * onAdLoaded fills in.
 */
package com.norrinix;

import android.app.Activity;

import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.OctopusSdkWrapper.OctopusAdRequester;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.octopus.ad.InterstitialAdListener;

public class InteractionAdLoadListener implements InterstitialAdListener {
    /**
     * Null until onAdLoaded gets past its early return. Reporter tasks pass it to the listener, so
     * events arriving before a load hand them null.
     */
    public InteractionExpressAdCallBack expressAdCallBack;
    public final OctopusAdRequester outer;
    public final AdInfoCache adInfo;
    public final InteractionExpressAdListener listener;
    public final AdLoadCallback callback;
    public final Activity activity;

    public InteractionAdLoadListener(OctopusAdRequester outer,
            AdInfoCache adInfo, InteractionExpressAdListener listener,
            AdLoadCallback callback, Activity activity) {
        this.outer = outer;
        this.adInfo = adInfo;
        this.listener = listener;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdCacheLoaded(boolean cached) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onAdCacheLoaded.");
    }

    @Override
    public void onAdClicked() {
        // A click with no adInfo is dropped entirely: it is neither reported nor tracked.
        if (adInfo != null) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onInterstitialAdClicked Title: " + adInfo.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new InteractionClickReporter(this));
            } else {
                ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onAdClicked. uuid: "
                        + adInfo.getUuid());
            }
            // Click tracking, with clickType 1, runs even when there is no listener to notify.
            AdClickEvent clickEvent = new AdClickEvent();
            clickEvent.adInfo = adInfo;
            clickEvent.clickType = 1;
            EventTracker.getInstance().trackAdClick(outer.wrapper.appContext, clickEvent);
        }
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onInterstitialAdClose Title: " + adInfo.getTitle());
        if (adInfo != null) {
            if (listener != null) {
                MainThreadPoster.postTask(new InteractionCloseReporter(this));
            } else {
                ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onAdClosed. uuid: "
                        + adInfo.getUuid());
            }
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onAdError. code: "
                + code + ", msg: " + code);
        // Set before the deadline check, so the requester sees an answer whichever branch runs.
        outer.adResolved = true;
        if (outer.isTimedOut()) {
            outer.onRequestFailedExpired();
        } else {
            // The numeric code is passed as both the second and third string arguments.
            outer.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), String.valueOf(code));
        }
    }

    @Override
    public void onAdLoaded() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onAdLoaded.");
        // The request is marked resolved even when the method returns early below because the
        // requester holds no ad.
        outer.adResolved = true;
        if (outer.interstitialAd == null) {
            return;
        }

        // The deadline check is read once and reused, so the expiry call, the loss notice and the
        // final notification all see the same answer.
        boolean timeout = outer.isTimedOut();
        if (timeout) {
            outer.onAdExpiredSuccess();
        }
        // Fills adInfo through AdInfoBase.setParams before the price and the callbacks read it.
        new AdInfoBase().setParams(adInfo);
        int ecpm = outer.interstitialAd.getPrice();
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onAdLoaded. ECPM: " + ecpm);
        // A price of zero or less leaves the bidding price unset and skips the loss notice. For
        // example, a price of 300 that arrives after the deadline is stored on adInfo and also
        // reported as lost, with CODE_101 and winner "OTHER".
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            if (timeout) {
                ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onAdLoaded. sendLossNotification ECPM: "
                        + ecpm + ", AdInfo: " + outer.interstitialAd);
                outer.interstitialAd.sendLossNotice(ecpm, "" + LossReasonMapper.getPlatformAdType(
                        outer.wrapper.getSdkName(), LossReasonMapper.CODE_101),
                        "OTHER");
                EventTracker.getInstance().trackAdBidding(outer.wrapper.appContext,
                        new AdLossEvent(adInfo, LossReasonMapper.CODE_101));
            }
        }
        // The callback is created only after a load that reaches this point, then registered with
        // adInfo.
        expressAdCallBack = new InteractionAdCallback(InteractionAdLoadListener.this);
        expressAdCallBack.registerAdInfo(adInfo);

        callback.setAdInfo(adInfo);
        // A late load goes to notifyLoadSuccess without marking the callback loaded. An on-time
        // load is marked loaded and its adInfo is handed to the requester's result callback.
        if (timeout) {
            outer.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            outer.resultCallback.onResult(activity, callback.getAdInfo());
        }
    }

    @Override
    public void onAdShown() {
        // A show event with no adInfo is dropped entirely: it is neither reported nor tracked.
        if (adInfo != null) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onAdShown Title: " + adInfo.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new InteractionShowReporter(this));
            } else {
                ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "listener is null, not reaper_callback onAdShow. uuid: "
                        + adInfo.getUuid());
            }
            // Show tracking uses showType 1, is marked ok, and runs whether or not a listener
            // exists.
            final AdShowEvent showEvent = new AdShowEvent();
            showEvent.adInfo = adInfo;
            showEvent.showType = 1;
            showEvent.markOk();
            EventTracker.getInstance().trackAdDisplay(outer.wrapper.appContext, showEvent);
        }
    }
}
