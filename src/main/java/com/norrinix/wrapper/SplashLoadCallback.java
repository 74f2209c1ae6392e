/*
 * Receives the SDK's load and render results for one splash request. Both failure kinds mark the
 * requester resolved, then take its expired path or its failure callback, depending on whether the
 * request timed out. Only render success produces an ad: it builds the ad info, wraps the ad in
 * SplashAdCallBackImpl, and delivers the result through loadCallback, either straight to
 * resultCallback or through notifyLoadSuccess after a timeout. This object stays on as the outer
 * callback whose activity, policy, listener and requester the show path and its tasks read.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.view.SplashSkipViewGroup;

/**
 * 开屏广告加载回调
 */
public class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {

    public final GroMoreSDKWrapper.GroMoreAdRequester requester;
    public final Activity activity;
    public final int width;
    public final int height;
    public final SplashPolicy policy;
    /**
     * May be null; SplashAdCallBackImpl and SplashAdInteractionListener check it before posting
     * each listener task.
     */
    public final SplashAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public SplashSkipViewGroup skipView;

    public SplashLoadCallback(GroMoreSDKWrapper.GroMoreAdRequester requester, Activity activity,
                       int width, int height, SplashPolicy policy,
                       SplashAdListener listener, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.policy = policy;
        this.listener = listener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        int errorCode = error.getCode();
        String errorMsg = error.getMsg();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(),
                "onSplashLoadFail. code: " + errorCode + ", message: " + errorMsg);
        // Set on every outcome, before the timeout branch.
        requester.adResolved = true;
        // A timed-out request takes the expired path; otherwise the SDK code is passed as a
        // decimal string, so code 123 is sent as "123" along with the message.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME",
                    String.valueOf(errorCode), errorMsg);
        }
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        // Loading alone delivers nothing; the result is built only when rendering succeeds.
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onSplashLoadSuccess");
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        int errorCode = error.getCode();
        String errorMsg = error.getMsg();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(),
                "onSplashRenderFail. code: " + errorCode + ", message: " + errorMsg);
        // Handled exactly like a load failure, with the same failure label.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME",
                    String.valueOf(errorCode), errorMsg);
        }
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "onSplashRenderSuccess");
        AdInfoCache adInfo = requester.adRequest.buildAdRequest();
        // The width and height given to this callback are stored as the image size of the new ad
        // info.
        adInfo.setImgWidth(width);
        adInfo.setImgHeight(height);
        requester.adResolved = true;
        // The timeout is checked once and the answer reused, so the expired-success notice and the
        // delivery path below always agree.
        boolean differentThread = requester.isTimedOut();
        if (differentThread) {
            requester.onAdExpiredSuccess();
        }
        // Wraps the rendered ad with this object as its outer callback, giving showSplashAd access
        // to the activity, policy, listener and requester.
        SplashAdCallBackImpl callBack = new SplashAdCallBackImpl(this, ad, adInfo);
        callBack.registerAdInfo(adInfo);
        // setAdInfo is always called before the result is delivered, on both paths.
        loadCallback.setAdInfo(adInfo);
        if (differentThread) {
            requester.notifyLoadSuccess(loadCallback);
        } else {
            // On time, success is marked and the result goes straight to resultCallback; after a
            // timeout, notifyLoadSuccess takes the callback instead.
            loadCallback.setLoaded(true);
            requester.resultCallback.onResult(activity, loadCallback.build());
        }
    }
}
