/*
 * Handles a vivo reward video ad's lifecycle as a holder bound to the requester, turning SDK
 * events into loader results, listener callbacks and tracking events. onAdReady marks the
 * requester resolved, records the load time and price, and builds the reward callback. It then
 * either returns the result or, when the request timed out, reports a bid loss and keeps stats
 * only. onAdReady2 tells the listener the video is cached and tracks render from loadTime. Click,
 * close, show and reward events post main-thread tasks that read listener and adInfo from this
 * object.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdResponse.AdCallback2;
import com.norrinix.ClickEvent2;
import com.norrinix.EventTracker;
import com.norrinix.ExposureEvent2;
import com.norrinix.LossEvent;
import com.norrinix.LossReasonHelper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.vivo.mobilead.unified.base.VivoAdError;

public class RewardVideoAdListenerImpl extends VIVOSDKWrapper.VIVOAdRequester.RewardVideoAdHolder {

    final VIVOSDKWrapper.VIVOAdRequester adRequester;
    final RewardedVideoAdListener listener;
    /**
     * Created in onAdReady; onAdReady2 skips the cached callback while it is still null.
     */
    public SimpleRewardVideoCallBack rewardCallBack;
    final Activity activity;
    final AdCallback2 callback;
    final AdInfoCache adInfo;
    /**
     * Wall-clock milliseconds set in onAdReady and passed to the render event in onAdReady2. It
     * stays 0 until the ad is ready.
     */
    public long loadTime;

    public RewardVideoAdListenerImpl(VIVOSDKWrapper.VIVOAdRequester requester,
                                     final AdInfoCache adInfo,
                                     final AdCallback2 callback,
                                     final Activity activity,
                                     final RewardedVideoAdListener listener) {
        // Qualified superclass call: the holder is an inner class of the requester, so it must be
        // bound to that requester instance.
        requester.super();
        this.adRequester = requester;
        this.adInfo = adInfo;
        this.callback = callback;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdReady2() {
        // Both a listener and a built reward callback are needed. With a listener but no callback,
        // nothing is sent and nothing is logged.
        if (listener != null) {
            if (rewardCallBack != null)
                rewardCallBack.setRewardVideoCached(listener);
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVideoCached.");
        }
        // Render tracking runs whether or not the cached callback fired.
        AdRenderEvent event = new AdRenderEvent(loadTime, adInfo);
        EventTracker.getInstance().trackAdRender(adRequester.sdkWrapper.appContext, event);
    }

    public void onAdClick() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdClick");
        if (listener != null) {
            MainThreadPoster.postTask(new RewardVideoClickTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdVideoBarClick. uuid: " + adInfo.getUuid());
        }
        ClickEvent2 event = new ClickEvent2();
        event.adInfo = adInfo;
        event.type = 1;
        EventTracker.getInstance().trackAdClick(adRequester.sdkWrapper.appContext, event);
    }

    public void onAdClose() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdClose");
        if (listener != null) {
            MainThreadPoster.postTask(new RewardVideoCloseTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " + adInfo.getUuid());
        }
    }

    public void onAdFailed(VivoAdError error) {
        ReaperLog.errorWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd"
                + " onAdLoadFailed, code : " + error.getCode() + ", message : " + error.getMsg());
        adRequester.adResolved = true;
        // A timed-out failure goes to the expired path. Otherwise the requester must be an
        // AsyncAdRequester for the cast to succeed.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            ((RequestSDKWrapper.AsyncAdRequester)adRequester).onAdLoadFailedCallback(
                    activity, error.getCode(), error.getMsg());
        }
    }

    public void onAdReady() {
        adRequester.adResolved = true;
        loadTime = System.currentTimeMillis();
        // Read once so the loss report and the result branch agree.
        final boolean isExpired = adRequester.isTimedOut();
        if (isExpired) {
            ((RequestSDKWrapper.AsyncAdRequester)adRequester).onAdExpiredSuccess();
        }

        int ecpm = rewardVideoAd.getPrice();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd onADLoad. ECPM: "
                + ecpm + ", PriceLevel: " + rewardVideoAd.getPriceLevel());
        // Only a positive price is recorded. For example, a late ad priced 300 is recorded at 300
        // and reported lost at that same 300, to both the SDK and the tracker.
        if (ecpm > 0) {
            adInfo.setBiddingPrice(ecpm);
            // 超时后才返回的广告，按竞价失败上报
            if (isExpired) {
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd onADLoad. sendLossNotification"
                        + " ECPM: " + ecpm);
                rewardVideoAd.sendLossNotification(
                        LossReasonHelper.getPlatformAdType(
                                adRequester.sdkWrapper.getSdkName(), 101),
                        ecpm);
                EventTracker.getInstance().trackAdBidding(adRequester.sdkWrapper.appContext, new LossEvent(adInfo, 101));
            }
        }

        rewardCallBack = new VivoRewardVideoCallBack(this);
        rewardCallBack.registerAdInfo(adInfo);
        // setAdReady runs before the rewarded check. onAdReady2 is called here only when rewarded
        // is already set; otherwise this method does not call it.
        setAdReady(true);
        if (rewarded) {
            onAdReady2();
        }
        callback.setAdInfo(adInfo);
        // A late ad only reports stats. The result callback is reached only for an ad that loaded
        // in time, and that ad is marked succeeded first.
        if (isExpired) {
            adRequester.reportStat(callback);
        } else {
            callback.setSucceed(true);
            adRequester.resultCallback.onResult(activity, callback.getResult());
        }
    }

    public void onAdShow() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdShow");
        if (listener != null) {
            MainThreadPoster.postTask(new RewardVideoShowTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
        }
        ExposureEvent2 event = new ExposureEvent2();
        event.adInfo = adInfo;
        event.type = 1;
        event.prepare();
        EventTracker.getInstance().trackAdDisplay(adRequester.sdkWrapper.appContext, event);
    }

    public void onRewardVerify() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestRewardVideoAd onReward");
        if (listener != null) {
            MainThreadPoster.postTask(new VivoRewardVerifyTask(this));
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVerify. uuid: " + adInfo.getUuid());
        }
    }
}
