/*
 * Turns the ad SDK's native load result for one request into ad info entries for the requester.
 * onADLoaded builds an AdInfoCache and a NativeAdCallback for each returned ad and adds each entry
 * to the load callback. It then either delivers the list or hands it to the requester's
 * after-timeout handling. onNoAD reports failure, taking the expired path when the requester has
 * already timed out.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoBuilder;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.loader.policy.NativePolicy;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.List;

public class NativeUnifiedLoadListener implements NativeADUnifiedListener {

    public final GDTSDKWrapper.GdtAdRequester requester;
    public final Activity activity;
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback loadCallback;

    public NativeUnifiedLoadListener(GDTSDKWrapper.GdtAdRequester requester,
                              Activity activity, NativePolicy policy, AdRequestCallbacks.AdLoadCallback adLoadCallback) {
        this.requester = requester;
        this.activity = activity;
        this.policy = policy;
        this.loadCallback = adLoadCallback;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Marked before any branch, so the requester sees the request as answered whether or not
        // ads arrived.
        requester.adResolved = true;

        // A null or empty list, or a null first entry, is treated as no ad.
        if (list != null && !list.isEmpty() && list.get(0) != null) {
            // Read once, so that every ad in this batch and the final delivery follow the same
            // timed-out decision.
            boolean isOuttime = requester.isTimedOut();
            if (isOuttime) {
                requester.onAdExpiredSuccess();
            }

            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "requestNativeAd onNativeAdLoad adSize : " + list.size());

            for (NativeUnifiedADData adData : list) {
                AdInfoCache adInfo = requester.adRequest.createAdInfo();
                // Stays null unless the ad reports app info, so a builder is passed to
                // parseNativeAd only in that case.
                AdInfoBuilder miitInfo = null;
                if (adData.getAppMiitInfo() != null) {
                    miitInfo = new AdInfoBuilder();
                }

                GDTSDKWrapper.GdtAdRequester.parseNativeAd(requester, adData, adInfo, miitInfo);
                int ecpm = adData.getECPM();
                if (ReaperLog.debugLogEnabled) {
                    // With debug logging on, a device property can replace the price, falling back
                    // to the SDK's value.
                    ecpm = Device.getProperty("debug.reaper.gdt.price", ecpm);
                }

                ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                        "requestNativeAd onNativeAdLoad. ECPM: " + ecpm);

                // A zero or negative price leaves the bidding price unset and sends no loss notice
                // even after a timeout; for example, ECPM 0 skips this block entirely.
                if (ecpm > 0) {
                    adInfo.setBiddingPrice(ecpm);
                    // An ad that arrives after the timeout is reported to the SDK as a loss at its
                    // own price, with the fixed reason code 101 and an empty adnId. It is also
                    // tracked as a bidding loss.
                    if (isOuttime) {
                        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                                "requestNativeAd onNativeAdLoad. sendLossNotification ECPM: " + ecpm);
                        HashMap<String, Object> map = new HashMap<String, Object>();
                        map.put("winPrice", ecpm);
                        map.put("lossReason", LossReasonMapper.getPlatformAdType(requester.wrapper.getSdkName(), 101));
                        map.put("adnId", "");
                        adData.sendLossNotification(map);
                        EventTracker.getInstance().trackAdBidding(
                                requester.wrapper.appContext, new AdLossEvent(adInfo, 101));
                    }
                }

                (new NativeAdCallback(this, adInfo, adData, list, miitInfo)).registerAdInfo(adInfo);
                // The NativeAdCallback created just above is registered on this adInfo first; each
                // one receives the whole list, which its isNativeAdLoaded reads.
                loadCallback.addAdInfo(adInfo);
            }

            // Late results go to the requester's timeout handling. On-time results mark the load
            // finished before the collected list is delivered with the activity.
            if (isOuttime) {
                requester.handleLoadAfterTimeout(loadCallback);
            } else {
                loadCallback.setLoadFinished(true);
                requester.resultCallback.deliverResult(activity, loadCallback.getAdInfoList());
            }
        } else {
            requester.onNoAdSuccess(activity);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        ReaperLog.errorWithTag(GDTSDKWrapper.getLogTag(), "requestNativeAd onError, code : "
                        + adError.getErrorCode() + " ,message : " + adError.getErrorMsg());

        requester.adResolved = true;
        // As in onADLoaded, a failure after the timeout takes the expired path instead of the
        // normal failure callback with code and message.
        if (requester.isTimedOut()) {
            requester.onRequestFailedExpired();
        } else {
            requester.onAdLoadFailedCallback(
                    activity, adError.getErrorCode(), adError.getErrorMsg());
        }
    }
}
