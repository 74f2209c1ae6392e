/*
 * Handles the ad SDK's native load result for one request and turns it into the publisher's load
 * callback. Either outcome first marks the requester resolved, and errors go to the timeout path
 * or the failure callback. On success, each returned ad gets its own AdInfoCache and
 * NativeCallBack, and a positive eCPM becomes its bidding price. Ads arriving after the timeout
 * are reported to the SDK and AdEventBus as lost with reason 101. They are then delivered through
 * notifyLoadSuccess.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdEventBus;
import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.loader.policy.NativePolicy;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;

public class NativeLoadListener implements KsLoadManager.NativeAdListener {
    public final KSSDKWrapper.KsAdRequester requester;
    public final Activity activity;
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback callback;

    public NativeLoadListener(KSSDKWrapper.KsAdRequester requester, Activity activity,
                              NativePolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
        this.requester = requester;
        this.activity = activity;
        this.policy = policy;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestDrawFeedExpressAd onError : code = "
                + code + " , msg = " + msg);
        // This is set before the timeout check, so the requester sees this request as answered
        // whichever branch follows.
        requester.adResolved = true;
        // 请求已超时时走超时失败逻辑
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
            return;
        }
        requester.onAdLoadFailedCallback(activity, code, msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> nativeAdDataList) {
        requester.adResolved = true;
        // A null or empty list counts as a successful request with no fill, not as an error.
        if (nativeAdDataList == null || nativeAdDataList.isEmpty()) {
            requester.onNoAdSuccess(activity);
            return;
        }
        boolean isOverTime = requester.isTimedOut();
        // 超时后返回的广告
        if (isOverTime) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd onNativeAdLoad adSize : "
                + nativeAdDataList.size());
        AdInfoCache adInfo;
        int ecpm;
        for (KsNativeAd ksNativeAd : nativeAdDataList) {
            // Each ad gets a fresh ad info built from the same request, so per-ad prices and types
            // do not overwrite each other.
            adInfo = requester.adRequest.buildAdRequest();
            AppMiitCallback infoBuilder = null;
            if (1 == ksNativeAd.getInteractionType()) {
                infoBuilder = new AppMiitCallback();
            }
            KSSDKWrapper.KsAdRequester.forwardParseNativeAd(requester, ksNativeAd, adInfo, infoBuilder);
            ecpm = ksNativeAd.getECPM();
            if (ReaperLog.debugLogEnabled) {
                // When debug logging is enabled, the debug.reaper.ks.price system property can
                // replace the SDK eCPM, with the SDK value passed as the fallback.
                ecpm = Device.getSystemPropertyInt("debug.reaper.ks.price", ecpm);
            }
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd onNativeAdLoad. ECPM: " + ecpm);
            // Ads with an eCPM of zero or below get no bidding price and no loss report, even when
            // they arrive late.
            if (ecpm > 0) {
                adInfo.setBiddingPrice(ecpm);
                if (isOverTime) {
                    ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd onNativeAdLoad."
                            + " sendLossNotification ECPM: " + ecpm);
                    AdExposureFailedReason lossReason = new AdExposureFailedReason();
                    lossReason.winEcpm = ecpm;
                    ksNativeAd.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(
                            requester.wrapper.getSdkName(), 101),
                            lossReason);
                    AdLossEvent adLossEvent = new AdLossEvent(adInfo, 101);
                    AdEventBus.getInstance().trackAdBidding(requester.wrapper.appContext, adLossEvent);
                }
            }
            NativeCallBack nativeCallBack = new NativeCallBack(this, adInfo, ksNativeAd, nativeAdDataList,
                    infoBuilder);
            nativeCallBack.registerAdInfo(adInfo);
            callback.setAdInfo(adInfo);
        }
        // Late results go through the requester's notifyLoadSuccess; on-time results mark the
        // builder loaded and hand its built result to resultCallback.
        if (isOverTime) {
            requester.notifyLoadSuccess(callback);
        } else {
            callback.setLoaded(true);
            requester.resultCallback.onResult(activity, callback.build());
        }
    }
}
