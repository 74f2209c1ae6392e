/*
 * Handles one JD splash request. Load failure, render failure and render success each set
 * requester.adResolved and then pick a path by requester.isTimedOut(). On time, they report
 * through onAdRequestFailedCallback or resultCallback. Late, they go to onRequestFailedExpired, or
 * to onAdExpiredSuccess plus notifyLoadSuccess. Close, click and exposure post main-thread tasks
 * to the SplashAdListener when one is set, and click and exposure also send tracking events.
 * onLoadSuccess only logs, so the request counts as a result only after rendering succeeds.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.View;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.view.SplashSkipViewGroup;
import com.jd.ad.sdk.splash.JADSplash;
import com.jd.ad.sdk.splash.JADSplashListener;

/**
 * 开屏广告监听
 */
public class JdSplashAdListener implements JADSplashListener {

    public SplashSkipViewGroup skipView;
    /**
     * The posted tasks read its uuid. Render success fills in its size and bidding price before
     * handing it to callback.
     */
    public final AdInfoCache info;
    public final JADSplash splash;
    public final SplashAdListener listener;
    /**
     * Holds adResolved, the timeout state and the success and failure reporting used by the load
     * and render callbacks.
     */
    public final JDSDKWrapper.JDAdRequester requester;
    public final int width;
    public final int height;

    public final SplashPolicy policy;

    /**
     * Receives info on render success. On the on-time path it is marked loaded and built for
     * resultCallback.
     */
    public final AdRequestCallbacks.AdLoadCallback callback;

    /**
     * Passed to the on-time failure callback and to resultCallback.
     */
    public final Activity activity;

    /**
     * Bridges JADSplash events to the requester and the SplashAdListener. width and height are
     * copied into info only when rendering succeeds.
     */
    public JdSplashAdListener(JDSDKWrapper.JDAdRequester requester, AdInfoCache info,
                          Activity activity, int width, int height, JADSplash splash,
                          SplashPolicy policy, SplashAdListener listener,
                          AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = requester;
        this.info = info;
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.splash = splash;
        this.policy = policy;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onClose() {
        // Close sends no tracking event. It only posts the dismiss task.
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestSplashAd#onClose");
        // Listener callbacks are posted to the main thread. A null listener skips only the
        // callback, not the tracking below.
        if(listener!=null){
            MainThreadPoster.postTask(new JdSplashDismissTask(this));
        }
    }

    @Override
    public void onClick() {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestSplashAd#onClick");
        if(listener!=null){
            MainThreadPoster.postTask(new JdSplashClickTask(this));
        }
        // The click is tracked even when no listener is set.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = info;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(requester.wrapper.appContext, event);
    }

    @Override
    public void onExposure() {
        // Exposure follows the same pattern as onClick, posting the show task when a listener is
        // set and always tracking.
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestSplashAd#onExposure");
        if(listener!=null){
            MainThreadPoster.postTask(new JdSplashShowTask(this));
        }
        AdShowEvent event = new AdShowEvent();
        event.adInfo = info;
        event.showType = 1;
        // The event is marked shown before it is handed to the tracker.
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(requester.wrapper.appContext, event);
    }

    @Override
    public void onLoadSuccess() {
        // Does not set adResolved or report anything. The request stays open until onRenderSuccess
        // or onRenderFailure.
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestSplashAd#onLoadSuccess. uuid: " +
                info.getUuid());
    }

    @Override
    public void onLoadFailure(int code, String error) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestSplashAd#onLoadFailure code: " + code +
                ", error: " + error);
        // adResolved is set on every failure, before the timeout branch, so both paths leave the
        // request resolved.
        requester.adResolved = true;
        // A failure that arrives after the timeout goes to onRequestFailedExpired instead of the
        // on-time failure callback.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }
        // The SDK code is passed on as its decimal string, e.g. 7 becomes "7".
        requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME",
                String.valueOf(code), error);
    }

    @Override
    public void onRenderSuccess(View view) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "开屏广告请求成功");
        // The requested size is copied only here, so failed requests leave info's size as it was.
        info.setImgWidth(width);
        info.setImgHeight(height);
        requester.adResolved = true;
        // A render after the timeout still fills info. It is then handed over through
        // notifyRenderSuccess instead of resultCallback.
        boolean isExpired = requester.isTimedOut();
        if (isExpired) {
            requester.onAdExpiredSuccess();
        }
        // getJADExtra() is read without a null check. For example, a price of 120 sets
        // biddingPrice to 120, while 0 skips the setter.
        int ecpm = splash.getJADExtra().getPrice();
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestSplashAd onRenderSuccess. ECPM: " + ecpm);
        // Only a positive price is stored. A price of 0 or below leaves the bidding price in info
        // unchanged.
        if (ecpm > 0) {
            info.setBiddingPrice(ecpm);
        }
        // The view callback is registered on info before info is given to the load callback.
        SplashViewCallBack viewCallBack = new SplashViewCallBack(this, view);
        viewCallBack.registerAdInfo(info);
        callback.setAdInfo(info);
        if (isExpired) {
            // A late success returns here, so setLoaded and resultCallback are skipped.
            requester.notifyLoadSuccess(callback);
            return;
        }
        // On-time path: mark success, then report info to resultCallback.
        callback.setLoaded(true);
        requester.resultCallback.onResult(activity, callback.build());
    }

    /**
     * Same steps as onLoadFailure, with its own log message.
     */
    @Override
    public void onRenderFailure(int code, String error) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestSplashAd#onRenderFailure code: " + code
                + ", error: " + error);
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }
        requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME",
                String.valueOf(code), error);
    }
}
