/*
 * Turns the SDK callbacks for one express interstitial request into the wrapper's request flow.
 * Load and failure callbacks first set adRequester.adResolved. They then use
 * adRequester.isTimedOut() to choose a route: on-time results go to resultCallback or
 * onAdRequestFailedCallback, and late ones go to notifyLoadSuccess or onRequestFailedExpired.
 * Exposure, click and close post tasks built from this listener to the main thread through
 * MainThreadPoster, so onADLoaded has to run first to create interactionCallBack. Exposure and
 * click are also tracked on AdEventBus with the shared info, while exposure-failed, cache, and
 * landing-page callbacks are only logged.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdClickEvent;
import com.norrinix.AdLossEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;

/**
 * Listens to one express interstitial request. Load results go to the shared AdCallback2. Later
 * exposure, click and close events go to the app listener on the main thread and to event
 * tracking.
 */
public class BaiduInterstitialAdListener implements ExpressInterstitialListener {
    /**
     * Shared per-request state. adResolved, the timeout check, the bidding policy, the wrapper's
     * app context and the final delivery calls are all reached through this object.
     */
    public final BaiduSDKWrapper.BaiduAdRequester adRequester;
    public final ExpressInterstitialAd ad;
    public final AdInfoCache info;
    public final InteractionExpressAdListener listener;
    public final Activity activity;
    /**
     * Response builder for this load. onADLoaded stores info in it, then either builds it for
     * resultCallback or hands it to notifyLoadSuccess.
     */
    public final AdRequestCallbacks.AdLoadCallback callback;

    /**
     * Set only in onADLoaded. The posted show, click and close tasks pass it to the app listener.
     */
    public InteractionExpressAdCallBack interactionCallBack;

    /**
     * Polling state for checkAdCached. Polling stops once isDownloadFailed is set or checkTimes
     * reaches maxCheckTimes. While retryEnabled is true, renderView reports success without
     * polling.
     */
    public boolean isDownloadFailed;
    public boolean retryEnabled;
    public int checkTimes;
    public final int maxCheckTimes;

    public BaiduInterstitialAdListener(BaiduSDKWrapper.BaiduAdRequester adRequester,
                                   ExpressInterstitialAd ad, AdInfoCache info,
                                   InteractionExpressAdListener listener,
                                   AdRequestCallbacks.AdLoadCallback callback, Activity activity) {
        this.adRequester = adRequester;
        this.ad = ad;
        this.info = info;
        this.listener = listener;
        this.callback = callback;
        this.activity = activity;
        isDownloadFailed = false;
        retryEnabled = true;
        checkTimes = 0;
        // The limit is fixed per instance. With checkTimes starting at 0, polling ends after at
        // most 30 checks.
        maxCheckTimes = 30;
    }

