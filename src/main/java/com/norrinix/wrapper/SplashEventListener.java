/*
 * Receives splash ad events from the CSJ SDK for one TtSplashAdCallback and passes each one on.
 * Clicks and shows become tasks posted for the app's SplashAdListener and also tracked events,
 * while a close becomes a posted task only. All state is read through adCallback, whose
 * loadListener supplies the app listener, the requester and the requester's wrapper appContext.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Callback listener of splash ad interaction.
 */
public class SplashEventListener implements CSJSplashAd.SplashAdListener {

    public final TtSplashAdCallback adCallback;

    public SplashEventListener(TtSplashAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onSplashAdClick");

        // A task is posted only when the app supplied a listener, but the tracking below runs
        // either way.
        if (adCallback.loadListener.listener != null) {
            MainThreadPoster.postTask(new TtSplashClickTask(this));
        }
        AdClickEvent event = new AdClickEvent();
        event.adInfo = adCallback.adInfo;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(adCallback.loadListener.requester.wrapper.appContext, event);

        // Click statistics go to the requester after the tracked event, once for each click
        // callback.
        adCallback.loadListener.requester.reportStat(adCallback.adInfo);
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onSplashAdClose closeType: " + closeType);

        // Unlike click and show, a close produces no tracked event.
        if (adCallback.loadListener.listener != null) {
            MainThreadPoster.postTask(new SplashActionTask(this, closeType));
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onSplashAdShow");

        if (adCallback.loadListener.listener != null) {
            MainThreadPoster.postTask(new TtSplashShowTask(this));
        }
        AdShowEvent event = new AdShowEvent();
        event.adInfo = adCallback.adInfo;
        event.showType = 1;
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(adCallback.loadListener.requester.wrapper.appContext, event);
    }
}
