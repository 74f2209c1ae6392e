/*
 * Receives the GDT splash SDK's callbacks for one request and turns them into loader results,
 * SplashAdListener calls and tracking events. onADLoaded and onNoAD settle the request on the
 * shared GdtAdRequester by setting adResolved. They then take the expired path when isTimedOut is
 * true and the normal result path otherwise. A load creates the SplashCallback the loader later
 * uses to draw the splash into container and to report bids. Exposure and click reach the listener
 * through MainThreadPoster tasks only when a listener exists, and dismissal goes to
 * GDTSDKWrapper.notifySplashDismiss.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.ViewGroup;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.wrapper.GDTSDKWrapper.GdtAdRequester;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class SplashAdapter implements SplashADListener {
    public final GdtAdRequester adRequester;
    public final SplashAdListener listener;
    public final AdInfoCache adInfo;
    public final Activity activity;
    /**
     * policy and container are read only by SplashCallback.showSplashAd, which checks the splash
     * view and draws the ad into the container.
     */
    public final SplashPolicy policy;
    public final ViewGroup container;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;


    public SplashAdapter(GdtAdRequester adRequester, SplashAdListener listener,
                         AdInfoCache adInfo, Activity activity,
                         SplashPolicy policy, ViewGroup container,
                         AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.adRequester = adRequester;
        this.listener = listener;
        this.adInfo = adInfo;
        this.activity = activity;
        this.policy = policy;
        this.container = container;
        this.loadCallback = loadCallback;
    }

    /**
     * The SDK's long argument is not read; the price comes from splashAd.getECPM.
     */
    @Override
    public void onADLoaded(long l) {
        adRequester.adResolved = true;
        boolean hasTimeout = adRequester.isTimedOut();
        if (hasTimeout) {
            adRequester.onAdExpiredSuccess();
        }

        final int realECPM = adRequester.splashAd.getECPM();
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                "requestSplashAd onADLoad. ECPM: " + realECPM + "");
        // Same rule as the reward video path: a positive ECPM becomes the bidding price, and an
        // expired load also reports a loss at that price, with code 101 mapped for this SDK and an
        // empty adnId, plus a loss tracking event.
        if (realECPM > 0) {
            adInfo.setBiddingPrice(realECPM);
            if (hasTimeout) { //真实ECPM有,广告已过期返还
                ReaperLog.debugWithTag(
                        GDTSDKWrapper.getLogTag(),
                        "requestSplashAd onADLoad. sendLossNotification ECPM: " + realECPM + "");
                Map<String, Object> map = new HashMap<>();
                map.put("winPrice", realECPM);
                map.put("lossReason", LossReasonMapper.getPlatformAdType(
                        adRequester.wrapper.getSdkName(),
                        101));
                map.put("adnId", "");
                adRequester.splashAd.sendLossNotification(map);
                // 上报失败后埋点
                EventTracker.getInstance().trackAdBidding(
                        adRequester.wrapper.appContext,
                        new AdLossEvent(
                                adInfo,
                                101
                        )
                );
            }
        }

        // The callback is registered with adInfo rather than kept in a field here.
        SplashCallback callback = new SplashCallback(this);
        callback.registerAdInfo(adInfo);
        //广告成功回调
        loadCallback.onAdLoaded(adInfo);
        // Only a request that has not timed out sets a true load result for resultCallback; an
        // expired one goes to reportStat.
        if (hasTimeout) {
            adRequester.reportStat(loadCallback);
        } else {
            loadCallback.setLoadResult(true);
            adRequester.resultCallback.onResult(
                    activity,
                    loadCallback.getResult()
            );
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        adRequester.adResolved = true;
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "onNoAD has response " + adRequester.adResolved);
        // isAdLoaded is set by SplashCallback.showSplashAd, so a no-ad error that arrives after
        // showing has started dismisses the splash through notifySplashDismiss before the failure
        // is reported.
        if (GdtAdRequester.isAdLoaded(adRequester)) {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "mSplashAdLoaded bt onNoAD");
            GDTSDKWrapper.notifySplashDismiss(adRequester.wrapper, listener, adInfo);
        }
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "onNoAD. uuid: " + adInfo.getUuid() +
                        ", errorCode:" + adError.getErrorCode() +
                        ", errorMsg:" + adError.getErrorMsg());

        // After a timeout only the expired failure is reported, and onAdLoadFailedCallback is
        // skipped.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
            return;
        }
        adRequester.onAdLoadFailedCallback(
                activity,
                adError.getErrorCode(),
                adError.getErrorMsg()
        );
    }

    @Override
    public void onADExposure() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "onADExposure. uuid: " + adInfo.getUuid());
        if (listener != null) {
            MainThreadPoster.postTask(new SplashShowTask(this));
        } else {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdShow. uuid: " +
                            adInfo.getUuid());
        }
        // Display tracking uses type 1 with markShown and runs even when there is no listener.
        AdShowEvent event = new AdShowEvent();
        event.adInfo = adInfo;
        event.type = 1;
        event.markShown();
        EventTracker.getInstance().trackAdDisplay(adRequester.wrapper.appContext, event);
    }

    @Override
    public void onADClicked() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "onADClicked. uuid: " + adInfo.getUuid());
        if (listener != null) {
            MainThreadPoster.postTask(new SplashClickTask(this));
        } else {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onSplashAdClick. uuid: " +
                            adInfo.getUuid());
        }
        // Click tracking uses type 1 and, unlike display, no markShown.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = adInfo;
        event.type = 1;
        EventTracker.getInstance().trackAdClick(adRequester.wrapper.appContext, event);
    }

    /**
     * Tick values are only logged, not forwarded to the listener.
     */
    @Override
    public void onADTick(long l) {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "onADTick. uuid: " + adInfo.getUuid() +
                        ",millisUntilFinished" + l);
    }

    /**
     * Goes through the same helper that onNoAD uses when a splash already being shown fails.
     */
    @Override
    public void onADDismissed() {
        GDTSDKWrapper.notifySplashDismiss(adRequester.wrapper, listener, adInfo);
    }

    /**
     * Presentation is only logged; onADExposure drives the show callback and display tracking.
     */
    @Override
    public void onADPresent() {
        ReaperLog.debugWithTag(
                GDTSDKWrapper.getLogTag(),
                "onADPresent. uuid: " + adInfo.getUuid());
    }
}
