package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdListener;

import java.util.List;

/**
 * Takes the result of one express feed request (TTSDKWrapper.requestExpressFeedAd) and turns each
 * returned ad into an AdInfoCache held by the load callback, as ExpressAdLoadListener does for
 * express banners.
 */
public class ExpressAdLoadListener2 implements TTAdNative.NativeExpressAdListener {
    public final TTSDKWrapper.TTAdRequester requester;
    public final Activity activity;
    public final NativeExpressAdListener nativeAdListener;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public ExpressAdLoadListener2(TTSDKWrapper.TTAdRequester requester, Activity activity,
                                  NativeExpressAdListener nativeAdListener,
                                  AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.nativeAdListener = nativeAdListener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(int code, String msg) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd onError : code = " + code
                + " , msg = " + msg);
        requester.adResolved = true;
        if (!requester.isTimedOut()) {
            requester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME", String.valueOf(code),
                    msg);
            return;
        }
        requester.onRequestFailedExpired();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        requester.adResolved = true;
        if (list == null || list.isEmpty()) {
            requester.onNoAdSuccess(activity);
            return;
        }
        boolean timeOut = requester.isTimedOut();
        if (timeOut) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestExpressFeedAd onNativeExpressAdLoad adSize : " +
                list.size());

        for (TTNativeExpressAd nativeAd : list) {
            AdInfoCache cacheInfo = requester.adRequest.buildAdRequest();
            requester.addMediaExtraInfo(cacheInfo, nativeAd.getMediaExtraInfo());
            AdInfoBase adInfoBase = new AdInfoBase();
            adInfoBase.setParams(cacheInfo);
            TtExpressAdCallback callBack = new TtExpressAdCallback(this, adInfoBase, nativeAd, cacheInfo);
            nativeAd.setExpressInteractionListener(new TtExpressInteractionListener(this, callBack, cacheInfo));
            callBack.registerAdInfo(cacheInfo);
            if (4 == nativeAd.getInteractionType()) {
                cacheInfo.setActionType(2);
                requester.bindDownloadListener(cacheInfo, nativeAd);
            }
            requester.setImageMode(nativeAd.getImageMode(), cacheInfo);
            loadCallback.setAdInfo(cacheInfo);
        }

        if (timeOut) {
            requester.reportStat(loadCallback);
            return;
        }

        loadCallback.setLoaded(true);
        requester.resultCallback.onResult(activity, loadCallback.build());
    }
}
