/*
 * Receives Baidu reward video SDK events for one request and relays them to the app's
 * RewardedVideoAdListener and to event tracking. Show, click, close, completion and reward events
 * reach the app as small tasks posted to the main thread, and are skipped with a log when the app
 * listener is null. Loading follows the same timeout rules as the feed listener: the requester is
 * marked resolved, late failures take the expired path, and a late load for a bidding-type ad
 * sense is reported as a loss with reason 101. A successful load creates the
 * BaiduRewardVideoCallBack, which onVideoDownloadSuccess later uses to report caching.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

public class BaiduRewardVideoListener implements RewardVideoAd.RewardVideoAdListener {
    public final BaiduSDKWrapper.BaiduAdRequester adRequester;
    public final RewardedVideoAdListener listener;
    /**
     * One AdInfoCache per request, passed in at construction and shared by the show, click, load
     * and bidding paths.
     */
    public final AdInfoCache adInfo;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final Activity activity;
    /**
     * Null until onAdLoaded runs. onVideoDownloadSuccess checks it, so a cache event that arrives
     * before the load is ignored.
     */
    public SimpleRewardVideoCallBack rewardCallBack;
    
    public BaiduRewardVideoListener(BaiduSDKWrapper.BaiduAdRequester adRequester, RewardedVideoAdListener listener,
                             AdInfoCache adInfo, AdRequestCallbacks.AdLoadCallback callback,
                             Activity activity) {
        this.adRequester = adRequester;
        this.listener = listener;
        this.adInfo = adInfo;
        this.callback = callback;
        this.activity = activity;
    }
    
    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd onAdShow");
        if (listener != null) {
            MainThreadPoster.postTask(new AdShowTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onAdShow. uuid: "
                    + adInfo.getUuid());
        }

        // The display is tracked even when the app listener is null.
        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adInfo;
        adShowEvent.showType = 1;
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(adRequester.wrapper.appContext, adShowEvent);
    }

    @Override
    public void onAdClick() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd onAdClick");
        if (listener != null) {
            MainThreadPoster.postTask(new VideoBarClickTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onAdVideoBarClick. uuid: "
                    + adInfo.getUuid());
        }
        
        // The click is tracked whether or not the app listener exists, and it is forwarded to the
        // app as onAdVideoBarClick.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = adInfo;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(adRequester.wrapper.appContext, event);
    }

    @Override
    public void onAdClose(float v) {
        // The float argument is only logged; the close event is forwarded without it.
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd onAdClose : " + v);
        if (listener != null) {
            MainThreadPoster.postTask(new AdCloseTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onAdClose. uuid: "
                    + adInfo.getUuid());
        }
    }

    @Override
    public void onAdFailed(String message) {
        ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd " +
                "onError, code : " + " ,message : " + message);
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
            return;
        }
        adRequester.onAdLoadFailedCallback(activity, -1, message);
    }

    @Override
    public void onAdLoaded() {
        // The price is read before the request is resolved, so adInfo carries the bidding price
        // even for a late load. rewardVideoAd must already be set on the requester.
        String currentPrice = adRequester.rewardVideoAd.getECPMLevel();
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd " +
                "onAdLoaded ECPMLevel: " + currentPrice);
        if (!TextUtils.isEmpty(currentPrice)) {
            // For example, "85" sets a price of 85, while a non-integer level makes
            // Integer.valueOf throw.
            adInfo.setBiddingPrice(Integer.valueOf(currentPrice));
        }

        adRequester.adResolved = true;
        // Read once and reused, so the loss report and the final dispatch agree on whether the
        // load is late.
        boolean isExpired = adRequester.isTimedOut();
        if (isExpired) {
            adRequester.onAdExpiredSuccess();
            // The feed path reports a loss only when a price is present; here the loss is reported
            // only when the ad sense is a bidding type.
            if (adRequester.adRequest.getReaperAdSense().isBiddingType()) {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd onAdLoaded"
                        + " biddingFail ECPMLevel: " + currentPrice);

                int type = LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(),
                        101);
                adRequester.rewardVideoAd.biddingFail(
                        adRequester.wrapper.buildEcpmMap(null, type),
                        new RewardBiddingResultListener(this, currentPrice)
                );
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                        new AdLossEvent(adInfo, 101));
            }
        }
        // Created on every successful load, late or not, and kept in rewardCallBack so the later
        // cache event can reach it.
        rewardCallBack = new BaiduRewardVideoCallBack(this);
        rewardCallBack.registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // A late load is still delivered, but through notifyLoadSuccess, and it is not marked
        // loaded.
        if (isExpired) {
            adRequester.notifyLoadSuccess(callback);
            return;
        }
        callback.setLoaded(true);
        adRequester.resultCallback.onResult(activity, callback.build());
    }

    @Override
    public void onVideoDownloadSuccess() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd " +
                "onVideoDownloadSuccess");
        if (listener != null) {
            if (rewardCallBack != null) {
                // Hands the app listener to the callback's setRewardVideoCached instead of posting
                // a task here.
                rewardCallBack.setRewardVideoCached(listener);
            }
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback onRewardVideoCached.");
        }
    }

    @Override
    public void onVideoDownloadFailed() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd " +
                "onVideoDownloadFailed");
    }

    @Override
    public void playCompletion() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd playCompletion");
        if (listener != null) {
            MainThreadPoster.postTask(new PlayCompletionTask(this));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback playCompletion. uuid: "
                    + adInfo.getUuid());
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd" +
                " onRewardVerify. rewardVerify: " + rewardVerify);
        if (listener != null) {
            // Forwards the SDK's boolean unchanged; RewardVerifyTask fills in the remaining
            // arguments.
            MainThreadPoster.postTask(new RewardVerifyTask(this, rewardVerify));
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "listener is null, not reaper_callback playCompletion. uuid: "
                    + adInfo.getUuid());
        }
    }

    @Override
    public void onAdSkip(float v) {
        // A skip is only logged and is not forwarded to the app.
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestRewardVideoAd" +
                " onAdSkip " + v);
    }
}
