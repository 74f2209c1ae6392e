/*
 * Receives the TopOn interstitial callbacks for one request and fans each one out to the shared
 * requester, the caller's listener and event tracking. Load success and load failure both mark the
 * requester resolved and read its deadline once, and that answer chooses between the expired paths
 * and in-time delivery. On load it prices the ad from the top ad info and may send a loss notice.
 * It also creates the ToponInteractionAdCallback used by the caller and the posted runnables, and
 * attaches adInfoCache to the load callback. Show and click post caller notifications to the main
 * thread and track events with adInfoCache.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.basead.adx.api.IATAdxHandler;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.PriceConverter;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges interstitial callbacks to the requester, the caller's listener and event tracking.
 * adCallback stays null until onInterstitialAdLoaded runs, and the click, show and close runnables
 * read it.
 */
public class ToponInterstitialAdListener implements ATInterstitialListener {
    /**
     * Shared request state: adResolved, the deadline check, the expiry and failure reports, the
     * wrapper's app context and resultCallback.
     */
    public final ToponSDKWrapper.ToponAdRequester toponRequester;
    /**
     * The single info for this interstitial. It receives the bidding price and is attached to
     * every tracked event and to the load result.
     */
    public final AdInfoCache adInfoCache;
    /**
     * The ad object: its checkAdStatus supplies price data, and the callback calls its show.
     */
    public final ATInterstitial interstitial;
    public final InteractionExpressAdListener listener;
    /**
     * Receives adInfoCache and the success flag; build produces what resultCallback is given.
     */
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final Activity activity;
    /**
     * Public and mutable; the runnables read it when they run.
     */
    public InteractionExpressAdCallBack adCallback;

    public ToponInterstitialAdListener(ToponSDKWrapper.ToponAdRequester toponRequester, AdInfoCache adInfoCache, ATInterstitial interstitial, InteractionExpressAdListener listener, AdRequestCallbacks.AdLoadCallback callback, Activity activity) {
        this.toponRequester = toponRequester;
        this.adInfoCache = adInfoCache;
        this.interstitial = interstitial;
        this.listener = listener;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * The ATAdInfo passed in is not read; clicks are reported against adInfoCache.
     */
    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        // With no ad info nothing is reported. With no listener the click is still tracked, only
        // the caller is not told.
        if (adInfoCache != null) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "onInterstitialAdClicked Title: " + adInfoCache.getTitle());

