/*
 * Relays playback events of a loaded reward ad to the app's RewardedVideoAdListener, found through
 * the HwRewardVideoCallBack's loadCallback. Each event hands its own runnable to MainThreadPoster
 * only when that listener is non-null; otherwise it logs the ad's uuid. Opening the ad also
 * records a display event, whether or not a listener exists.
 */
package com.norrinix.wrapper;

import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

public class RewardAdStatusCallback extends RewardAdStatusListener {
    /**
     * Every handler reads listener, adInfo and requester through rewardVideoCallBack.loadCallback,
     * so both must be non-null when any event arrives.
     */
    public final HwRewardVideoCallBack rewardVideoCallBack;

    public RewardAdStatusCallback(HwRewardVideoCallBack rewardVideoCallBack) {
        this.rewardVideoCallBack = rewardVideoCallBack;
    }

    @Override
    public void onRewardAdFailedToShow(int errorCode) {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardAdFailedToShow. errCode: " + errorCode);
        RewardedVideoAdListener listener = rewardVideoCallBack.loadCallback.listener;
        if (listener != null) {
            // The runnable receives this object and the error code and is queued through
            // MainThreadPoster instead of running inline.
            MainThreadPoster.postTask(new ShowErrorEventRunnable(this, errorCode));
        } else {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShowError. uuid: " + rewardVideoCallBack.loadCallback.adInfo.getUuid());
        }
    }

    @Override
    public void onRewarded(Reward reward) {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestRewardVideoAd onReward");
        RewardedVideoAdListener listener = rewardVideoCallBack.loadCallback.listener;
        if (listener != null) {
            // The reward notification is queued the same way, carrying only this object because
            // the Reward argument is not passed on.
            MainThreadPoster.postTask(new RewardEventRunnable(this));
        } else {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVerify. uuid: " + rewardVideoCallBack.loadCallback.adInfo.getUuid());
        }
    }

    @Override
    public void onRewardAdOpened() {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestRewardVideoAd onRewardAdOpened");
        RewardedVideoAdListener listener = rewardVideoCallBack.loadCallback.listener;
        if (listener != null) {
            // The show notification is queued first; the display tracking below runs regardless of
            // the listener.
            MainThreadPoster.postTask(new ShowEventRunnable(this));
        } else {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + rewardVideoCallBack.loadCallback.adInfo.getUuid());
        }

        AdShowEvent event = new AdShowEvent();
        event.adInfo = rewardVideoCallBack.loadCallback.adInfo;
        // showType is fixed at 1 on this path and the event is always marked ok, since the library
        // reported the ad as opened.
        event.showType = 1;
        event.markOk();
        // The application context comes from the wrapper held by the requester that issued the
        // load.
        EventTracker.getInstance().trackAdDisplay(
                rewardVideoCallBack.loadCallback.requester.wrapper.appContext, event);
    }

    @Override
    public void onRewardAdClosed() {
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestRewardVideoAd onAdClose");
        RewardedVideoAdListener listener = rewardVideoCallBack.loadCallback.listener;
        if (listener != null) {
            // The close notification goes through MainThreadPoster like the other events, and
            // nothing else is done on close.
            MainThreadPoster.postTask(new CloseEventRunnable(this));
        } else {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " + rewardVideoCallBack.loadCallback.adInfo.getUuid());
        }
    }
}
