/*
 * Connects a vivo interstitial (interaction express) ad request to the wrapper's load flow and to
 * the app's listener. Load failure and readiness both mark the outer VIVOAdRequester resolved,
 * then take either its timed-out path or its normal result path. On readiness the handler stores a
 * new GDTInteractionExpressAdCallBack in callback, which getCallback reads back. Click, close,
 * show and render-success events go to the listener as tasks posted through MainThreadPoster;
 * click and show are also reported to EventTracker.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.GDTInteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Inner-class subclass of InteractionAdHolder, so each handler belongs to exactly one
 * VIVOAdRequester instance.
 */
public class InteractionAdHandler extends VIVOSDKWrapper.VIVOAdRequester.InteractionAdHolder {
    public final VIVOSDKWrapper.VIVOAdRequester adRequester;
    public final AdInfoCache adInfo;
    public final String positionId;
    public final AdRequestCallbacks.AdLoadCallback adLoadCallback;
    public final Activity activity;
    /**
     * Stays null until onAdReady assigns it, so anything that reads it before a successful load
     * gets null.
     */
    public GDTInteractionExpressAdCallBack callback;
    public final InteractionExpressAdListener listener;

    public InteractionAdHandler(VIVOSDKWrapper.VIVOAdRequester adRequester, AdInfoCache adInfo,
                                String positionId, AdRequestCallbacks.AdLoadCallback adLoadCallback,
                                Activity activity, InteractionExpressAdListener listener) {
        // InteractionAdHolder is an inner class of VIVOAdRequester, so its constructor needs an
        // enclosing instance; a null adRequester fails here with NullPointerException.
        adRequester.super();
        this.adRequester = adRequester;
        this.adInfo = adInfo;
        this.positionId = positionId;
        this.adLoadCallback = adLoadCallback;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Static read access to callback for code that holds only a handler reference.
     */
    public static GDTInteractionExpressAdCallBack getCallback(InteractionAdHandler handler) {
        return handler.callback;
    }

    public void onAdClick() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdClick");
        // The listener is not called inline: a task is posted through MainThreadPoster, and
        // without a listener the click is only logged.
        if (null != this.listener) {
            MainThreadPoster.postTask(new VivoInteractionAdClickTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback "
                    + "onAdClicked. uuid: " + this.adInfo.getUuid());
        }

        // The click is tracked with status 1 whether or not a listener exists.
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adInfo;
        adClickEvent.status = 1;
        EventTracker.getInstance().trackAdClick(this.adRequester.sdkWrapper.appContext, adClickEvent);
    }

    public void onAdClose() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd onADClosed");
        if (null != this.listener) {
            MainThreadPoster.postTask(new VivoAdClosedTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdClosed. " + "uuid: "
                            + this.adInfo.getUuid());
        }
    }

    public void onAdFailed(VivoAdError vivoAdError) {
        ReaperLog.errorWithTag(VIVOSDKWrapper.getLogTag(),
                "requestInteractionExpressAd onAdLoadFailed, code : " + vivoAdError.getCode()
                        + ", message : " + vivoAdError.getMsg());
        // Set before the timeout check, as in onAdReady, so the requester records that a response
        // arrived either way.
        this.adRequester.adResolved = true;
        // A late failure goes to onRequestFailedExpired without the vivo error code, which only
        // the log keeps.
        if (this.adRequester.isTimedOut()) {
            this.adRequester.onRequestFailedExpired();
        } else {
            this.adRequester.onAdLoadFailedCallback(this.activity, vivoAdError.getCode(),
                    vivoAdError.getMsg());
        }
    }

    public void onAdReady() {
        this.adRequester.adResolved = true;
        // Read once and reused for all three timeout decisions below, so they agree even if the
        // deadline passes during this method.
        boolean isTimeout = this.adRequester.isTimedOut();
        if (isTimeout) {
            this.adRequester.onAdExpiredSuccess();
        }
        int ecpm = interactionAd.getPrice();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd onADReceive. ECPM: "
                + ecpm + ", PriceLevel: " + interactionAd.getPriceLevel());
        // Only a positive price is recorded as the bidding price; a price of 0 skips both the
        // price and the loss notice, but the ad is still registered and delivered.
        if (ecpm > 0) {
            this.adInfo.setBiddingPrice(ecpm);
            if (isTimeout) {
                // a late response loses the bidding
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                        "requestInteractionExpressAd onAdReady. sendLossNotification ECPM: "
                                + ecpm);
                // Reason code 101 is mapped to the platform's own code by SDK name; the raw 101
                // goes into the AdLossEvent.
                interactionAd.sendLossNotification(LossReasonMapper.getPlatformAdType(
                        this.adRequester.sdkWrapper.getSdkName(), 101), ecpm);
                EventTracker.getInstance().trackAdBidding(
                        this.adRequester.sdkWrapper.appContext, new AdLossEvent(this.adInfo, 101));
            }
        }
        AdInfoBase adInfoBase = new AdInfoBase();
        adInfoBase.setParams(this.adInfo);
        // The callback exists and has the ad info registered before the ad info is added to
        // adLoadCallback and any result is delivered.
        this.callback = new VivoInteractionExpressAdCallback(this, adInfoBase);
        this.callback.registerAdInfo(this.adInfo);
        this.adLoadCallback.addAdInfo(this.adInfo);
        // A late ad goes to onTimeoutAdLoaded; only an in-time ad sets succeed and reports through
        // resultCallback.
        if (isTimeout) {
            this.adRequester.onTimeoutAdLoaded(this.adLoadCallback);
        } else {
            this.adLoadCallback.setSucceed(true);
            this.adRequester.resultCallback.onResult(this.activity, this.adLoadCallback.getResult());
        }
    }

    public void onAdShow() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdShow");
        if (null != this.listener) {
            MainThreadPoster.postTask(new VivoInteractionAdShowTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow. uuid: "
                            + this.adInfo.getUuid());
        }

        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adInfo;
        adShowEvent.status = 1;
        adShowEvent.initEvent();
        EventTracker.getInstance().trackAdDisplay(this.adRequester.sdkWrapper.appContext, adShowEvent);
    }

    /**
     * Render success is only forwarded to the listener, with no tracking event.
     */
    public void notifyRenderSuccess() {
        if (null != this.listener) {
            MainThreadPoster.postTask(new VivoInteractionRenderSuccessTask(this));
            return;
        }
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                "requestNewInsertExpress listener is null, not reaper_callback "
                        + "onRenderSuccess.");
    }
}
