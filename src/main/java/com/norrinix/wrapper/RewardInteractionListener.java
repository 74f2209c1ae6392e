/*
 * Adapts the SDK's reward video interaction events to the caller's listener, which is held by
 * TtRewardVideoAdListener. For each event it checks whether that listener is set. If it is, a
 * matching Reward*Runnable is posted to the main thread; if not, the ad's uuid is logged and the
 * event is dropped. Show and bar-click events also report a display or click event through
 * EventTracker, using the requester's app context, whether or not a listener exists.
 * onRewardArrived only logs.
 */
package com.norrinix.wrapper;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * All state lives in the load listener, whose listener, adInfo and requester are read on each
     * event, so they must be set before the SDK fires interaction callbacks.
     */
    public final TtRewardVideoAdListener rewardLoadListener;

    public RewardInteractionListener(TtRewardVideoAdListener rewardVideoAdListener) {
        this.rewardLoadListener = rewardVideoAdListener;
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onAdShow");
        // The null check runs on the SDK's calling thread, while the posted task dereferences
        // listener later on the main thread.
        if (rewardLoadListener.listener != null) {
            MainThreadPoster.postTask(new RewardShowRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdShow."
                    + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        }
        // 展现事件上报
        AdShowEvent adShowEvent = new AdShowEvent();
        // Tracking sits outside the listener check, so shows are recorded even when no one is
        // listening. showType 1 and markOk are applied before the event is handed over.
        adShowEvent.adInfo = rewardLoadListener.adInfo;
        adShowEvent.showType = 1;
        adShowEvent.markOk();
        EventTracker.getInstance().trackAdDisplay(
                rewardLoadListener.requester.wrapper.appContext, adShowEvent);
    }

    @Override
    public void onAdVideoBarClick() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onAdVideoBarClick");
        if (rewardLoadListener.listener != null) {
            MainThreadPoster.postTask(new RewardClickRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdVideoBarClick."
                    + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        }
        // 点击事件上报
        AdClickEvent adClickEvent = new AdClickEvent();
        // clickType 1 is set; unlike the show event, no markOk call is made before tracking.
        adClickEvent.adInfo = rewardLoadListener.adInfo;
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(rewardLoadListener.requester.wrapper.appContext, adClickEvent);
        // 判断是否需要解锁屏幕
        rewardLoadListener.requester.reportStat(rewardLoadListener.adInfo);
    }

    @Override
    public void onAdClose() {
        // Close, complete, error and skip only relay to the listener and do no event tracking.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onAdClose");
        if (rewardLoadListener.listener != null) {
            MainThreadPoster.postTask(new RewardCloseRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onAdClose."
                    + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        }
    }

    @Override
    public void onVideoComplete() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onVideoComplete");
        if (rewardLoadListener.listener != null) {
            MainThreadPoster.postTask(new RewardCompleteRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onVideoComplete."
                    + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        }
    }

    @Override
    public void onVideoError() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onVideoError");
        if (rewardLoadListener.listener != null) {
            MainThreadPoster.postTask(new RewardErrorRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onVideoError."
                    + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                               int errorCode, String errorMsg) {
        // errorCode and errorMsg are only logged here; the posted task carries just the verify
        // flag, the amount and the name.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onRewardVerify"
                + "verify:" + rewardVerify + ", amount:" + rewardAmount + ", name:" + rewardName
                + ", errorCode:" + errorCode + ", errorMsg:" + errorMsg);
        if (rewardLoadListener.listener != null) {
            MainThreadPoster.postTask(
                    new RewardVerifyRunnable(this, rewardVerify, rewardAmount, rewardName));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onRewardVerify."
                    + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        }
    }

    @Override
    public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
        // No task is posted here, so the caller's listener hears about rewards only through
        // onRewardVerify.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onRewardArrived"
                + "isRewardValid:" + rewardVerify + ", rewardType:" + rewardType
                + ", extraInfo:" + extraInfo);
    }

    @Override
    public void onSkippedVideo() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestRewardVideoAd onSkippedVideo");
        if (rewardLoadListener.listener != null) {
            MainThreadPoster.postTask(new RewardSkipRunnable(this));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback onSkippedVideo."
                    + " uuid: " + rewardLoadListener.adInfo.getUuid() );
        }
    }
}
