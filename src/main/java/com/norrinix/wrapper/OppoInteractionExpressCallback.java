/*
 * Express interstitial handle given to the app for one OPPO ad. It routes render and show through
 * the shared InterstitialListener, which also carries the platform ad, the requester and the ad
 * cache. Bidding results go to that platform ad, and validity uses the base-class check. Render
 * and show are ignored once the handle is destroyed.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.GDTInteractionExpressAdCallBack;

/**
 * 模板渲染插屏回调接口
 */
public class OppoInteractionExpressCallback extends GDTInteractionExpressAdCallBack {

    /**
     * This is a separate field from interstitialListener.adInfo. getAdInfo and getUUID read this
     * one, while logging and display tracking read the listener's.
     */
    public final AdInfoBase adInfoBase;
    public final InterstitialListener interstitialListener;

    public OppoInteractionExpressCallback(InterstitialListener interstitialListener, AdInfoBase adInfoBase) {
        this.interstitialListener = interstitialListener;
        this.adInfoBase = adInfoBase;
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestInteractionExpressAd renderView. uuid: " + interstitialListener.adInfo.getUuid());
        // After destroy, the render result is dropped, and the listener never hears of render
        // success.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd renderView isDestroyed ignore");
            return;
        }
        // Render success is delegated to the listener, and this method posts nothing itself.
        interstitialListener.notifyRenderSuccess();
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd showInteractionAd");
        // A destroyed callback returns false, and neither the show nor the display event happens.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd showInteractionAd isDestroyed ignore");
            // Returning false tells the caller that no show task was posted.
            return false;
        }
        // The show is posted as a task, while the display event is tracked here without waiting
        // for it.
        MainThreadPoster.postTask(new OppoShowInteractionTask(this));
        EventTracker.getInstance().trackAppAdDisplay(
                interstitialListener.requester.wrapper.appContext,
                new ReaperAdParams(interstitialListener.adInfo));
        return true;
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int price, int reason, String adnId) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestInteractionExpressAd#sendLossNotification price: " + price + ", reason: " +
                        reason + ", adnId: " + adnId);
        // The generic loss reason is mapped to this SDK's own code; the price is passed through
        // unchanged.
        interstitialListener.ad.notifyRankLoss(LossReasonMapper.getPlatformAdType(
                interstitialListener.requester.wrapper.getSdkName(), reason), "", price);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int flag, int extra) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestInteractionExpressAd#sendWinNotification price: " + price + ", secondPrice: " + secondPrice);
        // The platform gets the second price as the win price, while the first price is stored as
        // the bid ECPM.
        interstitialListener.ad.notifyRankWin(secondPrice);
        // For example, price 800 and secondPrice 650 send 650 to notifyRankWin and set the bid
        // ECPM to 800.
        interstitialListener.ad.setBidECPM(price);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestInteractionExpressAd releaseAd");
        // Only logging happens here, whether or not the handle is destroyed.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "requestInteractionExpressAd releaseAd isDestroyed ignore");
        }
    }

    @Override
    public boolean isAdValidity() {
        // Uses the base-class validity check with 60, as the other wrappers here do.
        return isAdValidity(60);
    }

    @Override
    public AdInfoBase getAdInfo() {
        return this.adInfoBase;
    }

    @Override
    public String getUUID() {
        // Uses the ad info passed to the constructor, not the listener's cache.
        return this.adInfoBase.getUuid();
    }
}
