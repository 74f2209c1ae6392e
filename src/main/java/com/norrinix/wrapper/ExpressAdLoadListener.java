/*
 * Handles the SDK's answer to an express banner load request and turns it into results for the
 * requester. On an error or an empty list it reports failure or no fill. Otherwise it gives each
 * ad its own AdInfoCache, ExpressBannerCallBack and ExpressInteractionListener, then adds it to
 * loadCallback. The requester's timeout state decides the outcome: an answer before the deadline
 * goes to resultCallback, and a late one only reports stats. requestName and bindAd are protected,
 * so a subclass can change the log name and the binding.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.BannerAdListener;

import java.util.List;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final TTSDKWrapper.TTAdRequester requester;
    public final Activity activity;
    public final BannerAdListener bannerListener;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public ExpressAdLoadListener(TTSDKWrapper.TTAdRequester requester, Activity activity,
                          BannerAdListener bannerListener, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.bannerListener = bannerListener;
        this.loadCallback = loadCallback;
    }

    /** The request's name in the log lines. */
    protected String requestName() {
        return "requestExpressBannerAd";
    }

    /** Gives one loaded ad its callback and interaction listener, the callback holding adInfo. */
    protected void bindAd(TTNativeExpressAd nativeAd, AdInfoCache cacheInfo, AdInfoBase adInfoBase) {
        // The callback is built first so the interaction listener can hold it. registerAdInfo runs
        // only after the listener is set on the ad.
        ExpressBannerCallBack callBack = new ExpressBannerCallBack(this, nativeAd, cacheInfo, adInfoBase);
        nativeAd.setExpressInteractionListener(new ExpressInteractionListener(
                this, callBack, cacheInfo));
        callBack.registerAdInfo(cacheInfo);
    }

    @Override
    public void onError(int code, String msg) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), requestName() + " onError : code = " + code
                + " , msg = " + msg);
        // adResolved is set for every error, whether or not the request has timed out.
        requester.adResolved = true;
        // Before the deadline the failure is reported with the numeric code as a string, so code 5
        // becomes "5". After the deadline only the expired-failure path runs.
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
        // A null or empty list counts as no fill. It returns before the timeout check and before
        // any binding.
        if (list == null || list.isEmpty()) {
            requester.onNoAdSuccess(activity);
            return;
        }
        // The timeout is read once. The expired notice here and the early return after the loop
        // therefore agree, even if the deadline passes while the loop runs.
        boolean timeOut = requester.isTimedOut();
        if (timeOut) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), requestName() + " onNativeExpressAdLoad adSize : " +
                list.size());

        for (TTNativeExpressAd nativeAd : list) {
            // Each ad gets its own AdInfoCache from a fresh buildAdRequest call, so per-ad fields
            // such as media extra info, action type and image mode stay separate.
            AdInfoCache cacheInfo = requester.adRequest.buildAdRequest();
            requester.addMediaExtraInfo(cacheInfo, nativeAd.getMediaExtraInfo());
            AdInfoBase adInfoBase = new AdInfoBase();
            adInfoBase.setParams(cacheInfo);
            bindAd(nativeAd, cacheInfo, adInfoBase);
            // interaction type 4 is a download ad
            if (4 == nativeAd.getInteractionType()) {
                cacheInfo.setActionType(2);
                requester.bindDownloadListener(cacheInfo, nativeAd);
            }
            requester.setImageMode(nativeAd.getImageMode(), cacheInfo);
            loadCallback.setAdInfo(cacheInfo);
        }

        // Late ads are still bound and recorded in loadCallback. Only stats are reported, though,
        // and loadCallback is neither marked loaded nor delivered.
        if (timeOut) {
            requester.reportStat(loadCallback);
            return;
        }

        loadCallback.setLoaded(true);
        requester.resultCallback.onResult(activity, loadCallback.build());
    }
}
