/*
 * Wraps one loaded banner for the wrapper's express-banner interface. It hands back the view
 * created at load time, reports render success to the listener on the main thread, and relays bid
 * results to the SDK ad. A win sets the bid ECPM with the runner-up price. A loss reports an
 * exposure failure that carries the winning price and a reason mapped through LossReasonMapper.
 * Dislike and release calls only log.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.norrinix.AdLog;
import com.norrinix.AdInfoCache;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.BannerExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class BannerRenderCallback extends BannerExpressAdCallBack {

    public final BannerAdRequester requester;

    public final KsBannerAd ad;

    public final AdInfoBase base;

    public final View view;

    public final AdInfoCache requestInfo;

    public BannerRenderCallback(BannerAdRequester requester, KsBannerAd ad, AdInfoBase base, View view, AdInfoCache requestInfo) {
        this.requester = requester;
        this.ad = ad;
        this.base = base;
        this.view = view;
        this.requestInfo = requestInfo;
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited validity check with 60 as the argument.
        return isAdValidity(60);
    }

    @Override
    public String getUUID() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd bannerExpressAdCallBack.getUUID");
        return base.getUuid();
    }

    @Override
    public void renderView() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd bannerExpressAdCallBack.renderView");
        // A destroyed callback returns here, so the listener hears nothing.
        if (isDestroyed()) {
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd bannerExpressAdCallBack.render isDestroyed ignore");
            return;
        }
        // Render success is posted to the main thread via BannerRenderRunnable instead of being
        // called here; with no listener set, only a log line is written.
        if (this.requester.listener != null) {
            MainThreadPoster.postTask(new BannerRenderRunnable(this));
        } else {
            AdLog.debugWithTag(KSSDKWrapper.getTag(), "listener is null, not reaper_callback onRenderSuccess. uuid: " + requestInfo.getUuid());
        }
    }

    /**
     * Dislike setup only logs here; the activity and listener are not passed to the SDK ad.
     */
    @Override
    public void setDislikeContext(Activity activity) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd#setDislikeContext activity : " + activity);
    }

    @Override
    public void setDislikeContext(Activity activity, OnDislikeListener listener) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd#setDislikeContext activity : " + activity + ", listener: " + listener);
    }

    @Override
    public AdInfoBase getAdInfo() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd bannerExpressAdCallBack.getAdInfo");
        return base;
    }

    @Override
    public void releaseAd() {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "releaseAd nothing");
    }

    @Override
    public void sendLossNotification(AdInfoCache requestInfo, int price, int lossReason, String winnerAdnId) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd#sendLossNotification price: " + price
                + ", reason: " + lossReason + ", adnId: " + winnerAdnId);
        // price becomes winEcpm, and lossReason is mapped per SDK name by LossReasonMapper; e.g.
        // price 300 with reason 2 reports winEcpm 300 and the mapped code for 2.
        AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
        exposureFailedReason.winEcpm = price;
        ad.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(requester.adRequester.wrapper.getSdkName(),
                lossReason), exposureFailedReason);
    }

    @Override
    public void sendWinNotification(int price, int highestLossPrice, String secondEcpmInfo, int adnType, int adExposureType) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestBannerAd#sendWinNotification price: " + price
                + ", secondPrice: " + highestLossPrice);
        // Only price and highestLossPrice reach the SDK ad, as its own bid and the best losing
        // bid.
        ad.setBidEcpm(price, highestLossPrice);
    }
}
