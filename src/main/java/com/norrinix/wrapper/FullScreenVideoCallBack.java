/*
 * Per-ad callback object for a loaded full-screen video ad, built on the
 * InteractionExpressAdCallBack base. It answers validity with a fixed window and reports render
 * readiness when asked to render. It relays bid win and loss results to the SDK ad object and
 * shows the video in a given activity. The listener field supplies the app listener, the mute
 * setting and the SDK name used for loss mapping.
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
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class FullScreenVideoCallBack extends InteractionExpressAdCallBack {

    public final KsFullScreenVideoListener fullScreenVideoListener;

    public final KsFullScreenVideoAd fullScreenVideoAd;
    public final AdInfoCache adInfo;

    public FullScreenVideoCallBack(KsFullScreenVideoListener fullScreenVideoListener,
                                   KsFullScreenVideoAd fullScreenVideoAd,
                                   AdInfoCache adInfo) {
        this.fullScreenVideoListener = fullScreenVideoListener;
        this.fullScreenVideoAd = fullScreenVideoAd;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the base check with a fixed window of 60; the unit is set by the base
        // class.
        return super.isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "requestFullScreenVideo onInterstitialAdLoad#renderView");
        // With no app listener attached, renderView does nothing beyond logging.
        if (fullScreenVideoListener.listener != null) {
            // If the ad is enabled, render success is posted at once, with this object passed in
            // both constructor roles. Otherwise the cache check takes over, with this object as
            // the callback.
            if (fullScreenVideoAd.isAdEnable()) {
                MainThreadPoster.postTask(new KsRenderSuccessRunnable(
                        FullScreenVideoCallBack.this, FullScreenVideoCallBack.this));
            } else {
                KsFullScreenVideoListener.checkAdCachedFor(
                        fullScreenVideoListener,
                        fullScreenVideoAd, adInfo,
                        FullScreenVideoCallBack.this);
            }
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int price, int reason, String winPlatform) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "requestNativeAd#sendLossNotification price: " + price
                        + ", reason: " + reason + ", adnId: " + winPlatform);
        // Only the winning price is sent. The raw reason is translated for this SDK by
        // LossReasonMapper using the wrapper's SDK name, and the adInfo and winPlatform arguments
        // only appear in the log.
        AdExposureFailedReason failedReason = new AdExposureFailedReason();
        failedReason.winEcpm = price;
        fullScreenVideoAd.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(
                fullScreenVideoListener.adRequester.wrapper.getSdkName(), reason), failedReason);
    }

    @Override
    public void sendWinNotification(int priceCNYFen, int secondPriceCNYFen,
                                    String winnerADNID, int winADNrCode, int rCode) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "requestNativeAd#sendWinNotification price: " + priceCNYFen
                        + ", secondPrice: " + secondPriceCNYFen);
        // Both prices are passed through unchanged.
        fullScreenVideoAd.setBidEcpm(priceCNYFen, secondPriceCNYFen);
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        // The request's mute flag is inverted, so a muted request plays with sound disabled.
        boolean videoSoundEnable = !fullScreenVideoListener.adRequester.adRequest.isMute();
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd"
                        + ". uuid: " + adInfo.getUuid()
                        + ", volumeOn : " + videoSoundEnable);
        // After destroy the method returns false without tracking or showing anything.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                    "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd"
                    + " isDestroyed ignore");
            return false;
        } else {
            // The app-level display is tracked before the SDK is asked to show the ad.
            ReaperAdParams adParams = new ReaperAdParams(adInfo);
            EventTracker.getInstance().trackAppAdDisplay(
                    fullScreenVideoListener.adRequester.wrapper.appContext, adParams);

            // Landscape is chosen only when the requested orientation equals
            // SCREEN_ORIENTATION_LANDSCAPE. Sensor or reverse landscape values give a
            // non-landscape config.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .videoSoundEnable(videoSoundEnable)
                    .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    .build();

            fullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);

            // True means the show call was made, not that the SDK displayed the ad.
            return true;
        }
    }
}
