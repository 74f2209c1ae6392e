/*
 * Gives the app a reward video handle backed by a RewardAdLoadCallback. Validity uses a limit of
 * 60, and server-side verification is always reported as supported. Showing hands the activity to
 * rewardAd along with a new RewardAdStatusCallback.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.EventTracker;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;

/**
 * This is the handle exposed to the app after a successful load. Every query and show call reads
 * its ad and request state from the RewardAdLoadCallback that created it.
 */
public class HwRewardVideoCallBack extends SimpleRewardVideoCallBack {

    /**
     * Supplies rewardAd, adInfo and requester. showRewardedVideoAd reads all three without null
     * checks.
     */
    public final RewardAdLoadCallback loadCallback;

    public HwRewardVideoCallBack(RewardAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        // rewardAd is final on the load callback, so this result cannot change after construction.
        return loadCallback.rewardAd != null;
    }

    @Override
    public boolean isAdValidity() {
        // Uses the same limit of 60 as the other wrappers' handles.
        return isAdValidity(60);
    }

    @Override
    public boolean isSupportServerSideVerification() {
        return true;
    }

    @Override
    public void showRewardedVideoAd(Activity activityToShow) {
        // Unlike InsertInteractionCallBack, there is no destroyed check here, so every call
        // reaches rewardAd.show.
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestRewardVideoAd showRewardedVideoAd. uuid: " + loadCallback.adInfo.getUuid());
        // Each show gets a fresh status callback bound to this handle.
        loadCallback.rewardAd.show(activityToShow, new RewardAdStatusCallback(this));

        // App display is tracked as soon as show is requested, separately from the open event
        // tracked by the status callback.
        EventTracker.getInstance().trackAppAdDisplay(
                loadCallback.requester.wrapper.appContext,
                new ReaperAdParams(loadCallback.adInfo));
    }
}
