/*
 * Handles the result of a single native ad request, in the same sequence as TtFeedAdLoadListener.
 * It sets adResolved, sends errors and empty lists to the failure or no-fill paths, then builds,
 * parses and registers a cache entry per ad through a NativeAdAdapter. The requester's timeout
 * check decides whether the batch goes out through resultCallback or through notifyLoadSuccess.
 * The adapters receive this object, so they can reach its requester, activity, policy and
 * callback.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AppMiitCallback;
import com.norrinix.ReaperLog;
import com.norrinix.loader.policy.NativePolicy;

import java.util.List;

/**
 * Turns one native load result into a registered AdInfoCache per ad and reports it through the
 * shared callback.
 */
public class TtNativeAdLoadListener implements TTAdNative.NativeAdListener {
    /**
     * Holds the adResolved flag, the timeout check and the result callbacks for this request.
     */
    public final TTSDKWrapper.TTAdRequester adRequester;
    public final Activity activity;
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback callback;

    public TtNativeAdLoadListener(TTSDKWrapper.TTAdRequester adRequester,
                                Activity activity, NativePolicy policy,
                                AdRequestCallbacks.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.policy = policy;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        ReaperLog.errorWithTag(TTSDKWrapper.getTag(),
                "requestNativeAd onError, code : " + code + " ,message : " + message);
        // Marked resolved before the timeout check, so the flag is set on both the late and the
        // in-time path.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            // An on-time error passes the SDK's code and message on unchanged.
            adRequester.onAdLoadFailedCallback(activity, code, message);
        }
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ad) {
        adRequester.adResolved = true;
        // A null or empty list, or a null first entry, is reported as no fill rather than as an
        // error.
        if (ad == null || ad.isEmpty() || ad.get(0) == null) {
            adRequester.onNoAdSuccess(activity);
            return;
        }
        // Read once, so a timeout that passes during the loop cannot split the expired notice from
        // the delivery branch.
        boolean isExpired = adRequester.isTimedOut();
        // A late result is still unpacked and registered below. Only how it is delivered changes.
        if (isExpired) {
            adRequester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                "requestNativeAd onNativeAdLoad adSize : " + ad.size());
        for (TTNativeAd tTNativeAd : ad) {
            // A fresh entry per ad, so ads in one batch share nothing.
            AdInfoCache adInfo = adRequester.adRequest.buildAdRequest();
            AppMiitCallback miitCallback = null;
            // Compliance info decides whether this ad exposes app info. Without it the adapter
            // holds null.
            if (tTNativeAd.getComplianceInfo() != null) {
                miitCallback = new AppMiitCallback();
            }
            // The info is filled before the adapter registers it, so registration sees the
            // populated fields.
            adRequester.parseNativeAd(tTNativeAd, adInfo, miitCallback);
            // The adapter receives the full list as well as its own ad and compliance callback.
            NativeAdAdapter adAdapter =
                    new NativeAdAdapter(this, adInfo, tTNativeAd, ad, miitCallback);
            adAdapter.registerAdInfo(adInfo);
            // The entry is handed to the callback only after registration, in list order.
            callback.setAdInfo(adInfo);
        }
        // Late results go to the expired handler instead of resultCallback, and setSuccess is not
        // called here.
        if (isExpired) {
            adRequester.notifyLoadSuccess(callback);
        } else {
            // setLoaded comes before build, as on the other on-time paths.
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.build());
        }
    }
}
