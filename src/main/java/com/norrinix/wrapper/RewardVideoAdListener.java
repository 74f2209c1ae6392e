/*
 * Receives the SDK's reward video load results for one request and wires the loaded ad into the
 * loader. An error or a load marks the requester resolved, and the requester's timeout state
 * decides whether the outcome goes to the expiry handlers or to the normal failure and result
 * callbacks. A loaded ad gets a GroMoreRewardVideoCallBack stored in rewardCallback, a
 * RewardAdInteractionHandler for playback events, and a download listener for interaction type 4.
 * The later cached callback passes readiness to the app listener through rewardCallback and tracks
 * a render event built with the load time.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

/**
 * gromore激励视频广告回调
 *
 * @see SimpleRewardVideoCallBack
 * @see RewardVideoCallBack
 * @see RewardAdInteractionHandler
 */
public class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    public final GroMoreSDKWrapper.GroMoreAdRequester requester;
    public final Activity activity;
    public final RewardedVideoAdListener listener;
    /**
     * Request info passed in by the requester and reused for the loaded ad, the handler's logs and
     * the render event.
     */
    public final AdInfoCache requestInfo;
    public final AdLoadCallback callback;
    /**
     * Null until onRewardVideoAdLoad runs.
     */
    public SimpleRewardVideoCallBack rewardCallback;

    /**
     * Set when the load callback arrives; it stays 0 if the cached callback comes first.
     */
    public long loadTimeMillis;

    public RewardVideoAdListener(GroMoreSDKWrapper.GroMoreAdRequester requester, Activity activity, RewardedVideoAdListener listener, AdInfoCache adRequestInfo, AdLoadCallback callBack) {
        this.requester = requester;
        this.activity = activity;
        this.listener = listener;
        this.requestInfo = adRequestInfo;
        this.callback = callBack;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onError, code : " + code + " ,message : " + message);
        requester.adResolved = true;
        // A timed-out request takes the expiry path; only a timely error reaches
        // onAdLoadFailedCallback.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardVideoAdLoad");
        // Taken first and later passed to AdRenderEvent in onRewardVideoCached.
        loadTimeMillis = System.currentTimeMillis();
        requester.adResolved = true;
        final boolean timeout = requester.isTimedOut();
        if (timeout) {
            requester.onAdExpiredSuccess();
        }
        // Content type 4 is set on the shared request info before the ad info is registered.
        requestInfo.setContentType(4);

        rewardCallback = new GroMoreRewardVideoCallBack(this, ad);
        ad.setRewardAdInteractionListener(new RewardAdInteractionHandler(this));


        // 下载转化一体化
        int interactionType = ad.getInteractionType();
        // Interaction type 4 marks the request info with action type 2 and binds a download
        // listener to the ad.
        if (4 == interactionType) {
            requestInfo.setActionType(2);
            GroMoreSDKWrapper.GroMoreAdRequester.bindDownloadListener(requester, requestInfo, ad);
        }

        rewardCallback.registerAdInfo(requestInfo);

        callback.setAdInfo(requestInfo);

        // A late load still registers the ad info and sets it on callback, but it ends in
        // reportStat without being marked loaded or delivered.
        if (timeout) {
            requester.reportStat(callback);
            return;
        }

        callback.setLoaded(true);
        requester.resultCallback.onResult(activity, callback.build());
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardVideoCached ttRewardVideoAd");
        if (listener != null) {
            // A cached event that arrives before the load callback finds rewardCallback null and
            // skips the readiness signal; the render event below is still tracked.
            if (rewardCallback != null) {
                rewardCallback.setRewardVideoCached(listener);
            }
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVideoCached.");
        }

        AdRenderEvent event = new AdRenderEvent(loadTimeMillis, requestInfo);
        event.markOk();
        EventTracker.getInstance().trackAdRender(requester.wrapper.appContext, event);
    }

    @Override
    public void onRewardVideoCached() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardVideoCached");
    }

}
