/*
 * Bridges one ready splash ad to the loader's SplashAdCallBack contract and shares state with its
 * SplashAdHandler through the handler's public fields and the static setSplashShown. Auction
 * results go to handler.splashAd with one chosen price. Display happens only when showSplashAd
 * puts the prebuilt view into handler.splashContainer, and nothing here adds the view earlier.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdCallBack;

/**
 * Callback for one ready splash ad. It holds the rendered view and the AdInfoCache created in
 * SplashAdHandler.onAdReady.
 */
public class VivoSplashAdCallback extends SplashAdCallBack {
    public final SplashAdHandler handler;
    public final View view;
    public final AdInfoCache adInfo;

    public VivoSplashAdCallback(SplashAdHandler handler, View view, AdInfoCache adInfo) {
        this.handler = handler;
        this.view = view;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Uses the same fixed 60 as the reward-video callback.
        return isAdValidity(60);
    }

    /**
     * The reason is mapped per SDK name before it reaches the platform. winAdnId is only logged.
     */
    @Override
    public void sendLossNotification(AdInfoCache adInfo, int lossPrice, int reason, String winAdnId) {
        // The adInfo parameter hides the field of that name and is not used in this method.
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestSplashAd#sendLossNotification price: "
                + lossPrice + ", reason: " + reason + ", adnId: " + winAdnId);
        handler.splashAd.sendLossNotification(
                LossReasonMapper.getPlatformAdType(handler.adRequester.sdkWrapper.getSdkName(), reason),
                lossPrice);
    }

    /**
     * The second price is reported when positive, otherwise the own price. price 800 with
     * secondPrice 0 reports 800.
     */
    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int l, int m) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestSplashAd#sendWinNotification price: "
                + price + ", secondPrice: " + secondPrice);
        if (secondPrice > 0) {
            handler.splashAd.sendWinNotification(secondPrice);
        } else {
            handler.splashAd.sendWinNotification(price);
        }
    }

    @Override
    public void showSplashAd() {
        // The flag is set first so a later onAdFailed dismisses a splash that is already on
        // screen. The container is cleared so only this ad's view remains.
        SplashAdHandler.setSplashShown(handler, true);
        handler.splashContainer.removeAllViews();
        // Because removeAllViews runs first, a repeated showSplashAd detaches this same view
        // before adding it again, leaving one copy; ViewGroup.addView throws for a child that
        // still has a parent.
        handler.splashContainer.addView(view);
        // Tracked with the adInfo stored at construction, once for every call.
        EventTracker.getInstance().trackAppAdDisplay(
                handler.adRequester.sdkWrapper.appContext, new ReaperAdParams(adInfo));
    }
}
