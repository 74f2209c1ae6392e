/*
 * Receives the ad SDK's interstitial callbacks for one request and turns them into this library's
 * results, events and listener calls. Every load outcome first sets the requester's adResolved
 * flag and then checks isTimedOut(): an on-time ad is marked loaded and delivered through the
 * requester's resultCallback, while a late ad or failure only produces timeout events, and a late
 * ad is also kept through reportStat. Show, click, close and render callbacks are posted to the
 * main thread as tasks built from this object when an InteractionExpressAdListener is present, and
 * show and click are tracked whether or not it is present.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdClickEvent;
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
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialListener implements IInterstitialAdListener {

    public final AdRequestCallbacks.AdLoadCallback loadCallback;
    public final Activity activity;
    public final AdInfoCache adInfo;
    public final OPPOSDKWrapper.OPPOAdRequester requester;
    public final InteractionExpressAdListener listener;
    public final InterstitialAd ad;

    /**
     * Null until onAdReady builds it, so anything that reads it through getCallback before a
     * successful load gets null.
     */
    public GDTInteractionExpressAdCallBack callback;

    public InterstitialListener(OPPOSDKWrapper.OPPOAdRequester requester, InteractionExpressAdListener listener, AdInfoCache adInfo,
                              InterstitialAd ad, AdRequestCallbacks.AdLoadCallback loadCallback, Activity activity) {
        this.requester = requester;
        this.listener = listener;
        this.adInfo = adInfo;
        this.ad = ad;
        this.loadCallback = loadCallback;
        this.activity = activity;
    }

    /**
     * Static accessor for the callback field; it returns whatever onAdReady last stored, or null
     * if no ad has been ready yet.
     */
    public static GDTInteractionExpressAdCallBack getCallback(InterstitialListener interstitialListener) {
        return interstitialListener.callback;
    }

    @Override
    public void onAdReady() {

        OPPOSDKWrapper.OPPOAdRequester adRequester = requester;
        // Set before anything else so that a timeout message still queued on the requester's
        // handler sees the request as resolved and does not also report REQUEST_TIMEOUT.
        adRequester.adResolved = true;

        boolean expired = false;
        // The ad can arrive after timeoutMillis has passed since startRequest; in that case the
        // success-timeout event is recorded here and the rest of the method takes the late path.
        if (adRequester.isTimedOut()) {
            expired = true;
            adRequester.onAdExpiredSuccess();
        }

        int ecpm = ad.getECPM();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd onADReceive. ECPM: " + ecpm);
        // An ECPM of zero or below is not treated as a price: the bidding price stays unset and no
        // loss notice is sent, even for a late ad.
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            // Only a late ad with a real price is reported back to the SDK as a lost ranking and
            // tracked as a bidding loss event.
            if (expired) {
                ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdReady. sendLossNotification ECPM: " + ecpm);
                ad.notifyRankLoss(LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(), 101), "",
                        ecpm);
                (EventTracker.getInstance()).trackAdBidding(adRequester.wrapper.appContext,
                        new AdLossEvent(adInfo, 101));
            }
        }

        AdInfoBase response = new AdInfoBase();
        response.setParams(adInfo);
        // The callback is built and registered on both paths, so a late ad that is kept through
        // reportStat still has it.
        callback = new OppoInteractionExpressCallback(this, response);
        callback.registerAdInfo(adInfo);

        loadCallback.setAdInfo(adInfo);
        // A late ad never reaches the caller a second time; its infos go to TimeoutAdCacheManager
        // through reportStat. An on-time ad is marked loaded before build() so the delivered
        // result carries that flag.
        if (expired) {
            adRequester.reportStat(loadCallback);
        } else {
            loadCallback.setLoaded(true);
            adRequester.resultCallback.handleActivity(activity, loadCallback.build());
        }
    }

    @Override
    public void onAdFailed(String msg) {

    }

    @Override
    public void onAdFailed(int errorCode, String msg) {
        ReaperLog.errorWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdLoadFailed, code : " + errorCode + ", message : " + msg);
        OPPOSDKWrapper.OPPOAdRequester adRequester = requester;
        adRequester.adResolved = true;

        // After the timeout only a failure-timeout event is tracked. The caller's failure is left
        // to the timeout handler, which reports only while adResolved is still false.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
            return;
        }

        adRequester.onAdLoadFailedCallback(activity, errorCode, msg);
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdShow");
        // Listener calls go through MainThreadPoster tasks rather than being made directly. A null
        // listener only causes a log line, and the display tracking below still runs.
        if (listener != null) {
            MainThreadPoster.postTask(new OppoAdShownTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
        }
        // The display event is tracked even when there is no listener, with showType 1 and marked
        // as ok.
        AdShowEvent event = new AdShowEvent();
        event.adInfo = adInfo;
        event.showType = 1;
        event.markOk();
        (EventTracker.getInstance()).trackAdDisplay(requester.wrapper.appContext, event);
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd onAdClick");
        if (listener != null) {
            MainThreadPoster.postTask(new OppoAdClickedTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
        }
        // The click is tracked like the display, with clickType 1, but unlike the show event it is
        // not marked ok.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = adInfo;
        event.clickType = 1;
        (EventTracker.getInstance()).trackAdClick(requester.wrapper.appContext, event);
    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd onADClosed");
        // Close is only forwarded to the listener and logged; no tracking event is sent for it.
        if (listener != null) {
            MainThreadPoster.postTask(new OppoAdClosedTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "listener is null, not reaper_callback " +
                    "onAdClosed. uuid: " + adInfo.getUuid());
        }
    }

    /**
     * Public entry for render success, using the same null-listener rule as the SDK callbacks
     * above: post a task if a listener exists, otherwise only log.
     */
    public void notifyRenderSuccess() {
        if (listener != null) {
            MainThreadPoster.postTask(new OppoRenderSuccessTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNewInsertExpress listener is null, not reaper_callback onRenderSuccess.");
        }
    }
}
