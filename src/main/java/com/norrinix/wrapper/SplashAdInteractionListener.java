/*
 * Relays the splash ad's click, close and show events to the app's SplashAdListener. Each event
 * becomes a task posted through MainThreadPoster, and no task is posted when the outer load
 * callback has no listener. Click and show also feed EventTracker, and click also reports stats
 * through the requester; these steps run even when no listener is set. Close only dispatches its
 * task.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 开屏广告交互回调
 */
public class SplashAdInteractionListener implements CSJSplashAd.SplashAdListener {

    public final SplashAdCallBackImpl callBackImpl;

    public SplashAdInteractionListener(SplashAdCallBackImpl callBackImpl) {
        this.callBackImpl = callBackImpl;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onSplashAdClick");
        // 点击回调
        if (callBackImpl.outer.listener != null) {
            MainThreadPoster.postTask(new GroMoreSplashClickTask(this));
        }
        AdClickEvent clickEvent = new AdClickEvent();
        clickEvent.adInfo = callBackImpl.adInfo;
        // Tracking runs after the post whether or not a listener exists, and click type 1 is used
        // for every click.
        clickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(callBackImpl.outer.requester.wrapper.appContext, clickEvent);
        GroMoreSDKWrapper.GroMoreAdRequester.reportStat(callBackImpl.outer.requester, callBackImpl.adInfo);
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onSplashAdClose closeType: " + closeType);
        // closeType is passed on unchanged, and SplashCloseTask decides which callback it maps to.
        if (callBackImpl.outer.listener != null) {
            MainThreadPoster.postTask(new SplashCloseTask(this, closeType));
        }
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onSplashAdShow");
        if (callBackImpl.outer.listener != null) {
            MainThreadPoster.postTask(new GroMoreSplashShowTask(this));
        }
        AdShowEvent showEvent = new AdShowEvent();
        showEvent.adInfo = callBackImpl.adInfo;
        // Show type 1 is used for every display reported here.
        showEvent.showType = 1;
        // The event is marked ok before it is handed to the tracker.
        showEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(callBackImpl.outer.requester.wrapper.appContext, showEvent);
    }

}
