/*
 * Handles the SDK's stream load result. On error it reports a failure; on success it builds one
 * AdInfoCache and StreamAdAdapter per ad and then reports the batch. Both paths mark the requester
 * resolved first, then check its timeout to choose between the expired path and the normal one.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AppMiitCallback;
import com.norrinix.ReaperLog;
import com.norrinix.loader.policy.NativePolicy;

import java.util.List;

/**
 * Turns one stream load result into a registered AdInfoCache per ad and reports it through the
 * shared callback.
 */
public class StreamAdLoadListener implements TTAdNative.FeedAdListener {
    public final TTSDKWrapper.TTAdRequester adRequester;
    public final Activity activity;
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback callback;

    public StreamAdLoadListener(TTSDKWrapper.TTAdRequester adRequester, Activity activity,
                                NativePolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.policy = policy;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(TTSDKWrapper.getTag(),
                "requestStreamAd onError, code : " + code + " ,message : " + message);
        adRequester.adResolved = true;
        // A timed-out request takes the expired-failure path instead of reporting the SDK code and
        // message.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ad) {
        adRequester.adResolved = true;
        // A null or empty list, or one whose first element is null, counts as a successful load
        // with no ad.
        if (ad == null || ad.isEmpty() || ad.get(0) == null) {
            adRequester.onNoAdSuccess(activity);
            return;
        }
        // The timeout is read once, so the start and the end of this path agree even if the
        // deadline passes during the loop.
        boolean isExpired = adRequester.isTimedOut();
        if (isExpired) {
            adRequester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                "requestStreamAd onFeedAdLoad adSize : " + ad.size());
        for (TTFeedAd tTFeedAd : ad) {
            AdInfoCache adInfo = adRequester.adRequest.buildAdRequest();
            AppMiitCallback miitCallback = null;
            // A compliance callback is created only when the SDK ad carries compliance info.
            if (tTFeedAd.getComplianceInfo() != null) {
                miitCallback = new AppMiitCallback();
            }
            adRequester.parseNativeAd(tTFeedAd, adInfo, miitCallback);
            StreamAdAdapter adAdapter =
                    new StreamAdAdapter(this, adInfo, tTFeedAd, ad, miitCallback);
            adAdapter.registerAdInfo(adInfo);
            callback.setAdInfo(adInfo);
        }
        // Expired batches go through notifyLoadSuccess; otherwise the callback is marked loaded,
        // built and delivered with the activity.
        if (isExpired) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.build());
        }
    }
}
