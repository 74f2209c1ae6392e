/*
 * Receives the result of a splash ad load from the SDK and reports it through the requester. An
 * error marks the request resolved and fails it as expired or on time. A loaded ad gets an
 * AdInfoCache sized from adSize and priced from its eCPM. It is then wrapped in a SplashAdCallback
 * and delivered as a late success or through the requester's result callback. SplashAdCallback and
 * the splash tasks read these fields later.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdLossEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.common.SplashAdSize;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.SplashPolicy;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

class SplashScreenAdLoadListener implements KsLoadManager.SplashScreenAdListener {

    final Activity activity;
    final SplashPolicy policy;
    private final SplashAdSize adSize;
    final SplashAdListener splashAdListener;
    final AdRequestCallbacks.AdLoadCallback loadCallback;
    /**
     * Holds the request, wrapper, timeout state and result callback.
     */
    final KSSDKWrapper.KsAdRequester adRequester;

    SplashScreenAdLoadListener(KSSDKWrapper.KsAdRequester adRequester,
                               Activity activity, SplashAdSize adSize,
                               SplashPolicy splashPolicy, SplashAdListener scar, AdRequestCallbacks.AdLoadCallback cbr) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.adSize = adSize;
        this.policy = splashPolicy;
        this.splashAdListener = scar;
        this.loadCallback = cbr;
    }

    @Override
    public void onError(int code, String msg) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), msg);
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {  // 已经超时，则返回
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(
                    activity,
                    "AD_LOAD_FAILED_ON_TIME",
                    String.valueOf(code),
                    msg);
        }
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "开屏广告请求成功");
        final AdInfoCache adInfoCache = adRequester.adRequest.buildAdRequest();

        adInfoCache.setImgWidth(adSize.getWidth());
        adInfoCache.setImgHeight(adSize.getHeight());

        // Resolved is set before either outcome, including a null ad.
        adRequester.adResolved = true;
        // A null ad is reported as a successful request with no ad, not as an error.
        if (ksSplashScreenAd == null) {
            adRequester.onNoAdSuccess(activity);
            return;
        }
        // The timeout state is read once and reused, so the expired branches below agree.
        boolean isExpired = adRequester.isTimedOut();
        if (isExpired) {
            adRequester.onAdExpiredSuccess();
        }
        int ecpm = ksSplashScreenAd.getECPM();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestSplashAd onSplashScreenAdLoad. ECPM: " + ecpm);
        // A zero or negative eCPM leaves the bid price unset and skips the loss report.
        if (ecpm > 0) {
            adInfoCache.setBiddingPrice(ecpm);  // 媒体端出价
            // 如果请求超时，回调本次请求接口
            if (isExpired) {
                // A late ad with a price is told it lost, with the fixed reason 101 mapped for
                // this SDK, and the same reason is tracked as a bidding loss.
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestSplashAd onSplashScreenAdLoad. sendLossNotification ECPM: " + ecpm);
                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                adExposureFailedReason.winEcpm = ecpm;
                ksSplashScreenAd.reportAdExposureFailed(
                        LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(),
                                101),
                        adExposureFailedReason);
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                        new AdLossEvent(adInfoCache, 101));
            }
        }

        // 创建保存广告
        SplashAdCallback splashAdCallback =
                new SplashAdCallback(this, ksSplashScreenAd, adInfoCache);
        // Registered with the same cache the client receives below.
        splashAdCallback.registerAdInfo(adInfoCache);

        // 加载成功，回调客户端
        loadCallback.setAdInfo(adInfoCache);

        // A late ad still reaches the load callback, but through notifyLoadSuccess instead of the
        // result callback; only the on-time path marks it loaded here.
        if (isExpired) {
            adRequester.notifyLoadSuccess(loadCallback);
        } else {
            loadCallback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, loadCallback.build());
        }
    }

    @Override
    public void onRequestResult(int adCount) {

    }
}
