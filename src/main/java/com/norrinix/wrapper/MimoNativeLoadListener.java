/*
 * Receives the SDK's native load result and turns it into the request's outcome. Both paths first
 * set adRequester.adResolved, then branch on isTimedOut(). A late result goes to the requester's
 * expired handlers, and an on-time one goes to the normal failure or result callback. On success
 * the loaded item is parsed into a fresh AdInfoCache, priced, wrapped in a MimoNativeAdCallback
 * and added to loadCallback before any result is delivered.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoBuilder;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.policy.NativePolicy;
import com.miui.zeus.mimo.sdk.NativeAd;
import com.miui.zeus.mimo.sdk.NativeAdData;

public class MimoNativeLoadListener implements NativeAd.NativeAdLoadListener {

    public final MIMOSDKWrapper.AdRequester2 adRequester;
    public final NativePolicy policy;
    public final NativeAd nativeAd;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;
    public final Activity activity;

    public MimoNativeLoadListener(MIMOSDKWrapper.AdRequester2 adRequester, NativePolicy policy,
            NativeAd nativeAd, AdRequestCallbacks.AdLoadCallback loadCallback, Activity activity) {
        this.adRequester = adRequester;
        this.policy = policy;
        this.nativeAd = nativeAd;
        this.loadCallback = loadCallback;
        this.activity = activity;
    }

    @Override
    public void onAdLoadFailed(int code, String message) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestNativeAd onAdLoadFailed : code : " + code + " ,message : " + message);
        // Marked resolved before the timeout check, so the requester sees the request as answered
        // on either branch.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME",
                    String.valueOf(code), message);
        }
    }

    @Override
    public void onAdLoadSuccess(NativeAdData data) {
        adRequester.adResolved = true;
        // Read once and reused below, so the expired handling and the final routing use the same
        // answer.
        boolean isExpiredSuccess = adRequester.isTimedOut();
        if (isExpiredSuccess) {
            adRequester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestNativeAd onAdLoadSuccess");
        AdInfoCache adInfo = adRequester.adRequest.generateAdInfo();
        AdInfoBuilder adInfoBuilder = null;
        // App info is built only for ad type 2; for other types, null goes to parseNativeAd and to
        // the callback.
        if (2 == data.getAdType()) {
            adInfoBuilder = new AdInfoBuilder();
        }
        MIMOSDKWrapper.AdRequester2.parseNativeAd(adRequester, data, adInfo, adInfoBuilder);

        // The last argument is the default price; only a result above 0 sets the bidding price.
        int realECPM = MIMOSDKWrapper.getPrice(adRequester.wrapper,
                data.getMediaExtraInfo(), 0);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestNativeAd onNativeAdLoad. ECPM: " + realECPM);
        if (realECPM > 0) {
            adInfo.setBiddingPrice(realECPM);
            if (isExpiredSuccess) {
                // For a late result this path only logs; no loss event is tracked, unlike in the
                // template listener.
                ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                        "requestNativeAd onNativeAdLoad. sendLossNotification ECPM: " + realECPM);
            }
        }

        MimoNativeAdCallback callback = new MimoNativeAdCallback(
                this, adInfo, data, adInfoBuilder);
        callback.registerAdInfo(adInfo);
        // The ad info must be added before either branch below, since both hand loadCallback on.
        loadCallback.addAdInfo(adInfo);

        if (isExpiredSuccess) {
            adRequester.onExpiredResult(loadCallback);
        } else {
            loadCallback.setSucceed(true);
            adRequester.resultCallback.onResult(activity, loadCallback.getResult());
        }
    }
}
