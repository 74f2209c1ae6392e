/*
 * Adapts a loaded SDK interstitial ad to the app's InteractionExpressAdCallBack so the program can
 * validate, render, bid on and show it. A won bid sets the bid eCPM on the SDK ad, and a lost bid
 * reports an exposure failure with a mapped reason. renderView posts a task that reports render
 * success to the client, and showInteractionAd reports the display to EventTracker before asking
 * the SDK to show the ad.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

class InteractionExpressAdCallback extends InteractionExpressAdCallBack {

    /**
     * Shared with InteractionRenderSuccessTask, which reads its listener; also the path to the
     * requester's request and wrapper.
     */
    final InterstitialLoadListener loadListener;

    private final KsInterstitialAd ksInterstitialAd;

    final AdInfoCache adInfo;

    InteractionExpressAdCallback(InterstitialLoadListener loadListener, KsInterstitialAd ksInterstitialAd, AdInfoCache adInfo) {
        this.loadListener = loadListener;
        this.ksInterstitialAd = ksInterstitialAd;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Validity is decided entirely by the inherited overload.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
        if (null != loadListener.listener) {
            // The same object is passed twice: once as the source of loadListener and adInfo, once
            // as the callback handed to onRenderSuccess. Nothing is posted when the listener is
            // null.
            MainThreadPoster.postTask(new InteractionRenderSuccessTask(this, this));
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache winInfo, int lossPrice, int lossReason,
                                     String winAdnId) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#sendLossNotification price: "
                + lossPrice + ", reason: " + lossReason + ", adnId: " + winAdnId);
        AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
        // The winning price reaches the SDK through winEcpm; lossReason is first translated by
        // LossReasonMapper for this wrapper's SDK name.
        adExposureFailedReason.winEcpm = lossPrice;
        ksInterstitialAd.reportAdExposureFailed(
                LossReasonMapper.getPlatformAdType(loadListener.adRequester.wrapper.getSdkName(), lossReason),
                adExposureFailedReason
        );
    }

    @Override
    public void sendWinNotification(int biddingPrice, int secondPrice, String secondAdn,
                                    int auctionRound, int dealBillingPrice) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#sendWinNotification price: "
                        + biddingPrice
                        + ", secondPrice: "
                        + secondPrice);
        ksInterstitialAd.setBidEcpm(biddingPrice, secondPrice);
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        // Sound follows the request's mute flag, so a muted request plays with sound off.
        final boolean volumeOn = !loadListener.adRequester.adRequest.isMute();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd. uuid: " + adInfo.getUuid()
                        + ", volumeOn : " + volumeOn);
        // A destroyed callback returns false before any tracking, so no display is reported for
        // it.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                    "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        }
        // 广告展示，上报reaper服务器请求
        EventTracker.getInstance().trackAppAdDisplay(loadListener.adRequester.wrapper.appContext,
                new ReaperAdParams(adInfo));
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(volumeOn)
                .skipThirtySecond(false)
                .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) /*ks:是否固定横屏*/
                .build();
        ksInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
        // true only means the show request was passed to the SDK.
        return true;
    }
}
