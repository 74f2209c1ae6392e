/*
 * Gives the loader a SplashAdCallBack for one loaded GDT splash, built by
 * SplashAdapter.onADLoaded. It reads the adapter's requester.splashAd for validity checks and bid
 * notifications, and showSplashAd draws the splash into the adapter's container.
 */
package com.norrinix.wrapper;

import com.norrinix.AdConfig;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.ReaperSplashManager;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.norrinix.wrapper.GDTSDKWrapper.GdtAdRequester;

import java.util.HashMap;
import java.util.Map;

public class SplashCallback extends SplashAdCallBack {
    public final SplashAdapter adapter;

    public SplashCallback(SplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isAdValidity() {
        // Validity is whatever the GDT splash ad's isValid reports.
        return adapter.adRequester.splashAd.isValid();
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestSplashAd#sendLossNotification price: " + price + ", reason: " + lossReason + ", adnId: " + adnId
        );
        // price is the winning price, lossReason the loader's reason code mapped for this SDK, and adnId the
        // adnId.
        Map<String, Object> map = new HashMap<>();
        map.put("winPrice", price);
        map.put("lossReason",
                LossReasonMapper.getPlatformAdType(
                        adapter.adRequester.wrapper.getSdkName(),
                        lossReason)
        );
        map.put("adnId", adnId);
        adapter.adRequester.splashAd.sendLossNotification(map);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                "requestSplashAd#sendWinNotification price: " + price + ", secondPrice: " + secondPrice);
        // Only price and secondPrice are sent, as the expected cost price and the highest loss price.
        Map<String, Object> map = new HashMap<>();
        map.put("expectCostPrice", price);
        map.put("highestLossPrice", secondPrice);
        adapter.adRequester.splashAd.sendWinNotification(map);
    }

    @Override
    public void showSplashAd() {
        // The loaded flag is set before showing so that an onNoAD arriving later makes
        // SplashAdapter dismiss the splash.
        GdtAdRequester.setAdLoaded(adapter.adRequester, true);
        AdConfig config = adapter.adInfo.getAdSense().getAdConfig();
        // A missing AdConfig gives an empty skip-button position rather than null.
        String position = config != null ? config.getSkipBtnPos() : "";

        final ReaperSplashManager splashManager = ReaperSplashManager.getInstance();
        splashManager.checkSplashViewValid(
                adapter.activity,
                adapter.policy,
                position,
                adapter.adInfo
        );
        // The container is cleared so the splash is the only view it holds when showAd draws into
        // it.
        adapter.container.removeAllViews();
        adapter.adRequester.splashAd.showAd(adapter.container);
        // App-side display tracking comes right after the showAd call.
        EventTracker.getInstance().trackAppAdDisplay(adapter.adRequester.wrapper.appContext,
                new ReaperAdParams(adapter.adInfo)
        );
    }
}
