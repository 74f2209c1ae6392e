/*
 * Handles the load outcome and dismissal of one HMS splash ad request. As in the reward loader,
 * success and failure first set requester.adResolved and then branch on requester.isTimedOut().
 * Late failures go to onRequestFailedExpired, and late successes are only passed to
 * notifyLoadSuccess. In-time successes mark the load callback loaded and give the built result to
 * resultCallback with the activity. Dismissal queues HwSplashDismissTask when a listener exists.
 * The policy, container and splashView fields are stored for objects that receive this instance,
 * such as HwSplashAdCallBack and HwSplashDismissTask.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.ViewGroup;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.SplashPolicy;
import com.huawei.hms.ads.splash.SplashView;

public class SplashAdLoadCallback extends SplashView.SplashAdLoadListener {
    public final HWSDKWrapper.HuaweiAdRequester requester;
    public final AdInfoCache adInfo;
    public final Activity activity;
    public final SplashAdListener listener;
    public final SplashPolicy policy;
    public final ViewGroup container;
    public final SplashView splashView;
    public final AdRequestCallbacks.AdLoadCallback adLoadCallback;

    public SplashAdLoadCallback(HWSDKWrapper.HuaweiAdRequester requester,
                                AdInfoCache adInfo,
                                Activity activity,
                                SplashAdListener listener,
                                SplashPolicy policy,
                                ViewGroup container,
                                SplashView splashView,
                                AdRequestCallbacks.AdLoadCallback adLoadCallback) {
        this.requester = requester;
        this.adInfo = adInfo;
        this.activity = activity;
        this.listener = listener;
        this.policy = policy;
        this.container = container;
        this.splashView = splashView;
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public void onAdLoaded() {
        // 代表广告已经加载成功
        requester.adResolved = true;

        // Evaluated once, so onAdExpiredSuccess and the caching-only branch below use the same
        // answer.
        boolean isExpired = requester.isTimedOut();
        if (isExpired) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestSplashAd onADLoad. ");
        // Created and registered with adInfo on both paths but kept only in a local variable,
        // unlike the reward loader, which stores its callback on the requester.
        HwSplashAdCallBack splashCallBack = new HwSplashAdCallBack(this);
        splashCallBack.registerAdInfo(adInfo);
        // adInfo is attached before branching, so notifyLoadSuccess and resultCallback both
        // receive a callback carrying it.
        adLoadCallback.setAdInfo(adInfo);

        // 若广告在设定时间已请求回来，回调广告加载完成信息，渲染广告
        if (isExpired) { // 如果本次请求的广告已经超时，只被动缓存
            requester.notifyLoadSuccess(adLoadCallback);
            return;
        }

        // 广告没有超时，走广告加载成功回调流程
        adLoadCallback.setLoaded(true);
        // Only in-time loads reach setLoaded(true) before build; the late path above returns
        // without it.
        requester.resultCallback.handleActivity(activity, adLoadCallback.build());
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Set before the timeout check, so the request counts as answered even when the failure
        // arrives late.
        requester.adResolved = true;
        // The logged flag was just assigned, so this line always prints true.
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "onAdFailedToLoad has response " + requester.adResolved);
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }

        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "onNoAD. uuid: " + adInfo.getUuid() + ", errorCode:" + errorCode);
        // The error code serves as both the numeric code and the message, so code 3 becomes "3".
        requester.onAdLoadFailedCallback(activity, errorCode, String.valueOf(errorCode));
    }

    @Override
    public void onAdDismissed() {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "onAdDismissed. uuid: " + adInfo.getUuid());
        if (listener != null) {
            // Dismissal work is queued through MainThreadPoster with this object rather than run
            // inline.
            MainThreadPoster.postTask(new HwSplashDismissTask(this));
        } else if (adInfo != null) {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "listener is null, not reaper_callback onSplashAdDismiss. uuid: " + adInfo.getUuid());
        }
    }
}
