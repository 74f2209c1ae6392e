/*
 * Gives the caller control over one loaded interstitial and carries bid results back to the ad
 * network. Showing goes through the ATInterstitial held by ToponInterstitialAdListener, and a
 * display is tracked first using that listener's adInfoCache. Rendering only posts a success
 * runnable. Win and loss notices go to the ADX handler of the ATAdInfo captured when the ad
 * loaded. They do nothing when that info or its handler is missing.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.basead.adx.api.IATAdxHandler;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.PriceConverter;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the caller's handle on a loaded interstitial. It shows the ad through the listener's
 * ATInterstitial and forwards bid outcomes to the ADX handler of the ad info captured at load.
 */
public class ToponInteractionAdCallback extends InteractionExpressAdCallBack {
    public final ToponInterstitialAdListener adListener;
    /**
     * The top ad info from load time. It may be null, and then both bid notices only log.
     */
    public final ATAdInfo adInfo;

    public ToponInteractionAdCallback(ToponInterstitialAdListener adListener, ATAdInfo adInfo) {
        this.adListener = adListener;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the inherited check with the fixed argument 60.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        // No SDK object is released or destroyed here; the call only logs.
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
        // Without a listener nothing is posted and no render result is reported.
        if (adListener.listener != null) {
            MainThreadPoster.postTask(new ToponRenderSuccessRunnable(this, this));
        }
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        // Derived from the request's mute setting and only logged; show is given no volume
        // setting.
        boolean isVoiceEnabled = !adListener.toponRequester.adRequest.isMuted();
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd. uuid: "
                        + adListener.adInfoCache.getUuid() + ", volumeOn : " + isVoiceEnabled);

        // A destroyed callback returns false without tracking a display or calling show.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        }

        // Built from the listener's adInfoCache, the same info the click and show events use.
        ReaperAdParams reaperAdParams = new ReaperAdParams(adListener.adInfoCache);
        // The display is tracked before show is called.
        EventTracker.getInstance().trackAppAdDisplay(adListener.toponRequester.wrapper.appContext, reaperAdParams);

        // Returns true once show has been called, whatever the interstitial then does.
        adListener.interstitial.show(activity);
        return true;
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnIdForWin) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendLossNotification."
                + " price: " + price + ", reason: " + lossReason + ", adnId: " + adnIdForWin + ", atAdInfo: " + adInfo);
        // The loss notice is skipped when either the ad info or its ADX handler is null.
        // LOSS_TO_HIGHER_BID is sent whatever lossReason holds. The price is converted from RMB
        // cents to USD.
        if (null != adInfo) {
            IATAdxHandler handler = adInfo.getAdxHandler();
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendLossNotification."
                    + " price: " + price + ", reason: " + lossReason + ", adnId: " + adnIdForWin
                    + ", atAdInfo: " + adInfo + ", adxHandler: " + handler);
            if (null != handler) {
                Map<String, Object> extra = new HashMap<>();
                // Converted from the price the caller passed in, not from the ad's own eCPM.
                double _ecpm = PriceConverter.getInstance().rmbCentsToUsd(price);
                // extra is sent empty.
                handler.notifyLose(IATAdxHandler.LOSS_REASON.LOSS_TO_HIGHER_BID, _ecpm, extra);
            }
        }
    }

    @Override
    public void sendWinNotification(int price, int secondBidPrice, String adnIdForSecond, int lossReason, int winReason) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendWinNotification."
                + " price: " + price + ", secondPrice: " + secondBidPrice +  ", atAdInfo: " + adInfo);
        if (null != adInfo) {
            IATAdxHandler handler = adInfo.getAdxHandler();
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestInteractionExpressAd#sendWinNotification."
                    + " price: " + price + ", secondPrice: " + secondBidPrice + ", atAdInfo: " + adInfo
                    + ", adxHandler: " + handler);
            // Skipped when the handler is null. Both prices are passed in raw through extra, with
            // no currency conversion here.
            if (null != handler) {
                Map<String, Object> extra = new HashMap<>();
                // Fills extra from the two prices; the win notice carries no price apart from what
                // extra holds.
                ToponSDKWrapper.putSecondPriceRaw(price, secondBidPrice, extra);
                handler.notifyWin(extra);
            }
        }
    }
}