            // The caller is notified on the main thread, while the tracking below stays on this
            // callback's thread.
            if (listener != null) {
                MainThreadPoster.postTask(new ToponClickRunnable(this));
            } else {
                ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfoCache.getUuid());
            }

            // 上报点击事件
            AdClickEvent clickEvent = new AdClickEvent();
            clickEvent.adInfo = adInfoCache;
            // The click and show events in this class both use ad type 1.
            clickEvent.adType = 1;
            // Uses the wrapper's app context, not the activity.
            EventTracker.getInstance().trackAdClick(toponRequester.wrapper.appContext, clickEvent);
        }
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "onInterstitialAdClose Title: " + adInfoCache.getTitle());
        // No close event is tracked; only the caller is told.
        if (adInfoCache != null) {
            if (listener != null) {
                // 关闭广告需要回调给用户
                MainThreadPoster.postTask(new ToponCloseRunnable(this));
            } else {
                ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClosed. uuid: " + adInfoCache.getUuid());
            }
        }
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd onError. code: " + adError.getCode() + ", msg: " + adError.getDesc());

        // Set before the timeout check, so the requester sees this request as answered on both
        // branches.
        toponRequester.adResolved = true;
        // A late failure takes the expired path. An in-time failure is reported with the
        // AD_LOAD_FAILED_ON_TIME tag.
        if (toponRequester.isTimedOut()) {
            // A late failure is not reported with its error code; only expiry is recorded.
            toponRequester.onRequestFailedExpired();
        } else {
            // TopOn's error code and description are passed through unchanged.
            toponRequester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", adError.getCode(), adError.getDesc());
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad.");
        toponRequester.adResolved = true;
        // Read once, so the expiry report, the loss notice and the delivery below all use the same
        // answer.
        final boolean isTimeout = toponRequester.isTimedOut();
        if (isTimeout) {
            // Reported first, ahead of pricing and the loss notice.
            toponRequester.onAdExpiredSuccess();
        }
        // 填充参数
        new AdInfoBase().setParams(adInfoCache);

        // The price and the ADX handler come from the top ad info reported by checkAdStatus. The
        // loss notice is skipped when that info is null.
        ATAdInfo defaultAdinfo = interstitial.checkAdStatus().getATTopAdInfo();

        // An eCPM in RMB cents, worked out by the wrapper from the top ad info. For example, 150
        // is stored as the bidding price 150, and only the loss notice sends its USD conversion.
        int ecpm = ToponSDKWrapper.getEcpmCents(toponRequester.wrapper, defaultAdinfo);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad. ECPM: " + ecpm + ", atAdInfo: " + defaultAdinfo);
        // A zero or negative eCPM sets no bidding price and sends no loss notice.
        if (ecpm > 0) {
            // An eCPM of 0 leaves the bidding price of adInfoCache untouched.
            adInfoCache.setBiddingPrice(ecpm);
            // 只有竞价超时的才发通知
            if (isTimeout) {
                ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                        "requestInteractionExpressAd onInterstitialAdLoad. sendLossNotification ECPM: " + ecpm + ", atAdInfo: " + defaultAdinfo);
                if (null != defaultAdinfo) {
                    IATAdxHandler handler = defaultAdinfo.getAdxHandler();
                    ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                            "requestInteractionExpressAd onInterstitialAdLoad. sendLossNotification ECPM: " + ecpm + ", atAdInfo: " + defaultAdinfo + ", adxHandler: " + handler);
                    if (null != handler) {
                        Map<String, Object> extra = new HashMap<>();
                        // The bidding price stays in RMB cents. Only the value sent to the ADX
                        // handler is converted to USD, and it is always reported as lost to a
                        // higher bid.
                        double _ecpm = PriceConverter.getInstance().rmbCentsToUsd(ecpm);
                        handler.notifyLose(IATAdxHandler.LOSS_REASON.LOSS_TO_HIGHER_BID, _ecpm, extra);
                    }
                }
            }
        }

        // Created before the result is delivered, so the caller's callback and the posted
        // runnables see a non-null adCallback.
        adCallback = new ToponInteractionAdCallback(this, defaultAdinfo);
        // Registered before the caller can receive the callback.
        adCallback.registerAdInfo(adInfoCache);
        // Attached on the late path too, so onAdLoadedAfterTimeout gets a load callback that
        // carries this info.
        callback.setAdInfo(adInfoCache);

        // A late ad goes to onAdLoadedAfterTimeout. Only an ad that arrives in time is marked
        // successful and delivered through resultCallback.
        if (isTimeout) {
            toponRequester.onAdLoadedAfterTimeout(callback);
        } else {
            callback.setSuccess(true);
            // build is called only here; the late path hands over the load callback itself.
            toponRequester.resultCallback.onRequestResult(activity, callback.build());
        }
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        // When adInfoCache is null, no display is tracked and no caller call is made.
        if (adInfoCache != null) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "onInterstitialAdShow Title: " + adInfoCache.getTitle());
            // The listener call is posted to the main thread. Exposure tracking below runs whether
            // or not a listener exists.
            if (listener != null) {
                MainThreadPoster.postTask(new ToponShowRunnable(this));
            } else {
                ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfoCache.getUuid());
            }

            // 曝光
            AdShowEvent exposureEvent = new AdShowEvent();
            exposureEvent.adInfo = adInfoCache;
            exposureEvent.adType = 1;
            // The event carries the show id of this impression, and prepare runs before the event
            // is tracked.
            exposureEvent.showId = atAdInfo.getShowId();
            exposureEvent.prepare();

            EventTracker.getInstance().trackAdDisplay(toponRequester.wrapper.appContext, exposureEvent);
        }
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        // The video callbacks only log and notify nobody.
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "onInterstitialAdVideoEnd Title: " + adInfoCache.getTitle());
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        // Logs only the title; the details in adError are not logged.
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "onInterstitialAdVideoError Title: " + adInfoCache.getTitle());
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "onInterstitialAdVideoStart Title: " + adInfoCache.getTitle());
    }
}
