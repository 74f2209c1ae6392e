/*
 * Receives the SDK's load result for one native request and turns it into the requester's outcome.
 * A failure goes to the expired path or the failure callback. A success is reported as no fill
 * when there is no self-rendered ad. Otherwise the code builds an AdInfoCache, binds the material,
 * applies the eCPM, and sends a loss notice when the ad is late. It then builds a
 * ToponNativeAdCallback and a NativeEventListener that share that cache and delivers the callback
 * builder. The activity and policy fields are read again later, when ToponNativeAdCallback
 * renders.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.basead.adx.api.IATAdxHandler;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.norrinix.AdInfoBuilder;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.PriceConverter;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.policy.NativePolicy;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridges native ad load results into the requester's flow. Each callback first marks the request
 * resolved, then routes by whether the requester had already timed out.
 */
public class ToponNativeAdLoadListener implements ATNativeNetworkListener {
    public final ToponSDKWrapper.ToponAdRequester toponRequester;
    /**
     * Read later by ToponNativeAdCallback.renderAdView, which takes the holder's NativeAdListener
     * from it.
     */
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final NativeAdListener listener;
    /**
     * Passed to the requester's result callbacks and, through ToponNativeAdCallback, to
     * inflateAdView.
     */
    public final Activity activity;

    public ToponNativeAdLoadListener(ToponSDKWrapper.ToponAdRequester toponRequester, Activity activity, NativePolicy policy, NativeAdListener listener, AdRequestCallbacks.AdLoadCallback callback) {
        this.toponRequester = toponRequester;
        this.activity = activity;
        this.policy = policy;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        // adError is dereferenced without a null check, so the SDK must pass a non-null error.
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestDrawFeedExpressAd onError : code = " + adError.getCode() + " , msg = " + adError.getDesc());
        // Set before the timeout check, so the requester sees this request as answered whichever
        // branch runs.
        toponRequester.adResolved = true;
        // A late failure takes the expired path and is not reported to the caller as a load
        // failure.
        if (toponRequester.isTimedOut()) {
            toponRequester.onRequestFailedExpired();
        } else {
            toponRequester.onAdLoadFailedCallback(activity, adError.getCode() , adError.getDesc());
        }
    }

    @Override
    public void onNativeAdLoaded() {
        toponRequester.adResolved = true;
        // Read once, so the expiry report, the loss notice and the final delivery all agree even
        // if time passes during this method.
        final boolean isTimeout = toponRequester.isTimedOut();
        if (isTimeout) {
            toponRequester.onAdExpiredSuccess();
        }

        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad");

        // onNativeAdLoaded receives no arguments, so the ad is read from the requester's nativeAd
        // field.
        final NativeAd nativeAd = toponRequester.nativeAd.getNativeAd();
        // A missing ad and an express-rendered ad are both reported as no fill, not as failures.
        // Only self-rendered material goes on.
        if (nativeAd == null) {
            // When the ad is late, onAdExpiredSuccess has already run before this no-fill report.
            toponRequester.onNoAdSuccess(activity);
            return;
        }

        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad isNativeExpress = " + nativeAd.isNativeExpress());
        if (nativeAd.isNativeExpress()) {
            toponRequester.onNoAdSuccess(activity);
            return;
        }

        // Each load gets a fresh AdInfoCache. The material, the action type and the price are
        // written into it before anything is delivered.
        AdInfoCache mAdInfoCache = toponRequester.adRequest.createAdInfo();
        final ATNativeMaterial materialObj = nativeAd.getAdMaterial();
        // Stays null unless the interaction type is 1, so bindNativeMaterial must accept a null
        // builder.
        AdInfoBuilder targetManager = null;
        if (1 == materialObj.getNativeAdInteractionType()) {
            targetManager = new AdInfoBuilder();
            mAdInfoCache.setActionType(2);
        }
        // Binding runs before the eCPM is read and before the callback exists, so the cache is
        // filled in by the time it is shared.
        ToponSDKWrapper.ToponAdRequester.bindNativeMaterial(toponRequester, materialObj, mAdInfoCache, targetManager);

        final ATAdInfo atAdInfo = nativeAd.getAdInfo();

        // The value is in RMB cents, the unit that rmbCentsToUsd converts from when the loss is
        // reported.
        int ecpm = ToponSDKWrapper.getEcpmCents(toponRequester.wrapper, atAdInfo);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad. ECPM: " + ecpm + ", atAdInfo: " + atAdInfo);
        // A zero or negative eCPM sets no bidding price and sends no loss notice.
        if (ecpm > 0) {
            mAdInfoCache.setBiddingPrice(ecpm);
            // 只有竞价超时的才发通知
            if (isTimeout) {
                ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad. sendLossNotification ECPM: " + ecpm + ", atAdInfo: " + atAdInfo);
                if (null != atAdInfo) {
                    IATAdxHandler handler = atAdInfo.getAdxHandler();
                    ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad. sendLossNotification ECPM: " + ecpm + ", atAdInfo: " + atAdInfo + ", adxHandler: " + handler);
                    if (null != handler) {
                        Map<String, Object> extra = new HashMap<>();
                        // The price is kept in RMB cents and converted to USD only for the ADX
                        // handler. A late ad is always reported as lost to a higher bid.
                        double _ecpm = PriceConverter.getInstance().rmbCentsToUsd(ecpm);
                        handler.notifyLose(IATAdxHandler.LOSS_REASON.LOSS_TO_HIGHER_BID, _ecpm, extra);
                    }
                }
            }
        }

        // The callback and the event listener share the same AdInfoCache, so events and the
        // bidding price refer to one record.
        final ToponNativeAdCallback adCallback = new ToponNativeAdCallback(this, atAdInfo, mAdInfoCache, materialObj, targetManager, nativeAd);
        // The event listener is set on the ad before the ad is delivered to the caller.
        nativeAd.setNativeEventListener(new NativeEventListener(this, mAdInfoCache, adCallback));

        adCallback.registerAdInfo(mAdInfoCache);

        // Set before the branch below, so a late result carries the same cache as an on-time one.
        callback.setAdInfo(mAdInfoCache);

        // A late ad goes to onAdLoadedAfterTimeout. Only an ad that arrives in time is marked
        // successful and delivered through resultCallback.
        if (isTimeout) {
            toponRequester.onAdLoadedAfterTimeout(callback);
        } else {
            callback.setSuccess(true);
            // An on-time ad is built into the result and handed to resultCallback together with
            // this listener's activity.
            toponRequester.resultCallback.onRequestResult(activity, callback.build());
        }
    }
}
