/*
 * Receives the CSJ SDK's splash load and render results for one request and turns them into the
 * requester's outcome. Load success only logs, so the outcome is decided at render. Both failure
 * paths mark the request resolved and then report it either as expired or as a failure. Render
 * success builds an AdInfoCache, wraps the ad in a TtSplashAdCallback and returns it through
 * resultCallback, or through notifyLoadSuccess after a timeout. The fields hold the request
 * context given by the requester, and skipView, the only non-final field, is never assigned in
 * this class.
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
 * Callback listener of splash ad load.
 */
public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {

    public final TTSDKWrapper.TTAdRequester requester;
    public final Activity activity;
    public final int width;
    public final int height;
    public final SplashPolicy policy;
    public final SplashAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public SplashSkipViewGroup skipView;

    public SplashLoadListener(TTSDKWrapper.TTAdRequester requester, Activity activity, int width, int height, SplashPolicy policy, SplashAdListener listener, AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = requester;
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.policy = policy;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        int code = error.getCode();
        String message = error.getMsg();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onSplashLoadFail. code: " + code + ", message: " + message);

        // The request is marked resolved before the timeout check, so both branches leave the
        // requester marked finished.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }

        // If the request has not timed out, the failure is delivered with the SDK error code
        // converted to a string and the SDK message.
        requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), message);
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onSplashLoadSuccess");
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        int code = error.getCode();
        String message = error.getMsg();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onSplashRenderFail. code: " + code + ", message: " + message);

        // This mirrors load failure, because failing at render is the other way this request can
        // end without an ad.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }

        requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code), message);
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "onSplashRenderSuccess");

        // adInfo is built from the original request and then given the ad's media extras and the
        // width and height this listener was created with.
        AdInfoCache adInfo = requester.adRequest.buildAdRequest();
        requester.addMediaExtraInfo(adInfo, ad.getMediaExtraInfo());
        adInfo.setImgWidth(width);
        adInfo.setImgHeight(height);

        requester.adResolved = true;
        // The timeout is checked once and the result is reused, so both expired branches below see
        // the same answer.
        boolean expired = requester.isTimedOut();
        if (expired) {
            requester.onAdExpiredSuccess();
        }

        // The ad is registered and added to the load result even when the request has expired, so
        // it can still be handed on through notifyLoadSuccess.
        TtSplashAdCallback adCallback = new TtSplashAdCallback(this, ad, adInfo);
        adCallback.registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);

        if (expired) {
            requester.notifyLoadSuccess(callback);
            return;
        }

        // Only the on-time path marks the callback loaded before building the result handed to
        // resultCallback.
        callback.setLoaded(true);
        requester.resultCallback.onResult(activity, callback.build());
    }
}
