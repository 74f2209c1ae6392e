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

/**
 * Loader-facing handle for a loaded splash ad. It reads splashAd from the requester on every call.
 */
public class SplashCallback extends SplashAdCallBack {
    public final SplashAdapter adapter;

    public SplashCallback(SplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isAdValidity() {
        return adapter.adRequester.splashAd.isValid();
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int i, int i2, String s) {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "requestSplashAd#sendLossNotification price: " + i + ", reason: " + i2 + ", adnId: " + s
        );
        // i is the winning price, i2 the loader's reason code mapped for this SDK, and s the
        // adnId.
        Map<String, Object> map = new HashMap<>();
        map.put("winPrice", i);
        map.put("lossReason",
                LossReasonMapper.getPlatformAdType(
                        adapter.adRequester.wrapper.getSdkName(),
                        i2)
        );
        map.put("adnId", s);
        adapter.adRequester.splashAd.sendLossNotification(map);
    }

    @Override
    public void sendWinNotification(int i, int i2, String s, int i3, int i4) {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                "requestSplashAd#sendWinNotification price: " + i + ", secondPrice: " + i2);
        // Only i and i2 are sent, as the expected cost price and the highest loss price.
        Map<String, Object> map = new HashMap<>();
        map.put("expectCostPrice", i);
        map.put("highestLossPrice", i2);
        adapter.adRequester.splashAd.sendWinNotification(map);
    }

    @Override
    public void showSplashAd() {
        // Marks the requester as loaded before showing. A later onNoAD checks this flag and sends
        // a dismiss.
        GdtAdRequester.setAdLoaded(adapter.adRequester, true);
        AdConfig config = adapter.adInfo.getAdSense().getAdConfig();
        // A missing ad config yields an empty skip button position.
        String position = config != null ? config.getSkipBtnPos() : "";

        final ReaperSplashManager splashManager = ReaperSplashManager.getInstance();
        splashManager.checkSplashViewValid(
                adapter.activity,
                adapter.policy,
                position,
                adapter.adInfo
        );
        // Clears the container so the SDK's splash view is its only child.
        adapter.container.removeAllViews();
        adapter.adRequester.splashAd.showAd(adapter.container);
        EventTracker.getInstance().trackAppAdDisplay(adapter.adRequester.wrapper.appContext,
                new ReaperAdParams(adapter.adInfo)
        );
    }
}
