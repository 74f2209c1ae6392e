/*
 * Wraps an interstitial ad that has been requested through InteractionAdLoadListener and presents
 * it to the loader as an express interaction ad callback. It reports the ad info and uuid, and
 * holds render success until the load listener reports the ad loaded. Bidding win and loss results
 * and destroy requests go to the listener's InterstitialAd. Showing is scheduled on the main
 * thread through ShowInteractionTask. The ad and the render flags live on the load listener passed
 * to the constructor.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.GDTInteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.miui.zeus.mimo.sdk.base.BaseAd;

public class ExpressInteractionAdCallback extends GDTInteractionExpressAdCallBack {

    /**
     * Built from the request info in InteractionAdLoadListener.onAdRequestSuccess; getAdInfo and
     * getUUID both read from it.
     */
    public final AdInfoBase adInfo;
    /**
     * Owning listener that holds the InterstitialAd, the request info and the render flags; every
     * ad operation in this class goes through it.
     */
    public final InteractionAdLoadListener loadListener;
    public InteractionExpressAdCallBack selfCallback;

    public ExpressInteractionAdCallback(
            InteractionAdLoadListener interactionAdLoadListener,
            AdInfoBase adInfoBase) {
        loadListener = interactionAdLoadListener;
        adInfo = adInfoBase;
        selfCallback = this;
    }

    @Override
    public AdInfoBase getAdInfo() {
        return adInfo;
    }

    @Override
    public String getUUID() {
        return adInfo.getUuid();
    }

    @Override
    public boolean isAdValidity() {
        // Validity is checked by the inherited overload with a fixed argument of 60.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestInteractionExpressAd releaseAd");
        // Returns without touching the InterstitialAd when the inherited destroyed state is set.
        if(isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd releaseAd isDestroyed ignore");
            return;
        }
        this.loadListener.interstitialAd.destroy();
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestInteractionExpressAd renderView. uuid: " + loadListener.adRequestInfo.getUuid());
        if(isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd renderView isDestroyed ignore");
            return;
        }
        //广告已加载成功时立即回调渲染成功，否则等待onAdLoadSuccess
        loadListener.renderRequested = true;
        if (loadListener.adLoaded) {
            InteractionAdLoadListener.triggerRenderSuccess(loadListener);
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendLossNotification " +
                "price: " + price +
                ", reason: " + lossReason +
                ", adnId: " + adnId);
        // The price, reason and adnId given here are only logged; the SDK is always told the ad
        // lost to a higher bidder.
        this.loadListener.interstitialAd.loss(BaseAd.LossReason.TYPE_LOWER_OTHER_BIDDER_PRICE);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendWinNotification " +
                "price: " + price +
                ", secondPrice: " + secondPrice);
        // The win price is secondPrice when it is positive, otherwise price. For price=500 and secondPrice=450 this is
        // win(450); for secondPrice=0 it is win(500). setPrice always receives price.
        if (secondPrice > 0) {
            this.loadListener.interstitialAd.win(secondPrice);
        } else{
            this.loadListener.interstitialAd.win(price);
        }
        this.loadListener.interstitialAd.setPrice(price);
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd showInteractionAd");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd showInteractionAd isDestroyed ignore");
            return false;
        }
        // Display is tracked before the show runs, because the show itself is only posted to the
        // main thread; returning true means the show was scheduled, not that it has appeared.
        EventTracker.getInstance().trackAppAdDisplay(loadListener.adRequester.wrapper.appContext,
                new ReaperAdParams(loadListener.adRequestInfo));
        MainThreadPoster.postTask(new ShowInteractionTask(this, activity));
        return true;
    }
}
