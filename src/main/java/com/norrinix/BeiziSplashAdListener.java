/*
 * Receives SDK events for one splash request and turns them into requester state, app callbacks
 * and tracking events. Load success or failure sets requester.adResolved and then branches on
 * requester.isTimedOut(): a late success is reported as expired and, when it carries a price, as a
 * bidding loss, while a timely one is delivered through resultCallback. App-facing click, show and
 * dismiss callbacks are posted to the main thread only when splashListener is non-null, but
 * tracking events are recorded either way.
 */
package com.norrinix;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.SplashAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Beizi 开屏广告监听器。
 * <p>
 * 处理各种广告事件：点击、展示、关闭、失败、加载完成。
 */
public class BeiziSplashAdListener implements AdListener {
    public final BeiziSdkWrapper.BeiziAdRequester requester;
    public final AdInfoCache adInfo;
    public final ViewGroup adContainer;
    public final AdLoadCallback callback;
    public final Activity activity;
    public final SplashAdListener splashListener;

    // showSplashAd 调用后置为 true
    public boolean splashAdLoaded;

    public BeiziSplashAdListener(BeiziSdkWrapper.BeiziAdRequester requester, AdInfoCache adInfo,
            ViewGroup adContainer, AdLoadCallback callback, Activity activity, SplashAdListener splashListener) {
        this.requester = requester;
        this.adInfo = adInfo;
        this.adContainer = adContainer;
        this.callback = callback;
        this.activity = activity;
        this.splashListener = splashListener;
    }

    /**
     * The click event is tracked even when the app registered no listener.
     */
    public void onAdClicked() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "onADClicked. uuid: " + adInfo.getUuid());
        if (splashListener != null) {
            MainThreadPoster.postTask(new SplashClickTask(this));
        } else {
            ReaperLog.debugWithTag(BeiziSdkWrapper.logTag,
                    "listener is null, not reaper_callback onSplashAdClick. uuid: "
                            + adInfo.getUuid());
        }
        // 埋点点击
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adInfo;
        adClickEvent.clickType = 1;
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.trackAdClick(requester.outer.appContext, adClickEvent);
    }

    public void onAdTick(long millisUntilFinished) {
    }

    public void onAdClosed() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "onAdClosed");
        // Dismissal always goes through the requester so that it, too, is posted to the main
        // thread.
        requester.notifySplashDismissedInternal(splashListener, adInfo);
    }

    public void onAdFailedToLoad(int errorCode) {
        Log.i(BeiziSdkWrapper.logTag, "onAdFailedToLoad:" + errorCode);
        // The request is marked resolved before the timeout check, so the requester knows the SDK
        // has answered either way.
        requester.adResolved = true;

        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "onNoAD has response " + requester.adResolved);
        // Being true here means showSplashAd already ran, so the app has an ad on screen and must
        // still get a dismiss.
        if (splashAdLoaded) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "mSplashAdLoaded bt onNoAD");
            requester.notifySplashDismissedInternal(splashListener, adInfo);
        }
        // An expired request reports only the expiry. Otherwise the numeric code is passed both as
        // the code and as its string message, for example 3 and "3".
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "onNoAD. uuid: " + adInfo.getUuid()
                    + ", errorCode:" + errorCode + ", errorMsg:" + errorCode);
            requester.onAdLoadFailedCallback(activity, errorCode, String.valueOf(errorCode));
        }
    }

    public void onAdLoaded() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "onAdLoaded---------");
        
        // A null ad returns before adResolved is set, so the request stays unresolved.
        if (requester.splashAd == null) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "onAdLoaded--------- no ad is null");
            return;
        }
        requester.adResolved = true;

        // Read once so that every later branch in this method uses the same answer even if the
        // clock passes the limit meanwhile.
        boolean isTimedOut = requester.isTimedOut();
        if (isTimedOut) {
            requester.onAdExpiredSuccess();
            requester.splashAd.reportNotShow();
        }

        AdInfoBase adInfoBase = new AdInfoBase();
        adInfoBase.setParams(adInfo);

        int ecpm = requester.splashAd.getECPM();
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "requestSplashAd onAdLoaded. ECPM: " + ecpm);
        // A price of 0 or less leaves the bidding price unset and sends no loss notice, even when
        // the request timed out.
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            if (isTimedOut) {
                ReaperLog.debugWithTag(BeiziSdkWrapper.logTag,
                        "requestSplashAd onAdLoaded. sendLossNotification ECPM: " + ecpm
                                + ", AdInfo: " + requester.splashAd);
                Map<String, Object> map = new HashMap<>();
                // These values are strings, unlike the integer prices BeiziSplashAdCallBack sends.
                // The fixed id and reason are sent as they stand.
                map.put("winPrice", ecpm + "");
                map.put("adnId", "9999");
                map.put("lossReason", "2");
                requester.splashAd.sendLossNotificationWithInfo(map);

                AdLossEvent lossEvent = new AdLossEvent(adInfo, LossReasonMapper.CODE_101);
                EventTracker eventTracker = EventTracker.getInstance();
                eventTracker.trackAdBidding(requester.outer.appContext, lossEvent);
            }
        }
        // The callback is linked to adInfo through registerAdInfo. Both this linking and
        // callback.setAdInfo run whether or not the request timed out.
        BeiziSplashAdCallBack callBack = new BeiziSplashAdCallBack(this);
        callBack.registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // A late ad is only recorded with reportStat and never marked loaded. A timely one is
        // marked loaded and handed to the waiting resultCallback.
        if (isTimedOut) {
            requester.reportStat(callback);
        } else {
            callback.setLoaded(true);
            requester.resultCallback.onResult(activity, callback.build());
        }
    }

    public void onAdShown() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.logTag, "onAdShown");
        if (splashListener != null) {
            MainThreadPoster.postTask(new SplashShowTask(this));
        } else {
            ReaperLog.debugWithTag(BeiziSdkWrapper.logTag,
                    "listener is null, not reaper_callback onSplashAdShow. uuid: "
                            + adInfo.getUuid());
        }
        // 埋点展示
        AdShowEvent showEvent = new AdShowEvent();
        showEvent.adInfo = adInfo;
        showEvent.showType = 1;
        showEvent.markOk();
        EventTracker eventTracker = EventTracker.getInstance();
        eventTracker.trackAdDisplay(requester.outer.appContext, showEvent);
    }
}
