/*
 * Bridges Tanx splash ad callbacks to the splash loader's listener and to the event bus. Listener
 * notifications are wrapped in small tasks posted through MainThreadPoster, and only when the
 * loader's listener is non-null, while click and display tracking happens on the calling thread
 * regardless. All state comes from the shared SplashAdHolder: its adInfoCache identifies the ad in
 * every event, and its splashAdLoader supplies the listener, requester, app context and activity.
 */
package com.norrinix.wrapper;

import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.request.TanxError;
import com.norrinix.AdClickEvent;
import com.norrinix.AdEventBus;
import com.norrinix.AdShowEvent;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class TanxSplashAdListener implements ITanxSplashExpressAd.OnSplashAdListener {
    public final SplashAdHolder splashAdHolder;

    public TanxSplashAdListener(SplashAdHolder splashAdHolder) {
        this.splashAdHolder = splashAdHolder;
    }

    @Override
    public void onAdClicked() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onAdClicked");
        if (splashAdHolder.splashAdLoader.listener != null) {
            MainThreadPoster.postTask(new TanxSplashClickRunnable(this));
        }

        // The click is tracked even when no listener is set; click, shake and show events all
        // carry action 1.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = splashAdHolder.adInfoCache;
        event.action = 1;
        AdEventBus.getInstance().trackAdClick(splashAdHolder.splashAdLoader.adRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdClosed() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onAdClosed");
        if (splashAdHolder.splashAdLoader.listener != null) {
            // A close is reported to the listener as a jump through SplashJumpRunnable.
            MainThreadPoster.postTask(new SplashJumpRunnable(this));
        }
    }

    @Override
    public void onAdFinish() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onAdFinish");
        if (splashAdHolder.splashAdLoader.listener != null) {
            // Finishing is reported as a dismiss through TanxSplashDismissRunnable.
            MainThreadPoster.postTask(new TanxSplashDismissRunnable(this));
        }
    }

    @Override
    public void onAdRender(ITanxSplashExpressAd iTanxSplashExpressAd) {
        // Rendering is only logged; no listener call or tracking happens here.
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onAdRender");
    }

    @Override
    public void onAdShake() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onAdShake");
        if (splashAdHolder.splashAdLoader.listener != null) {
            MainThreadPoster.postTask(new SplashShakeClickRunnable(this));
        }

        AdClickEvent event = new AdClickEvent();
        event.adInfo = splashAdHolder.adInfoCache;
        // A shake is tracked as a click flagged with clickShake "true", so both share trackAdClick
        // but can be told apart, while the listener sees it as onSplashAdClick.
        event.clickShake = "true";
        event.action = 1;
        AdEventBus.getInstance().trackAdClick(splashAdHolder.splashAdLoader.adRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "onAdShow");
        if (splashAdHolder.splashAdLoader.listener != null) {
            MainThreadPoster.postTask(new TanxSplashShowRunnable(this));
        }

        AdShowEvent event = new AdShowEvent();
        event.adInfo = splashAdHolder.adInfoCache;
        event.action = 1;
        event.prepare();
        AdEventBus.getInstance().trackAdDisplay(splashAdHolder.splashAdLoader.adRequester.wrapper.appContext, event);
    }

    @Override
    public void onShowError(TanxError tanxError) {
        ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(),
                "requestSplashAd#onShowError, code: " + tanxError.getCode()
                        + ", message: " + tanxError.getMessage()
                        + ", reqId: " + tanxError.getReqId());
        // A show error resolves the request like a load error; if the requester's deadline has
        // already passed it goes to the expired path instead.
        splashAdHolder.splashAdLoader.adRequester.adResolved = true;
        if (splashAdHolder.splashAdLoader.adRequester.isTimedOut()) {
            splashAdHolder.splashAdLoader.adRequester.onRequestFailedExpired();
        } else {
            // The error's code goes in the second argument and its message in the third.
            splashAdHolder.splashAdLoader.adRequester.onAdRequestFailedCallback(
                    splashAdHolder.splashAdLoader.activity,
                    "AD_LOAD_FAILED_ON_TIME",
                    String.valueOf(tanxError.getCode()), tanxError.getMessage());
        }
    }
}
