/*
 * Receives the Tanx native feed request result and reports success or failure through the
 * requester, in the same way as the express feed listener. Unlike that listener, onSuccess sets
 * adResolved before inspecting the list, so empty responses also mark the request resolved. Each
 * ad's fields are parsed into a fresh AdInfoCache by the requester's parseNativeAdFrom, its eCPM
 * is recorded, and a TanxNativeAdCallback built with the whole response list registers the info
 * before it is added to the shared AdLoadCallback. The static renderVideoViewFrom exposes the
 * private renderVideoView, which asks the ad for its video view and places it in a
 * NativeAdViewHolder.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.feed.ITanxVideoView;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.request.TanxError;
import com.norrinix.AdEventBus;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdPolicyHelper;
import com.norrinix.ReaperLog;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.NativeAdViewHolder;

import java.util.List;

public class NativeFeedRequestListener implements ITanxRequestLoader.ITanxRequestListener<ITanxFeedAd> {
    public final TanxSDKWrapper.TanxAdRequester adRequester;
    public final Activity activity;
    public final NativePolicy policy;
    public final ITanxAdLoader loader;
    public final AdPolicyHelper.AdLoadCallback callback;

    public NativeFeedRequestListener(TanxSDKWrapper.TanxAdRequester adRequester,
                              Activity activity,
                              NativePolicy policy,
                              ITanxAdLoader loader,
                              AdPolicyHelper.AdLoadCallback callback) {
        this.adRequester = adRequester;
        this.activity = activity;
        this.policy = policy;
        this.loader = loader;
        this.callback = callback;
    }

    // Lets the native ad callback render the video view of a loaded ad.
    public static void renderVideoViewFrom(NativeFeedRequestListener listener, Context context, ITanxFeedAd feedAd,
                                           AdInfoCache adInfoCache, NativeAdViewHolder holder) {
        listener.renderVideoView(context, feedAd, adInfoCache, holder);
    }

    @Override
    public void onError(TanxError error) {
        ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(),
                "requestNativeAd#onError, code: " + error.getCode()
                        + ", message: " + error.getMessage()
                        + ", reqId: " + error.getReqId());
        adRequester.adResolved = true;
        // A late error goes to the expired path instead of onAdLoadFailedCallback.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdLoadFailedCallback(activity, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onSuccess(List<ITanxFeedAd> list) {
        // Set before the list check, so an empty or null response also counts as resolved.
        adRequester.adResolved = true;
        // Only a non-null, non-empty list with a non-null first entry counts as a result; anything
        // else is reported through onAdLoadEmpty.
        if (null != list && list.size() > 0 && list.get(0) != null) {
            // Read once so the per-ad loss notices and the final report agree for the whole batch.
            boolean isTimedOut = adRequester.isTimedOut();
            if (isTimedOut) {
                adRequester.onAdExpiredSuccess();
            }

            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad adSize : " + list.size());
            for (ITanxFeedAd feedAd : list) {
                AdInfoCache adInfoCache = adRequester.adRequest.createAdInfo();
                // Fills the new AdInfoCache from the ad before the price is read and stored.
                TanxSDKWrapper.TanxAdRequester.parseNativeAdFrom(adRequester, feedAd, adInfoCache);

                // The price is cast to int, so a fractional part is dropped; zero or negative
                // prices leave the bidding price unset.
                int ecpm = (int) feedAd.getBiddingInfo().getAdPrice();
                ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad. ECPM: " + ecpm);
                if (ecpm > 0) {
                    adInfoCache.setBiddingPrice(ecpm);

                    // A late ad with a positive price is told it lost and a loss event with reason
                    // 101 is tracked before it is still collected below.
                    if (isTimedOut) {
                        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoad. sendLossNotification ECPM: " + ecpm);
                        TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
                        biddingInfo.setBidResult(false);
                        feedAd.setBiddingResult(biddingInfo);
                        AdEventBus.getInstance().trackAdLoss(adRequester.wrapper.appContext,
                                new AdLossEvent(adInfoCache, 101));
                    }
                }

                // Every callback receives the full response list, not only its own ad; the new
                // object is not kept in a local, so registerAdInfo is its only link from this
                // method.
                new TanxNativeAdCallback(this, adInfoCache, feedAd, list).registerAdInfo(adInfoCache);
                callback.addAdInfo(adInfoCache);
            }

            // Late batches go to onExpiredAdsLoaded; on-time batches mark the callback succeeded
            // and deliver every collected info at once.
            if (isTimedOut) {
                adRequester.onExpiredAdsLoaded(callback);
            } else {
                callback.setSucceeded(true);
                adRequester.resultCallback.onAdLoaded(activity, callback.getAdInfos());
            }
        } else {
            adRequester.onAdLoadEmpty(activity);
        }
    }

    @Override
    public void onTimeOut() {
        ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd onError, onTimeOut");
        adRequester.adResolved = true;
        // The same timed-out check as onError decides between the expired path and the timeout
        // failure codes.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity, "AD_LOAD_FAILED_ON_TIME",
                    "AD_LOAD_FAILED_TIMEOUT", "ad request failed, and has expired");
        }
    }

    private void renderVideoView(Context context, ITanxFeedAd iTanxFeedAd, AdInfoCache adInfoCache, NativeAdViewHolder holder) {
        View videoView = null;
        // The ad may have no video view; in that case, or when the SDK returns no view, the holder
        // is left unchanged.
        ITanxVideoView iTanxVideoView = iTanxFeedAd.getITanxVideoView(context);
        if (null != iTanxVideoView) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView iTanxVideoView != null adInfo：" + adInfoCache);
            // The TanxVideoAdListener gets this listener, the ad's info and the video view, so
            // video events can be tied back to this ad.
            videoView = iTanxVideoView.getVideoAdView(new TanxVideoAdListener(this, adInfoCache, iTanxVideoView));
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView iTanxVideoView is null adInfo：" + adInfoCache);
        }
        if (videoView != null) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView videoView != null adInfo：" + adInfoCache);
            holder.setVideoView(videoView);
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#setMediaView videoView is null adInfo：" + adInfoCache);
        }
    }
}
