/*
 * Wraps a loaded SDK splash ad so the program can check validity, settle bidding and show it. A
 * won bid sets the bid eCPM on the SDK ad, and a lost bid reports an exposure failure with a
 * mapped reason. showSplashAd asks ReaperSplashManager to check the splash view, then places the
 * SDK's view in the policy's container and registers a SplashScreenAdInteractionListener for later
 * show, click, skip and end events.
 */
package com.norrinix.wrapper;

import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.AdConfig;
import com.norrinix.AdRequestInfo;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

class SplashAdCallback extends SplashAdCallBack {

    /**
     * Source of the activity, policy, client splash listener and requester, read here and by the
     * splash tasks.
     */
    final SplashScreenAdLoadListener loadListener;
    private final KsSplashScreenAd ksSplashAd;
    final AdInfoCache adInfo;

    SplashAdCallback(SplashScreenAdLoadListener loadListener,
                     KsSplashScreenAd ksSplashAd, AdInfoCache adInfo) {
        this.loadListener = loadListener;
        this.ksSplashAd = ksSplashAd;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(AdInfoCache winInfo, int lossPrice, int lossReason,
                                     String winAdnId) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestSplashAd#sendLossNotification price: "
                + lossPrice + ", reason: " + lossReason + ", adnId: " + winAdnId);
        AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
        adExposureFailedReason.winEcpm = lossPrice;
        ksSplashAd.reportAdExposureFailed(
                LossReasonMapper.getPlatformAdType(loadListener.adRequester.wrapper.getSdkName(), lossReason),
                adExposureFailedReason);
    }

    @Override
    public void sendWinNotification(int biddingPrice, int secondPrice, String secondAdn, int auctionRound, int dealBillingPrice) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestSplashAd#sendWinNotification price: "
                + biddingPrice
                + ", secondPrice: "
                + secondPrice);
        ksSplashAd.setBidEcpm(biddingPrice, secondPrice);
    }

    @Override
    public void showSplashAd() {
        // With no open-button config, the skip-button position passed on is an empty string.
        AdConfig adConfig = adInfo.getAdSense().getOpenBtnConf();
        final String jump = (adConfig != null) ? adConfig.getSkipBtnPos() : "";
        // The view check runs before the container is fetched, and it runs even when no view is
        // added afterward.
        ReaperSplashManager.getInstance().checkSplashViewValid(
                loadListener.activity, loadListener.policy, jump, new AdRequestInfo(adInfo.getCacheMap()));
        final ViewGroup adContainer = loadListener.policy.getAdContainer();
        // With no container the method returns without adding a view, tracking or sending a
        // dismiss callback.
        if (adContainer != null) {
            View adView = ksSplashAd.getView(loadListener.activity,
                    new SplashScreenAdInteractionListener(this));
            if (adView != null) {
                // Earlier children are cleared so the ad view fills the container alone.
                adContainer.removeAllViews();
                adContainer.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // 在第三方渠道成功展示开屏广告之后，回调给reaper监播
                EventTracker eventTracker = EventTracker.getInstance();
                eventTracker.trackAppAdDisplay(
                        loadListener.adRequester.wrapper.appContext,
                        new ReaperAdParams(adInfo));
            } else {
                // A null view is reported to the client as a dismissal, posted to the main thread
                // only when a splash listener exists.
                ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestSplashAd#showSplashAd adView is null, call onSplashAdDismiss()");
                if (loadListener.splashAdListener != null) {
                    MainThreadPoster.postTask(new SplashAdViewDismissTask(this));
                }
            }
        }
    }
}
