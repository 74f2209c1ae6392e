/*
 * App-facing handle for one loaded SDK splash ad. It reports bidding results to the SDK as
 * key/value maps, shows the ad in the handler's container and records an app-level display. The
 * handler is shared with the request and supplies the container, the loaded flag and the
 * requester's wrapper, whose app context and SDK name are read here.
 */
package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.ReaperAdParams;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.meishu.sdk.core.ad.splash.ISplashAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Splash ad handle given to the app, wrapping one SDK splash ad and its request info.
 */
public class MsSplashCallBack extends SplashAdCallBack {

    public final SplashAdEventHandler handler;
    public final ISplashAd splashAd;
    /**
     * This is the request info wrapped in ReaperAdParams for the app display event.
     * sendLossNotification uses its own adInfo parameter instead.
     */
    public final AdInfoCache adInfo;

    public MsSplashCallBack(SplashAdEventHandler handler, ISplashAd splashAd, AdInfoCache adInfo) {
        this.handler = handler;
        this.splashAd = splashAd;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the base-class check with 60; the unit is defined there.
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winPrice,
                                     int lossReason, String adnId) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestSplashAd#sendLossNotification"
                + ". price: " + winPrice
                + ", reason: " + lossReason
                + ", adnId: " + adnId);
        // A fresh map is built on each call, holding exactly the two mapped keys.
        Map<String, Object> lossExtra = new HashMap<>();
        // The loss reason and the winning network id are mapped to SDK codes before reporting.
        lossExtra.put("lossReason",
                LossReasonMapper.getPlatformAdType(handler.adRequester.wrapper.getSdkName(), lossReason));
        lossExtra.put("adnId", LossReasonMapper.getAdSourceType(adnId));
        splashAd.sendLossNotification(lossExtra);
    }

    @Override
    public void sendWinNotification(int winEcpm, int secPrice, String secERROR, int secAdnId, int highestLossPrice) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestSplashAd#sendWinNotification"
                + ". price: " + winEcpm
                + ", secondPrice: " + secPrice);
        // For example, winEcpm 500 and secPrice 300 send expectCostPrice=500 and
        // highestLossPrice=300, so the SDK sees the runner-up bid as the highest losing price.
        Map<String, Object> winExtra = new HashMap<>();
        winExtra.put("expectCostPrice", winEcpm);
        winExtra.put("highestLossPrice", secPrice);
        splashAd.sendWinNotification(winExtra);
    }

    @Override
    public void showSplashAd() {
        // The loaded flag is set before showing, so it is set even when splashAd is null.
        handler.splashAdLoaded = true;
        // When splashAd is null the container is left untouched, but the flag above and the
        // display tracking below still take effect.
        if (splashAd != null) {
            // SDK callbacks during display go to the handler's interaction listener.
            splashAd.showAd(handler.container);
        }
        // The app-level display event is tracked on every call, whether or not the SDK showed
        // anything.
        AdEventBus.getInstance().trackAppAdDisplay(handler.adRequester.wrapper.appContext, new ReaperAdParams(adInfo));
    }
}
