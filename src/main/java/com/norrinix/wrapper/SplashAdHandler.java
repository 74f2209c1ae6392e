/*
 * Connects a vivo splash ad request to the wrapper's load flow and to the app's SplashAdListener.
 * Failure and readiness mark the outer VIVOAdRequester resolved, then take either its timed-out
 * path or its normal result path. onAdReady builds a fresh AdInfoCache from the request and uses
 * it for pricing and the result, while click, show, skip and dismiss use the adInfo given to the
 * constructor. The splashShown flag, written only through setSplashShown, makes a later failure
 * dismiss the splash first. Listener calls are posted as tasks through MainThreadPoster.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Inner-class subclass of SplashAdHolder, tied to one VIVOAdRequester instance by the qualified
 * super call in the constructor.
 */
public class SplashAdHandler extends VIVOSDKWrapper.VIVOAdRequester.SplashAdHolder {
    public final VIVOSDKWrapper.VIVOAdRequester adRequester;
    public final AdInfoCache adInfo;
    public final SplashAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback adLoadCallback;
    public final Activity activity;
    /**
     * Only setSplashShown writes this flag and only onAdFailed reads it.
     */
    public boolean splashShown;
    public final ViewGroup splashContainer;

    public SplashAdHandler(VIVOSDKWrapper.VIVOAdRequester adRequester, AdInfoCache adInfo,
                           SplashAdListener listener, Activity activity, ViewGroup splashContainer,
                           AdRequestCallbacks.AdLoadCallback adLoadCallback) {
        // Needs a non-null enclosing requester, because SplashAdHolder is an inner class of
        // VIVOAdRequester.
        adRequester.super();
        this.adRequester = adRequester;
        this.adInfo = adInfo;
        this.listener = listener;
        this.activity = activity;
        this.splashContainer = splashContainer;
        this.adLoadCallback = adLoadCallback;
    }

    /**
     * Returns the value it was given, so a caller can set the flag inside an expression.
     */
    public static boolean setSplashShown(SplashAdHandler handler, boolean splashShown) {
        handler.splashShown = splashShown;
        return splashShown;
    }

    public void onAdClick() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "onADClicked. uuid: " + this.adInfo.getUuid());
        if (null != this.listener) {
            MainThreadPoster.postTask(new VivoSplashClickTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdClick. " + "uuid: "
                            + this.adInfo.getUuid());
        }

        // The click is tracked with status 1 even when no listener is set.
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adInfo;
        adClickEvent.status = 1;
        EventTracker.getInstance().trackAdClick(this.adRequester.sdkWrapper.appContext, adClickEvent);
    }

    public void onAdFailed(VivoAdError vivoAdError) {
        // Set before the log line, so that line always prints true.
        this.adRequester.adResolved = true;
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "onNoAD has response " + this.adRequester.adResolved);
        // If the splash was already shown, the dismiss task is posted before the failure is
        // handled, on both the timed-out and the normal path.
        if (this.splashShown) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "mSplashAdLoaded bt onNoAD");
            notifyDismiss(this.listener, this.adInfo);
        }
        // A late failure goes to onRequestFailedExpired and returns, skipping the error log and
        // onAdLoadFailedCallback.
        if (this.adRequester.isTimedOut()) {
            this.adRequester.onRequestFailedExpired();
            return;
        }
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                "onNoAD. uuid: " + this.adInfo.getUuid() + ", errorCode:" + vivoAdError.getCode()
                        + ", errorMsg:" + vivoAdError.getMsg());
        this.adRequester.onAdLoadFailedCallback(this.activity, vivoAdError.getCode(), vivoAdError.getMsg());
    }

    public void onAdReady(View view) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "onSplashRenderSuccess");
        // A new AdInfoCache separate from this.adInfo; the bidding price, loss event, callback and
        // load result below all use this one.
        AdInfoCache adInfo = this.adRequester.adRequest.createAdInfo();
        this.adRequester.adResolved = true;
        // Read once so the expired notice, the loss notice and the choice of result path all see
        // the same timeout state.
        boolean isTimeout = this.adRequester.isTimedOut();
        if (isTimeout) {
            this.adRequester.onAdExpiredSuccess();
        }
        int ecpm = this.splashAd.getPrice();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestSplashAd onAdReady. ECPM: " + ecpm
                + ", PriceLevel: " + this.splashAd.getPriceLevel());
        // For example, ecpm 0 records no price and sends no loss notice, yet the ad is still
        // registered and delivered; only a positive price that arrives after the timeout is
        // reported as lost with reason 101.
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            if (isTimeout) {
                // a late response loses the bidding
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                        "requestSplashAd onAdReady. sendLossNotification ECPM: " + ecpm);
                this.splashAd.sendLossNotification(
                        LossReasonMapper.getPlatformAdType(this.adRequester.sdkWrapper.getSdkName(),
                                101), ecpm);
                EventTracker.getInstance().trackAdBidding(this.adRequester.sdkWrapper.appContext,
                        new AdLossEvent(adInfo, 101));
            }
        }
        // The callback keeps the rendered view together with the new ad info, and the ad info is
        // registered before it is added to adLoadCallback.
        VivoSplashAdCallback splashAdCallback = new VivoSplashAdCallback(this, view, adInfo);
        splashAdCallback.registerAdInfo(adInfo);
        this.adLoadCallback.addAdInfo(adInfo);
        // Only an in-time ad sets succeed and reports through resultCallback; a late one goes to
        // onTimeoutAdLoaded.
        if (isTimeout) {
            this.adRequester.onTimeoutAdLoaded(this.adLoadCallback);
        } else {
            this.adLoadCallback.setSucceed(true);
            this.adRequester.resultCallback.onResult(this.activity, this.adLoadCallback.getResult());
        }
    }

    /**
     * Logs and tracks the constructor's adInfo, not the one that onAdReady created.
     */
    public void onAdShow() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "onAdShow. uuid: " + this.adInfo.getUuid());
        if (null != this.listener) {
            MainThreadPoster.postTask(new VivoSplashShowTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdShow. uuid: "
                            + this.adInfo.getUuid());
        }

        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adInfo;
        adShowEvent.status = 1;
        adShowEvent.initEvent();
        EventTracker.getInstance().trackAdDisplay(this.adRequester.sdkWrapper.appContext, adShowEvent);
    }

    /**
     * A skip is forwarded to the listener only, with no tracking event.
     */
    public void onAdSkip() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "onAdSkip. uuid: " + this.adInfo.getUuid());
        if (null != this.listener) {
            MainThreadPoster.postTask(new VivoSplashJumpTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onJumpClicked. uuid: "
                            + this.adInfo.getUuid());
        }
    }

    /**
     * When the display time ends, the dismissal goes through the same helper that a failure after
     * display uses.
     */
    public void onAdTimeOver() {
        notifyDismiss(this.listener, this.adInfo);
    }

    /**
     * With a listener, a dismiss task is posted; without one, the dismissal is only logged when
     * adInfo is non-null, and nothing at all happens when both are null.
     */
    private void notifyDismiss(SplashAdListener listener, AdInfoCache adInfo) {
        if (null != listener) {
            MainThreadPoster.postTask(new VivoSplashDismissTask(this, listener, adInfo));
        } else if (null != adInfo) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdDismiss. uuid: "
                            + adInfo.getUuid());
        }
    }
}
