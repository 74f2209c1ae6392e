/*
 * Adapts a loaded Baidu express interstitial to the loader's InteractionExpressAdCallBack
 * contract, reading all state from the shared BaiduInterstitialAdListener. renderView reports
 * render success at once when the ad is ready or retries are enabled. Otherwise it starts a poll
 * that reruns through CheckCacheRetryTask after a 500L delay until the ad is ready, a download
 * failure is flagged, or checkTimes reaches maxCheckTimes. Bid outcomes go back to the SDK as
 * biddingSuccess or biddingFail maps, and showInteractionAd records a display event before
 * showing.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.DelayedTaskRunner;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

import java.util.LinkedHashMap;

public class InteractionAdCallBackImpl extends InteractionExpressAdCallBack {
    public final BaiduInterstitialAdListener interstitialListener;

    public InteractionAdCallBackImpl(BaiduInterstitialAdListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    @Override
    public boolean isAdValidity() {
        // Validity is just the SDK's readiness of the shared ad; nothing else is checked here.
        return interstitialListener.ad.isReady();
    }

    @Override
    public void releaseAd() {
        // Only logs; the SDK ad object is left untouched.
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
        // Without a listener nothing is reported and no poll starts.
        if (interstitialListener.listener != null) {
            boolean isReady = interstitialListener.ad.isReady();
            if (isReady || interstitialListener.retryEnabled) {
                // Passes itself both as the owner and as the callback that onRenderSuccess
                // receives.
                MainThreadPoster.postTask(new RenderSuccessCallback(this, this));
            } else {
                checkAdCached(interstitialListener.ad, interstitialListener.info, this);
            }
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache info, int lossPrice, int reason, String adnType) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd#sendLossNotification price: " + lossPrice + ", reason: " + reason + ", adnId: " + adnType);
        // The SDK name and the loader's reason code are mapped to a platform ad type, which
        // buildEcpmMap combines with info into the map sent to biddingFail.
        int platformAdType = LossReasonMapper.getPlatformAdType(interstitialListener.adRequester.wrapper.getSdkName(), reason);
        interstitialListener.ad.biddingFail(interstitialListener.adRequester.wrapper.buildEcpmMap(info, platformAdType),
                new LossBiddingListener(this));
    }

    @Override
    public void sendWinNotification(int winPrice, int lossPrice, String adnType, int reason, int adn_id) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd#sendWinNotification price: " + winPrice + ", secondPrice: " + lossPrice);
        // The second price, adn type, reason and adn_id go into the win map; winPrice appears only
        // in the log line above.
        LinkedHashMap<String, Object> ecpmMap = interstitialListener.adRequester.wrapper.buildWinMap(lossPrice, adnType, reason, adn_id);
        interstitialListener.ad.biddingSuccess(ecpmMap, new WinBiddingListener(this));
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd");
        // A destroyed callback returns false without tracking a display or calling show.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        }
        // The display is tracked before show() is called, so it is recorded whatever the SDK does
        // afterwards.
        AdEventBus.getInstance().trackAppAdDisplay(interstitialListener.adRequester.wrapper.appContext, new ReaperAdParams(interstitialListener.info));
        //display interaction ad
        interstitialListener.ad.show(activity);
        return true;
    }

    /**
     * Static entry point that lets CheckCacheRetryTask reach the private checkAdCached of the
     * given instance.
     */
    public static void retryCheckAdCached(InteractionAdCallBackImpl callBack,
                                          ExpressInterstitialAd ad, AdInfoCache info,
                                          InteractionExpressAdCallBack adCallBack) {
        callBack.checkAdCached(ad, info, adCallBack);
    }

    private void checkAdCached(ExpressInterstitialAd ad, AdInfoCache info,
                               InteractionExpressAdCallBack callBack) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "checkAdCached. uuid: " + info.getUuid());
        // A flagged download failure ends polling silently, so onRenderSuccess is never sent for
        // this ad.
        if (interstitialListener.isDownloadFailed) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "checkAdCached.isDownloadFail is true uuid: " + info.getUuid());
            return;
        }
        // checkTimes lives on the shared listener and is not reset here, so the cap counts every
        // poll for this ad. For example, with maxCheckTimes 30, at most thirty delayed polls are
        // ever scheduled.
        if (interstitialListener.checkTimes >= interstitialListener.maxCheckTimes) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "checkAdCached.checkTimes has reached 30, uuid:" + info.getUuid());
            return;
        }
        // The counter is raised before scheduling, so the cap includes the poll that is still
        // pending.
        interstitialListener.checkTimes = interstitialListener.checkTimes + 1;
        DelayedTaskRunner.postDelayed(new CheckCacheRetryTask(this, ad, callBack, info), 500L);
    }
}
