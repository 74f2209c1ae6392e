/*
 * Handles the outcome of one feed ad request and turns it into a result for the requester. Both
 * callbacks first mark the requester resolved, then check its timeout. A late error goes to the
 * expired-failure path, while a late success is still wrapped but reported through
 * notifyLoadSuccess. Each loaded ad gets its own AdInfoCache, GroMoreFeedExpressAdCallBack and
 * ExpressRenderListener, so later render, show and click events carry that ad's info.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdListener;

import java.util.List;

public class FeedAdLoadListener implements TTAdNative.FeedAdListener {
    public final GroMoreSDKWrapper.GroMoreAdRequester requester;
    public final Activity activity;
    public final NativeExpressAdListener listener;
    public final AdRequestCallbacks.AdLoadCallback callback;

    public FeedAdLoadListener(GroMoreSDKWrapper.GroMoreAdRequester requester, Activity activity,
                              NativeExpressAdListener listener, AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = requester;
        this.activity = activity;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(GroMoreSDKWrapper.getLogTag(), "requestNativeFeedAd onError, code : " +
                code + " ," + "message : " + message);
        // Set before the timeout check so the requester sees the request as answered on every
        // path, including a late or failed one.
        requester.adResolved = true;
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }
        requester.onAdLoadFailedCallback(activity, code, message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        requester.adResolved = true;
        // A null or empty list goes to onNoAdSuccess rather than the error path, and it does so
        // before the timeout check, so it is reported the same way whether it arrives late or not.
        if (ads == null || ads.isEmpty()) {
            requester.onNoAdSuccess(activity);
            return;
        }

        // Read once, so the expiry notice here and the final reporting choice below agree even if
        // the deadline passes during the loop.
        final boolean isTimeout = requester.isTimedOut();
        if (isTimeout) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestExpressFeedAd onNativeExpressAdLoad adSize : "
                + ads.size());
        for (TTFeedAd mTTFeedAd : ads) {
            // Built once per ad, so ads in one batch do not share request info.
            final AdInfoCache requestInfo = requester.adRequest.buildAdRequest();
            AdInfoBase info = new AdInfoBase();
            info.setParams(requestInfo);
            GroMoreFeedExpressAdCallBack nativeExpressAdCallBack = new GroMoreFeedExpressAdCallBack(this,
                    info, mTTFeedAd, requestInfo);
            nativeExpressAdCallBack.registerAdInfo(requestInfo);
            mTTFeedAd.setExpressRenderListener(new ExpressRenderListener(this,
                    nativeExpressAdCallBack, requestInfo));

            if (4 == mTTFeedAd.getInteractionType()) {
                requestInfo.setActionType(2);
                GroMoreSDKWrapper.GroMoreAdRequester.bindDownloadListener(requester, requestInfo, mTTFeedAd);
            }
            GroMoreSDKWrapper.GroMoreAdRequester.parseImageMode(
                    requester, mTTFeedAd.getImageMode(), requestInfo);
            callback.setAdInfo(requestInfo);
        }
        if (isTimeout) {
            requester.notifyLoadSuccess(callback);
        } else {
            // 正常命中
            callback.setLoaded(true);
            requester.resultCallback.onResult(activity, callback.build());
        }
    }
}
