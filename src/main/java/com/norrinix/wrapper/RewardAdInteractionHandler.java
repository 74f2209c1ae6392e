/*
 * Relays the playback events of one loaded reward video ad to the app's RewardedVideoAdListener,
 * which is held by the owning RewardVideoAdListener. Each forwarded event follows the same
 * pattern. If the owner's listener is set, a matching task is posted through MainThreadPoster so
 * the app is called on the main thread; otherwise only a log line with the request uuid is
 * written. Display and bar-click events are also reported to EventTracker whether or not a
 * listener exists, and a bar click is additionally passed to the requester's reportStat. Because
 * owner.listener is final, the null check made here still holds when the posted task runs.
 */
package com.norrinix.wrapper;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * @see TTRewardVideoAd.RewardAdInteractionListener
 * @see RewardVideoAdListener#onRewardVideoAdLoad(TTRewardVideoAd)
 * @see RewardCloseTask
 * @see RewardShowTask
 * @see RewardVideoBarClickTask
 * @see RewardVerifyTask
 * @see RewardVideoCompleteTask
 * @see RewardSkippedVideoTask
 * @see RewardVideoErrorTask
 */
public class RewardAdInteractionHandler implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Load listener that attached this handler to the ad; it supplies the app listener, the
     * request info and the requester.
     */
    public final RewardVideoAdListener owner;

    public RewardAdInteractionHandler(RewardVideoAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClose() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onAdClose");
        if (owner.listener != null) {
            MainThreadPoster.postTask(new RewardCloseTask(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " + owner.requestInfo.getUuid());
        }
    }

    @Override
    public void onAdShow() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onAdShow");
        if (owner.listener != null) {
            MainThreadPoster.postTask(new RewardShowTask(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + owner.requestInfo.getUuid());
        }
        // Tracked regardless of the listener check above, with show type 1 and the event marked ok
        // before it is sent.
        AdShowEvent event = new AdShowEvent();
        event.adInfo = owner.requestInfo;
        event.showType = 1;
        event.markOk();
        EventTracker.getInstance().trackAdDisplay(owner.requester.wrapper.appContext, event);
    }

    @Override
    public void onAdVideoBarClick() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onAdVideoBarClick");
        if (owner.listener != null) {
            MainThreadPoster.postTask(new RewardVideoBarClickTask(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdVideoBarClick. uuid: " + owner.requestInfo.getUuid());
        }
        // A click event with click type 1 is tracked first, and then the requester's stat report
        // runs for the same request info.
        AdClickEvent event = new AdClickEvent();
        event.adInfo = owner.requestInfo;
        event.clickType = 1;
        EventTracker.getInstance().trackAdClick(owner.requester.wrapper.appContext, event);
        GroMoreSDKWrapper.GroMoreAdRequester.reportStat(owner.requester, owner.requestInfo);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Only logged; reward delivery to the app goes through onRewardVerify.
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardArrived" +
                "isRewardValid:" + isRewardValid + ", rewardType:" + rewardType + ", extraInfo:" + extraInfo);
    }

    @Override
    public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardVerify" +
                "verify:" + isRewardValid + ", amount:" + rewardAmount + ", name:" + rewardName + ", errorCode:" + errorCode + ", errorMsg:" + errorMsg);
        // Validity, amount and name go to GroMoreRewardVerifyTask; the error code and message
        // reach only the log.
        if (owner.listener != null) {
            MainThreadPoster.postTask(new GroMoreRewardVerifyTask(this, isRewardValid, rewardAmount, rewardName));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVerify. uuid: " + owner.requestInfo.getUuid());
        }
    }

    @Override
    public void onSkippedVideo() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onSkippedVideo");
        if (owner.listener != null) {
            MainThreadPoster.postTask(new RewardSkippedVideoTask(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onSkippedVideo. uuid: " + owner.requestInfo.getUuid());
        }
    }

    @Override
    public void onVideoComplete() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoComplete");
        if (owner.listener != null) {
            MainThreadPoster.postTask(new RewardVideoCompleteTask(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onVideoComplete. uuid: " + owner.requestInfo.getUuid());
        }
    }

    @Override
    public void onVideoError() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoError");
        // Video errors are relayed through the same null-checked main-thread posting as the other
        // playback events.
        if (owner.listener != null) {
            MainThreadPoster.postTask(new RewardVideoErrorTask(this));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback onVideoError. uuid: " + owner.requestInfo.getUuid());
        }
    }

}
