/*
 * Receives splash interaction events from the SDK for a shown view. Show, click, end and skip go
 * to the client's splash listener through main-thread tasks that read this object's
 * splashAdCallback, and show and click are also reported to EventTracker. A show error is handled
 * like a load error: it marks the request resolved and fails it either as expired or with
 * AD_LOAD_FAILED_ON_TIME. Download dialog events are only logged.
 */
package com.norrinix.wrapper;

import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.kwad.sdk.api.KsSplashScreenAd;

class SplashScreenAdInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    /**
     * Shared with the splash tasks, which reach the client listener and ad info through it.
     */
    final SplashAdCallback splashAdCallback;

    SplashScreenAdInteractionListener(SplashAdCallback splashAdCallback) {
        this.splashAdCallback = splashAdCallback;
    }

    @Override
    public void onAdShowError(int code, String msg) {
        // Only the message is logged; the code is kept for the failure callback.
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), msg);
        RequestSDKWrapper.AsyncAdRequester requester = splashAdCallback.loadListener.adRequester;
        // Set before the timeout check so it holds on both branches.
        requester.adResolved = true;
        if (requester.isTimedOut()) {  // 已经超时，则返回
            splashAdCallback.loadListener.adRequester.onRequestFailedExpired();
        } else {
            // The SDK error code is passed on as a string along with its message.
            splashAdCallback.loadListener.adRequester
                    .onAdRequestFailedCallback(
                            splashAdCallback.loadListener.activity,
                            "AD_LOAD_FAILED_ON_TIME",
                            String.valueOf(code),
                            msg);
        }
    }

    @Override
    public void onAdShowStart() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdShowStart");
        if (splashAdCallback.loadListener.splashAdListener != null) {
            MainThreadPoster.postTask(new SplashAdShowTask(this));
        }

        // 开发者上报广告真实展示
        AdShowEvent event = new AdShowEvent();
        // Tracking here does not depend on a splash listener being set.
        event.adInfo = splashAdCallback.adInfo;
        event.showType = 1;
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(
                splashAdCallback.loadListener.adRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdClicked() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdClicked");
        if (splashAdCallback.loadListener.splashAdListener != null) {
            MainThreadPoster.postTask(new SplashAdClickedTask(this));
        }

        // 开发者上报广告真实点击
        AdClickEvent event = new AdClickEvent();
        event.adInfo = splashAdCallback.adInfo;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(
                splashAdCallback.loadListener.adRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdShowEnd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdShowEnd");
        if (splashAdCallback.loadListener.splashAdListener != null) {
            // The end of the show reaches the client as a dismiss.
            MainThreadPoster.postTask(new SplashAdDismissTask(this));
        }
    }

    @Override
    public void onSkippedAd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onAdSkip");
        if (splashAdCallback.loadListener.splashAdListener != null) {
            // A skip is forwarded as onJumpClicked, not as a dismiss.
            MainThreadPoster.postTask(new SplashJumpClickTask(this));
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onDownloadTipsDialogShow");
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onDownloadTipsDialogDismiss");
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "onDownloadTipsDialogCancel");
    }
}
