/*
 * Receives the Tanx reward-video load result for one request and routes it through the shared
 * requester. onLoaded marks the request resolved and reads the deadline once. It then prices and
 * registers every ad against the single requestInfo and delivers once after the loop, either as
 * expired ads or as a success. onRewardVideoCached may run before or after onLoaded. It forwards
 * the cached signal through rewardCallBack, defers when that is still null, and tracks a render
 * event. onError and onTimeOut mark the request resolved and pick the expired or failure path.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.request.TanxError;
import com.norrinix.AdPolicyHelper;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequestInfo;
import com.norrinix.DelayedTaskRunner;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

import java.util.List;

/**
 * Bridges Tanx reward-video load results into the requester's result flow. One instance serves one
 * request. rewardCallBack holds the callback of the last ad handled in onLoaded.
 */
public class TanxRewardAdLoadListener implements ITanxAdLoader.OnRewardAdLoadListener<ITanxRewardExpressAd> {
    public final TanxSDKWrapper.TanxAdRequester tanxRequester;
    public final Activity activity;
    /**
     * One info for the whole request; the last ad with a positive price sets its final bidding
     * price.
     */
    public final AdRequestInfo requestInfo;
    public final RewardedVideoAdListener listener;
    /**
     * Receives requestInfo once per ad, and its result is delivered after the loop.
     */
    public final AdPolicyHelper.AdLoadCallback loadCallback;

    /**
     * Set in onLoaded. It stays 0 if onRewardVideoCached runs first, and it is passed as the load
     * time of the render event.
     */
    public long loadTime;
    /**
     * Overwritten for each ad, so with two ads only the second ad's callback remains.
     */
    public SimpleRewardVideoCallBack rewardCallBack;

    public TanxRewardAdLoadListener(TanxSDKWrapper.TanxAdRequester tanxRequester, Activity activity,
            AdRequestInfo requestInfo, RewardedVideoAdListener listener,
            AdPolicyHelper.AdLoadCallback loadCallback) {
        this.tanxRequester = tanxRequester;
        this.activity = activity;
        this.requestInfo = requestInfo;
        this.listener = listener;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onLoaded(List<ITanxRewardExpressAd> data) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestRewardVideoAd onLoaded");
        loadTime = System.currentTimeMillis();
        // Marked resolved before the timeout check, so the requester treats the request as
        // answered whatever the outcome.
        tanxRequester.adResolved = true;
        // Read once, so the loss marking and the final delivery agree.
        boolean isTimedOut = tanxRequester.isTimedOut();
        // Expiry is reported before the empty check, so an empty late response reports both
        // expired and no-ad.
        if (isTimedOut) {
            tanxRequester.onAdExpiredSuccess();
        }
        if (data == null || data.size() == 0) {
            tanxRequester.onNoAdSuccess(activity);
        } else {
            for (ITanxRewardExpressAd ad : data) {
                // Every ad in the list writes into the same requestInfo passed to the constructor.
                requestInfo.setContentType(4);
                // The price is truncated to an int, so 12.9 becomes 12. A price of 0 or less
                // leaves the bidding price unset.
                int ecpm = (int) ad.getBiddingInfo().getAdPrice();
                ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestRewardVideoAd onADLoad. ECPM: " + ecpm);
                if (ecpm > 0) {
                    requestInfo.setBiddingPrice(ecpm);
                    // A priced ad that arrives late is marked as a lost bid, since it can no
                    // longer compete.
                    if (isTimedOut) {
                        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestRewardVideoAd onADLoad. sendLossNotification ECPM: " + ecpm);
                        TanxBiddingInfo info = new TanxBiddingInfo();
                        info.setBidResult(false);
                        ad.setBiddingResult(info);
                    }
                }

                // A new callback for each ad, built from this listener and that ad.
                rewardCallBack = new RewardVideoAdCallBack(this, ad);

                // The SDK-side listener is given this load listener rather than the per-ad
                // callback.
                ad.setOnRewardAdListener(new RewardAdListener(this));

                // 注册
                rewardCallBack.registerAdInfo(requestInfo);

                // The same requestInfo is added once per ad, so a list of three ads adds it three
                // times.
                loadCallback.addAdInfo(requestInfo);
            }

            // Late results go to the expired path and never reach resultCallback.onSuccess.
            if (isTimedOut) {
                // Delivery happens once, after every ad is registered, unlike the per-ad delivery
                // of table-screen loads.
                tanxRequester.onExpiredAdsLoaded(loadCallback);
            } else {
                loadCallback.setSuccess(true);
                tanxRequester.resultCallback.onSuccess(activity, loadCallback.getResult());
            }
        }
    }

    @Override
    public void onRewardVideoCached(final ITanxRewardExpressAd ad) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardVideoCached");
        // Without a caller listener, no cached signal is forwarded and no retry is scheduled.
        if (listener != null) {
            // rewardCallBack is only assigned in onLoaded, so the cached signal can arrive first.
            // In that case the task retries after 200 ms.
            if (rewardCallBack != null) {
                rewardCallBack.setRewardVideoCached(listener);
            } else {
                // the callback is not created yet, retry shortly
                DelayedTaskRunner.postDelayed(new RewardVideoCachedTask(this), 200L);
            }
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVideoCached.");
        }

        // The render event is tracked even when listener is null.
        AdRenderEvent adRenderEvent = new AdRenderEvent(loadTime, requestInfo);
        adRenderEvent.prepare();
        // Tracked every time the cached signal arrives, whether the forward above ran at once or
        // was deferred.
        EventTracker.getInstance().trackAdRender(tanxRequester.wrapper.appContext, adRenderEvent);
    }

    @Override
    public void onError(TanxError error) {
        ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(),
                "requestRewardVideoAd onError, code: " + error.getCode() + ", message: " + error.getMessage() + ", reqId: " + error.getReqId());
        tanxRequester.adResolved = true;
        // Same timeout split as onLoaded: a late error only marks expiry, and an on-time one
        // reports the SDK code and message.
        if (tanxRequester.isTimedOut()) {
            tanxRequester.onRequestFailedExpired();
        } else {
            tanxRequester.onAdLoadFailedCallback(activity, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onTimeOut() {
        // The SDK's own timeout counts as a request failure only while the requester's deadline
        // has not yet passed.
        tanxRequester.adResolved = true;
        if (tanxRequester.isTimedOut()) {
            tanxRequester.onRequestFailedExpired();
        } else {
            // The SDK timeout carries no error object, so fixed tags and text stand in for code
            // and message.
            tanxRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME", "AD_LOAD_FAILED_TIMEOUT", "ad request failed, and has expired");
        }
    }
}
