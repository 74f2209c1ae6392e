/*
 * Handles the load and display lifecycle of one splash ad request and reports outcomes through the
 * requester that started it. Success, timeout and no-ad each mark the requester resolved and then
 * branch on whether the requester's own deadline has passed. Past the deadline, results go to the
 * requester's expired handlers, and a late priced ad also gets a loss notice sent to its ADX
 * handler. On time, the app's result or failure callback is called directly. Show, click and
 * dismiss are posted to the main thread as runnables for the app's listener, and show and click
 * are also tracked as events.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.basead.adx.api.IATAdxHandler;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.PriceConverter;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;

import java.util.HashMap;
import java.util.Map;

public class ToponSplashAdCallback implements ATSplashExListener {
    /**
     * When true, a no-ad error also posts a dismiss to the listener.
     */
    public boolean splashAdLoaded;
    public final AdInfoCache adInfoCache;
    public final SplashAdListener listener;
    public final ViewGroup container;
    public final Activity activity;
    public final AdRequestCallbacks.AdLoadCallback callback;
    /**
     * Shared request state: the resolved flag, deadline check, splash ad handle and result
     * callbacks are all reached through this object.
     */
    public final ToponSDKWrapper.ToponAdRequester adRequester;

    public ToponSplashAdCallback(ToponSDKWrapper.ToponAdRequester adRequester,
                                 AdInfoCache adInfoCache,
                                 Activity activity,
                                 ViewGroup container,
                                 AdRequestCallbacks.AdLoadCallback callback,
                                 SplashAdListener listener) {
        this.adRequester = adRequester;
        this.adInfoCache = adInfoCache;
        this.activity = activity;
        this.container = container;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

    }

    @Override
    public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

    }

    @Override
    public void onAdLoaded(boolean mIsTimeout) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "onAdLoaded---------isTimeout:" + mIsTimeout);
        // A load the SDK flags as timed out is dropped without marking the requester resolved and
        // without any callback.
        if (mIsTimeout) {
            return;
        }
        adRequester.adResolved = true;
        // True when the requester's own deadline passed before this result arrived; the success is
        // still processed but routed differently below.
        boolean expired = adRequester.isTimedOut();
        if (expired) {
            // 广告加载成功，但是到达超时时间
            adRequester.onAdExpiredSuccess();
        }

        // The price comes from the top-ranked ad in the splash ad's status, in cents, as shown by
        // the RMB-cents conversion below.
        ATAdStatusInfo statusInfo = adRequester.splashAd.checkAdStatus();
        ATAdInfo atTopAdInfo = statusInfo.getATTopAdInfo();
        int eCPM = ToponSDKWrapper.getEcpmCents(adRequester.sdkWrapper, atTopAdInfo);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "requestSplashAd onAdLoaded" + ". ECPM: " + eCPM);
        // A price of zero or less leaves the bidding price unset and skips any loss notice.
        if (eCPM > 0) {
            adInfoCache.setBiddingPrice(eCPM);
            if (expired) {
                // 广告到达超时时间，发送Loss通知
                ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                        "requestSplashAd onAdLoaded" + ". sendLossNotification ECPM: "
                                + eCPM + ", atAdInfo: " + atTopAdInfo);
                // A loss notice needs both the top ad info and its ADX handler; if either is
                // missing, nothing is sent or tracked.
                if (atTopAdInfo != null) {
                    IATAdxHandler adxHandler = atTopAdInfo.getAdxHandler();
                    ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                            "requestSplashAd onAdLoaded" + ". sendLossNotification ECPM: "
                                    + eCPM + ", atAdInfo: " + atTopAdInfo
                                    + ", adxHandler: " + adxHandler);
                    if (adxHandler != null) {
                        Map<String, Object> bidInfo = new HashMap<>();
                        // For example, an eCPM of 500 cents (5 RMB) is converted to USD here and
                        // reported as the losing bid.
                        double bid = PriceConverter.getInstance().rmbCentsToUsd(eCPM);
                        adxHandler.notifyLose(
                                IATAdxHandler.LOSS_REASON.LOSS_TO_HIGHER_BID,
                                bid,
                                bidInfo);
                        // The loss is tracked only when a notice was actually sent above.
                        EventTracker.getInstance().trackAdBidding(
                                adRequester.sdkWrapper.appContext,
                                new AdLossEvent(adInfoCache, 101));
                    }
                }
            }
        }
        // The top ad info is registered with the cache on both the expired and on-time paths,
        // before the callback receives the cache.
        new SplashAdCallback(this, atTopAdInfo).registerAdInfo(adInfoCache);
        callback.setAdInfoCache(adInfoCache);

        // Late successes are handed back to the requester with the callback. On-time ones mark the
        // callback available and report to the result callback with the activity.
        if (expired) {
            // 如果是已经过期，需要重新执行回调
            adRequester.onAdLoadSuccess(callback);
        } else {
            // 正常回调
            callback.setAvailable(true);
            adRequester.resultCallback.onResult(activity, callback.getCallBack());
        }
    }

    @Override
    public void onAdLoadTimeout() {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestSplashAd#onTimeOut");
        // A timeout also counts as resolved. Past the deadline it takes the expired-failure path;
        // otherwise a timeout failure is reported with the activity.
        adRequester.adResolved = true;
        boolean expired = adRequester.isTimedOut();
        if (expired) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_TIMEOUT", "AD_LOAD_FAILED_TIMEOUT",
                    "ad request failed, and has expired");
        }
    }

    @Override
    public void onNoAdError(AdError adError) {
        adRequester.adResolved = true;
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "onNoAD has response " + adRequester.adResolved);
        // If the ad was already marked loaded, a dismiss is posted to the listener in addition to
        // the failure handling below.
        if (splashAdLoaded) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "mSplashAdLoaded bt onNoAD");
            notifyDismiss(listener, adInfoCache);
        }
        boolean expired = adRequester.isTimedOut();
        // Past the deadline the SDK's error code and description are not passed on; they are
        // logged and reported only when the result is on time.
        if (expired) {
            adRequester.onRequestFailedExpired();
        } else {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "onNoAD. uuid: " + adInfoCache.getUuid()
                            + ", errorCode:" + adError.getCode()
                            + ", errorMsg:" + adError.getDesc());
            adRequester.onAdLoadFailedCallback(activity,
                    adError.getCode(), adError.getDesc());
        }
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "onAdShow. uuid: " + adInfoCache.getUuid());
        // The app callback is posted only when a listener exists; the display is tracked either
        // way.
        if (listener != null) {
            MainThreadPoster.postTask(new ShowRunnable(this));
        } else {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdShow. uuid: " + adInfoCache.getUuid());
        }
        // 记录广告展示反馈
        AdShowEvent event = new AdShowEvent();
        event.adInfoCache = adInfoCache;
        event.type = 1;
        // Requires atAdInfo to be non-null; its show id links this display event to the SDK's
        // impression.
        event.showId = atAdInfo.getShowId();
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(
                adRequester.sdkWrapper.appContext, event);
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "onADClicked. uuid: " + adInfoCache.getUuid());
        if (listener != null) {
            MainThreadPoster.postTask(new ClickRunnable(this));
        } else {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdClick. uuid: " + adInfoCache.getUuid());
        }
        // 记录广告点击反馈
        AdClickEvent event = new AdClickEvent();
        event.adInfoCache = adInfoCache;
        event.type = 1;
        // The click is tracked whether or not a listener exists.
        EventTracker.getInstance().trackAdClick(adRequester.sdkWrapper.appContext, event);
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo,
                            ATSplashAdExtraInfo atSplashAdExtraInfo) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "onAdDismiss");
        // Every dismiss from the SDK is forwarded; repeated dismisses are not filtered here.
        notifyDismiss(listener, adInfoCache);
    }

    /**
     * 在主线程回调广告关闭
     */
    private void notifyDismiss(SplashAdListener listener, AdInfoCache adInfoCache) {
        // When a listener exists, the dismiss is posted to the main thread and nothing is logged.
        if (listener != null) {
            MainThreadPoster.postTask(new DismissRunnable(this, listener, adInfoCache));
            return;
        }
        // With neither a listener nor a cache, there is nothing to report or log.
        if (adInfoCache != null) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdDismiss. uuid: " + adInfoCache.getUuid());
        }
    }
}
