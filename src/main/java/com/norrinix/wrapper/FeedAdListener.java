/*
 * Receives the result of a feed ad request and reports it to the requester and the load callback.
 * Both outcomes set the requester's adResolved flag, then use isTimedOut to choose between the
 * normal path and the late-result path. On success, each returned ad gets its own request info
 * from requester.adRequest. Each ad is parsed, registered with a per-ad callback object and handed
 * to the shared load callback before one result is delivered.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdInfoCache;
import com.norrinix.AppMiitCallback;
import com.norrinix.ReaperLog;
import com.norrinix.loader.policy.NativePolicy;

import java.util.List;

/**
 * 穿山甲信息流广告加载监听类
 */
public class FeedAdListener implements TTAdNative.FeedAdListener {

    public final Activity activity;

    public final NativePolicy policy;

    public final GroMoreSDKWrapper.GroMoreAdRequester requester;

    public final AdRequestCallbacks.AdLoadCallback callback;

    public FeedAdListener(GroMoreSDKWrapper.GroMoreAdRequester requester, Activity activity, NativePolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = requester;
        this.activity = activity;
        this.policy = policy;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd onError, code : " + code + " ,message : " + message);
        // The flag is set before branching, so the request counts as answered whether the error
        // arrives on time or late.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ttFeedAdList) {
        requester.adResolved = true;
        // A null list, an empty list and a null first element are all treated as no fill; later
        // elements are not checked for null.
        if (ttFeedAdList == null || ttFeedAdList.isEmpty() || ttFeedAdList.get(0) == null) {
            requester.onNoAdSuccess(activity);
        } else {
            // The timeout is read once and reused after the loop, so the start and the end of this
            // path see the same answer.
            boolean isTimeout = requester.isTimedOut();
            if (isTimeout) {
                requester.onAdExpiredSuccess();
            }
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd onFeedAdLoad adSize : " + ttFeedAdList.size());
            AdInfoCache adRequestInfo;
            AppMiitCallback appMiitCallback;
            for (TTFeedAd ttFeedAd : ttFeedAdList) {
                ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd onFeedAdLoad ttFeedAd : " + ttFeedAd);
                adRequestInfo = requester.adRequest.buildAdRequest();
                appMiitCallback = null;
                // App-promotion ads get action type 2 and an AppMiitCallback; all other ads pass
                // null for it.
                if (4 == ttFeedAd.getInteractionType()) // app 推广
                {
                    adRequestInfo.setActionType(2);
                    appMiitCallback = new AppMiitCallback();
                }
                GroMoreSDKWrapper.GroMoreAdRequester.parseNativeAd(requester, ttFeedAd, adRequestInfo, appMiitCallback);
                new GroMoreFeedNativeAdCallBack(this, adRequestInfo, ttFeedAd, ttFeedAdList, appMiitCallback).registerAdInfo(adRequestInfo);
                // Every ad in the list goes to the same shared callback, in list order.
                callback.setAdInfo(adRequestInfo);
            }
            if (isTimeout) {
                requester.notifyLoadSuccess(callback);
            } else {
                // Success is reported only when the request did not time out. Late results go to
                // notifyLoadSuccess instead.
                callback.setLoaded(true);
                requester.resultCallback.onResult(activity, callback.build());
            }
        }
    }

}
