/*
 * Adapts one loaded draw-feed ad to DrawFeedExpressAdCallBack for the wrapper. It asks the SDK for
 * the draw view on demand, reports render success straight to the requester's listener, and passes
 * bid outcomes to the SDK ad. A win sets the bid ECPM with the best losing price. A loss reports
 * an exposure failure with the winning price and a reason mapped through LossReasonMapper.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.norrinix.AdLog;
import com.norrinix.AdInfoCache;
import com.norrinix.LossReasonMapper;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.DrawFeedExpressAdCallBack;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class DrawAdCallback extends DrawFeedExpressAdCallBack {

    public final DrawAdRequester requester;
    public final KsDrawAd ad;
    public final AdInfoBase base;

    public DrawAdCallback(DrawAdRequester requester, KsDrawAd ad, AdInfoBase base) {
        this.requester = requester;
        this.ad = ad;
        this.base = base;
    }

    @Override
    public View getExpressAdView() {
        // Each call asks the SDK for the view with the application context; no view is kept here.
        return ad.getDrawView(requester.adRequester.wrapper.appContext);
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public String getUUID() {
        return base.getUuid();
    }

    @Override
    public void renderView() {
        // Success is reported synchronously on the caller's thread, unlike the banner callback,
        // which posts to the main thread.
        this.requester.listener.onRenderSuccess(this);
    }

    @Override
    public void releaseAd() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void sendLossNotification(AdInfoCache requestInfo, int price, int lossReason, String winnerAdnId) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestDrawFeedExpressAd#sendLossNotification price: " + price
                + ", reason: " + lossReason + ", adnId: " + winnerAdnId);

        AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
        exposureFailedReason.winEcpm = price;
        ad.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(requester.adRequester.wrapper.getSdkName(),
                lossReason), exposureFailedReason);
    }

    @Override
    public void sendWinNotification(int price, int highestLossPrice, String secondEcpmInfo, int adnType, int adExposureType) {
        AdLog.debugWithTag(KSSDKWrapper.getTag(), "requestDrawFeedExpressAd#sendWinNotification price: " + price
                + ", secondPrice: " + highestLossPrice);
        ad.setBidEcpm(price, highestLossPrice);
    }
}
