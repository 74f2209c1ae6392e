/*
 * Receives the outcome of one reward ad load from the HMS ads library and reports it through the
 * HuaweiAdRequester. Both outcomes first mark the requester resolved and then branch on
 * requester.isTimedOut(). Late failures go to onRequestFailedExpired, and late successes are only
 * passed to notifyLoadSuccess. In-time successes mark the load callback loaded and pass the built
 * result, with the activity, to resultCallback. On success it also creates the
 * HwRewardVideoCallBack stored on the requester, which cacheAndNotify reads.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;

public class RewardAdLoadCallback extends RewardAdLoadListener {

    public final HWSDKWrapper.HuaweiAdRequester requester;
    public final Activity activity;
    public final AdInfoCache adInfo;
    public final RewardAd rewardAd;
    public final RewardedVideoAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback adLoadCallback;

    public RewardAdLoadCallback(HWSDKWrapper.HuaweiAdRequester requester,
                                Activity activity,
                                AdInfoCache adInfo,
                                RewardAd rewardAd,
                                RewardedVideoAdListener listener,
                                AdRequestCallbacks.AdLoadCallback adLoadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.adInfo = adInfo;
        this.rewardAd = rewardAd;
        this.listener = listener;
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public void onRewardAdFailedToLoad(int errorCode) {
        ReaperLog.errorWithTag(HWSDKWrapper.getLogTag(), "requestRewardVideoAd onError, code : " + errorCode);
        // Set before the timeout check, so it is recorded on both the late and the in-time failure
        // paths.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }
        // The error code serves as both the numeric code and the message text, so code 3 becomes
        // "3".
        requester.onAdLoadFailedCallback(activity, errorCode, String.valueOf(errorCode));
    }

    @Override
    public void onRewardedLoaded() {
        requester.adResolved = true;
        // requestTime is overwritten with the load-completion time; cacheAndNotify then uses it
        // for the AdRenderEvent.
        requester.requestTime = System.currentTimeMillis();

        // Evaluated once, so the same answer drives onAdExpiredSuccess and the later branch.
        boolean isExpired = requester.isTimedOut();
        if (isExpired) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestRewardVideoAd onADLoad.");
        // Must be assigned before cacheAndNotify, which reads requester.rewardCallback.
        requester.rewardCallback = new HwRewardVideoCallBack(this); // 创建广告加载成功需要暴露的方法
        requester.rewardCallback.registerAdInfo(adInfo);
        cacheAndNotify();

        // adInfo is set on the load callback on both the late and the in-time paths.
        adLoadCallback.setAdInfo(adInfo);
        // 若广告在设定时间已请求回来，回调广告加载完成信息，渲染广告
        if (isExpired) { // 如果本次请求的广告已经超时，只被动缓存
            requester.notifyLoadSuccess(adLoadCallback);
            return;
        }
        // 广告没有超时，走广告加载成功回调流程
        adLoadCallback.setLoaded(true);
        // Only in-time loads reach setLoaded(true). The late path hands the callback to
        // notifyLoadSuccess without setting the flag here.
        requester.resultCallback.handleActivity(activity, adLoadCallback.build());
    }

    /**
     * 缓存并回调广告加载完毕和渲染广告
     */
    private void cacheAndNotify() {
        // Without a listener the cached notification is skipped, but the render event below is
        // still tracked.
        if (listener != null) {
            SimpleRewardVideoCallBack callBack = requester.rewardCallback;
            if (callBack != null) {
                callBack.setRewardVideoCached(listener);
            }
        } else {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVideoCached.");
        }

        AdRenderEvent event = new AdRenderEvent(requester.requestTime, adInfo);
        EventTracker.getInstance().trackAdRender(requester.wrapper.appContext, event);
    }
}
