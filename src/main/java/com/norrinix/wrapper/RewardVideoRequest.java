/*
 * Handles the reward video SDK callbacks for one request, as a subclass of an inner listener class
 * of the requester from which it also inherits rewardVideoAd. onAdSuccess and onAdFailed follow
 * the same timeout branching as the splash path: mark the requester resolved, then send late
 * results to the expiry handlers and on-time ones to resultCallback or onAdLoadFailedCallback.
 * Playback, click and reward callbacks post tasks to the main thread when a listener exists and
 * otherwise only log. Show and click also track events, and onAdSuccess tracks a render event
 * stamped with the time the ad arrived.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

/**
 * 激励视频请求回调接口
 */
public class RewardVideoRequest extends OPPOSDKWrapper.OPPOAdRequester.RewardVideoListener {

    /**
     * Owning requester, also bound in the constructor as the enclosing instance of the inherited
     * listener class.
     */
    public final OPPOSDKWrapper.OPPOAdRequester adRequester;
    public final AdInfoCache adInfoCache;
    public final Activity activity;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final RewardedVideoAdListener listener;
    /**
     * Created in onAdSuccess just before notifyVideoCached reads it, so it stays null until the ad
     * loads.
     */
    public SimpleRewardVideoCallBack videoCallback;
    /**
     * Arrival time captured in onAdSuccess and passed by notifyVideoCached into the render event.
     */
    public long loadTimeMillis;

    public RewardVideoRequest(OPPOSDKWrapper.OPPOAdRequester adRequester,
            RewardedVideoAdListener listener, AdInfoCache adInfoCache, Activity activity,
            AdRequestCallbacks.AdLoadCallback callback) {
        // The superclass is an inner class of the requester, so this qualified super call ties the
        // instance to adRequester as its enclosing instance.
        adRequester.super();
        this.adRequester = adRequester;
        this.listener = listener;
        this.adInfoCache = adInfoCache;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdSuccess() {
        adRequester.adResolved = true;
        // Stamped before the timeout check and the eCPM work, so the render event reflects when
        // the ad actually arrived.
        loadTimeMillis = System.currentTimeMillis();
        boolean timeOut = adRequester.isTimedOut();
        if (timeOut) {
            adRequester.onAdExpiredSuccess();
        }

        int ecpm = rewardVideoAd.getECPM();
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdSuccess. ECPM: " + ecpm);
        // An eCPM of 0 leaves the bidding price unset and sends no loss notice even when late. A
        // late 500 sets the price to 500, reports a rank loss at 500 to the SDK and tracks an
        // AdLossEvent.
        if (ecpm > 0) {
            adInfoCache.setBiddingPrice(ecpm);
            if (timeOut) {
                ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                        "requestRewardVideoAd onADLoad. sendLossNotification ECPM: " + ecpm);
                rewardVideoAd.notifyRankLoss(
                        LossReasonMapper.getPlatformAdType(adRequester.wrapper.getSdkName(),
                                101), "", ecpm);

                // loss统计
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext,
                        new AdLossEvent(adInfoCache, 101));
            }
        }

        // Order matters: this object must exist before notifyVideoCached runs, because that method
        // skips the cached notice while videoCallback is null.
        videoCallback = new OppoRewardVideoCallback(this);
        videoCallback.registerAdInfo(adInfoCache);
        notifyVideoCached();
        // Late successes go unbuilt to notifyLoadSuccess; on-time ones are marked loaded and built
        // for resultCallback.
        callback.setAdInfo(adInfoCache);
        // 判断广告是否在容忍时间内返回
        if (timeOut) {
            // 在容忍时间外返回
            adRequester.notifyLoadSuccess(callback);
        } else {
            // 在容忍时间内返回
            callback.setLoaded(true);
            adRequester.resultCallback.onResult(activity, callback.build());
        }
    }

    @Override
    public void onAdFailed(int code, String message) {
        ReaperLog.errorWithTag(
                OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdLoadFailed, code : " + code
                        + ", message : " + message);
        // Resolved after the error is logged; a late failure ends at onRequestFailedExpired and
        // never reaches onAdLoadFailedCallback.
        adRequester.adResolved = true;
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
            return;
        }

        adRequester.onAdLoadFailedCallback(activity, code, message);
    }

    @Override
    public void onVideoPlayStart() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoPlayStart.");
        if (listener != null) {
            // Show reaches the listener through VideoStartTask on the main thread; the display
            // event below is tracked even when there is no listener.
            MainThreadPoster.postTask(new VideoStartTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdShow. uuid: " + adInfoCache.getUuid());
        }

        AdShowEvent adShowEvent = new AdShowEvent();
        adShowEvent.adInfo = adInfoCache;
        adShowEvent.showType = 1;
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(adRequester.wrapper.appContext, adShowEvent);
    }

    @Override
    public void onVideoPlayClose(long paramLong) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoPlayClose.");
        if (listener != null) {
            // Unlike the other callbacks this uses an inline task, which reads the listener and
            // adInfoCache fields of this request when it runs.
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    listener.onAdClose();
                    ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                            "reaper_callback onAdClose. uuid: " + adInfoCache.getUuid());
                }
            });
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdClose. uuid: " + adInfoCache.getUuid());
        }
    }

    @Override
    public void onVideoPlayComplete() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoPlayComplete");
        if (listener != null) {
            MainThreadPoster.postTask(new OppoVideoCompleteTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onVideoComplete. uuid: " + adInfoCache.getUuid());
        }
    }

    @Override
    public void onVideoPlayError(String msg) {
        // Playback errors are only logged; the listener is not told.
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoPlayError. msg: " + msg);
    }

    @Override
    public void onAdClick(long paramLong) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdClick currentPosition: " + paramLong);
        if (listener != null) {
            // The click is forwarded on the main thread when possible, and the click event below
            // is tracked in every case.
            MainThreadPoster.postTask(new OppoVideoBarClickTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onAdVideoBarClick. uuid: " + adInfoCache.getUuid());
        }
        AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = adInfoCache;
        adClickEvent.clickType = 1;
        EventTracker.getInstance()
                .trackAdClick(adRequester.wrapper.appContext, adClickEvent);
    }

    @Override
    public void onReward(Object... args) {
        // Any arguments the SDK passes are ignored; only the fact of the reward is forwarded
        // through the posted task.
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onReward");
        if (listener != null) {
            MainThreadPoster.postTask(new OppoRewardVerifyTask(this));
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onRewardVerify. uuid: " + adInfoCache.getUuid());
        }
    }

    @Override
    public void onLandingPageOpen() {
        // Landing page open and close are only logged.
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onLandingPageOpen.");
    }

    @Override
    public void onLandingPageClose() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestRewardVideoAd onLandingPageClose.");
    }

    /**
     * Called from onAdSuccess after videoCallback is set. The cached notice reaches the listener
     * only when both listener and videoCallback exist, but the render event is tracked in every
     * case using loadTimeMillis.
     */
    private void notifyVideoCached() {
        if (listener != null) {
            if (videoCallback != null) {
                videoCallback.setRewardVideoCached(listener);
            }
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "listener is null, not reaper_callback onRewardVideoCached.");
        }
        AdRenderEvent event = new AdRenderEvent(loadTimeMillis, adInfoCache);
        EventTracker.getInstance().trackAdRender(adRequester.wrapper.appContext, event);
    }
}
