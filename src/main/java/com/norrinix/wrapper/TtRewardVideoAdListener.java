/*
 * Handles the SDK's error, load and cache callbacks for one reward video request and turns them
 * into results for the shared requester. On load it marks the request resolved, fills adInfo,
 * wraps the ad in a TtRewardVideoCallBack, attaches the interaction listener, and delivers the
 * built load callback through either the expiry path or the requester's resultCallback. On error
 * it takes either the failure path or the expiry path. When the video is cached it tells the app
 * listener, if there is one, and reports a render event timed from the load.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

/**
 * Receives the load result for one reward video request; the adInfo passed in is reused for every
 * report of this ad.
 */
public class TtRewardVideoAdListener implements TTAdNative.RewardVideoAdListener {

    /**
     * Shared request state: adResolved, the timeout check, and every success, failure and expiry
     * callback go through this requester.
     */
    public final TTSDKWrapper.TTAdRequester requester;
    public final Activity activity;
    public final RewardedVideoAdListener listener;
    public final AdInfoCache adInfo;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;
    /**
     * Assigned in onRewardVideoAdLoad. Until then it is null, and onRewardVideoCached checks for
     * that.
     */
    public SimpleRewardVideoCallBack rewardCallBack;

    /**
     * Stays 0 until the load callback runs. After that it is the start time of the render event
     * built in onRewardVideoCached.
     */
    public long loadTimeMillis;

    public TtRewardVideoAdListener(TTSDKWrapper.TTAdRequester requester, Activity activity,
                                 RewardedVideoAdListener listener,
                                 AdInfoCache adInfo, AdRequestCallbacks.AdLoadCallback loadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.listener = listener;
        this.adInfo = adInfo;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onError, code : " + code + " ,message : " + message);
        // Marked resolved before the timeout check; a timed-out request takes the expiry path
        // instead of the failure callback.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onRewardVideoAdLoad");
        // Start time for the render event reported when the video is cached.
        loadTimeMillis = System.currentTimeMillis();
        requester.adResolved = true;
        boolean isTimeToTrackExpire = requester.isTimedOut();
        if (isTimeToTrackExpire) {
            requester.onAdExpiredSuccess();
        }

        // Content type 4 is set for every loaded reward video, whether or not the request timed
        // out.
        adInfo.setContentType(4);
        requester.addMediaExtraInfo(adInfo, ttRewardVideoAd.getMediaExtraInfo());

        // From this assignment on, onRewardVideoCached passes caching on to the app listener.
        rewardCallBack = new TtRewardVideoCallBack(this, ttRewardVideoAd);
        ttRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
        // Only interaction type 4 sets action type 2 and binds a download listener. Any other type
        // leaves the action type on adInfo unchanged.
        if(4 == ttRewardVideoAd.getInteractionType()){
            adInfo.setActionType(2);
            requester.bindDownloadListener(adInfo, ttRewardVideoAd);
        }
        // Registered after content type, media extras and action type are set on adInfo.
        rewardCallBack.registerAdInfo(adInfo);

        // Added before branching, so a timed-out result also carries the ad info.
        loadCallback.setAdInfo(adInfo);
        // A timed-out request hands the callback to notifyLoadSuccess without setLoaded being
        // called here. Otherwise the callback is marked loaded, built, and passed with the request
        // activity to resultCallback.
        if (isTimeToTrackExpire) {
            requester.notifyLoadSuccess(loadCallback);
        } else{
            loadCallback.setLoaded(true);
            requester.resultCallback.onResult(activity, loadCallback.build());
        }
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onRewardVideoCached ttRewardVideoAd");

        if (listener != null) {
            // rewardCallBack stays null until the load callback runs; caching is then not passed
            // on, but the render event is still reported.
            if (rewardCallBack != null) {
                rewardCallBack.setRewardVideoCached(listener);
            }
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onRewardVideoCached.");
        }
        // 渲染（即缓存）耗时上报
        AdRenderEvent adRenderEvent = new AdRenderEvent(
                loadTimeMillis, adInfo);
        // The render event is always marked ok, even when no listener received the cache notice.
        adRenderEvent.markOk();
        // Reported with the wrapper's application context, not the request activity.
        EventTracker.getInstance().trackAdRender(requester.wrapper.appContext, adRenderEvent);
    }

    /**
     * The no-argument overload only logs.
     */
    @Override
    public void onRewardVideoCached() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onRewardVideoCached");
    }
}