    @Override
    public void onADExposed() {
        // Without ad info, nothing is reported or tracked. Tracking still happens when there is no
        // app listener.
        if (info != null) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                    "onADExposed Title: " + info.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new AdShowCallback(this));
            } else {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onAdShow. uuid: " + info.getUuid());
            }
            // Type 1 is used for both the exposure and the click events of this ad.
            AdShowEvent event = new AdShowEvent();
            event.adInfo = info;
            event.showType = 1;
            event.markOk();
            // 数据统计：当前广告曝光
            AdEventBus.getInstance().trackAdDisplay(adRequester.wrapper.appContext, event);
        }
    }

    @Override
    public void onADExposureFailed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "onADExposureFailed Title: " + info.getTitle());
    }

    @Override
    public void onADLoaded() {
        // The SDK reports the ECPM level as text. It is parsed as a decimal integer for the
        // bidding price, so "350" becomes 350.
        String ves = ad.getECPMLevel();
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad. ECPMLevel: " + ves);
        // An empty level leaves the bidding price unset.
        if (!TextUtils.isEmpty(ves)) {
            // Integer.valueOf throws NumberFormatException for text that is not a decimal integer,
            // which would leave this method before adResolved is set.
            Integer ecpm = Integer.valueOf(ves);
            info.setBiddingPrice(ecpm);
        }

        // The request is marked resolved before the timeout check, on success and failure alike.
        adRequester.adResolved = true;
        // Read once and reused by the delivery branch below, so both halves of this method agree
        // on whether the load was late.
        boolean isTimeOut = adRequester.isTimedOut();
        if (isTimeOut){
            adRequester.onAdExpiredSuccess();
            // A timeout loss is sent only under a bidding policy and with a positive effective
            // price. The SDK gets 101 mapped to a platform ad type, while the LossEvent gets 101
            // unchanged.
            if(adRequester.adRequest.getReaperAdSense().isBiddingType() && info.getEffectivePrice() > 0) {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad. biddingFail ECPMLevel: " + ves);
                int platformAdType = LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(), 101);
                // buildEcpmMap receives null and the mapped type. The SDK's reply goes to
                // InterstitialBiddingFailListener, which is also given the raw level string.
                ad.biddingFail(adRequester.wrapper.buildEcpmMap(null, platformAdType),
                        new InterstitialBiddingFailListener(this, ves));
                // 容错处理，因超时而上传loss事件
                AdEventBus.getInstance().trackAdBidding(adRequester.wrapper.appContext, new AdLossEvent(info, 101));
            }
        }

        // Created even on timeout, because a late ad is still collected and passed to onAdsLoaded.
        interactionCallBack = new InteractionAdCallBackImpl(this);

        // The callback is tied to this request's AdInfoCache before the response that carries it
        // leaves this method.
        interactionCallBack.registerAdInfo(info);

        // info is put on the response before either delivery branch, so late and on-time results
        // both carry this ad.
        callback.setAdInfo(info);

        // Late loads go through onAdsLoaded. On-time loads mark the callback loaded and deliver
        // the result now.
        if(isTimeOut) {
            adRequester.notifyLoadSuccess(callback);
        }else {
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.build());
        }
    }

    @Override
    public void onAdCacheFailed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onAdCacheFailed Title: "
                + info.getTitle());
    }

    @Override
    public void onAdCacheSuccess() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onAdCacheSuccess Title: "
                + info.getTitle());
    }

    @Override
    public void onAdClick() {
        // A null info skips both the app callback and click tracking.
        if (info != null) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onAdClicked Title: "
                    + info.getTitle());
            if (listener != null) {
                MainThreadPoster.postTask(new AdClickCallback(this));
            } else {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + info.getUuid());
            }
            // Unlike the exposure event, the click event is tracked without calling report().
            AdClickEvent event = new AdClickEvent();
            event.adInfo = info;
            event.clickType = 1;
            // 数据统计：当前广告点击
            AdEventBus.getInstance().trackAdClick(adRequester.wrapper.appContext, event);
        }
    }

    /**
     * A close is only forwarded to the app. No tracking event is sent.
     */
    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onAdClose Title: "
                + info.getTitle());
        if (info != null) {
            if (listener != null) {
                MainThreadPoster.postTask(new AdCloseCallback(this));
            } else {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onAdClosed. uuid: " + info.getUuid());
            }
        }
    }

    /**
     * Failures and no-ad share one path. After the timeout they are reported as expired; otherwise
     * they go to a failed-request callback tagged AD_LOAD_FAILED_ON_TIME, with the code as text.
     */
    @Override
    public void onAdFailed(int errorCode, String msg) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onAdFailed. code: " + errorCode + ", msg: " + msg);
        // Set before the timeout check, as in onADLoaded, so the requester treats this request as
        // answered on either path.
        adRequester.adResolved = true;
        if(adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        }else {
            // The integer code is passed as its decimal string, so 40020 becomes "40020", and msg
            // is passed through unchanged.
            adRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", String.valueOf(errorCode), msg);
        }
    }

    @Override
    public void onLpClosed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "onLpClosed Title: " + info.getTitle());
    }

    /**
     * Handled the same as onAdFailed.
     */
    @Override
    public void onNoAd(int errorCode, String msg) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(),
                "requestInteractionExpressAd onNoAd. code: " + errorCode + ", msg: " + msg);
        adRequester.adResolved = true;
        if(adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        }else {
            adRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", String.valueOf(errorCode), msg);
        }
    }

}
