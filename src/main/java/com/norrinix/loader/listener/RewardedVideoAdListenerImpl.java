/*
 * Wraps a RewardedVideoAdListener and relays each callback unchanged. Every callback first writes
 * a debug log that includes the current delegate, then forwards only if the delegate is non-null.
 * release() sets the delegate to null, so any later callback is logged with "null" and dropped.
 * Arguments such as the failure code, reward amount and loaded RewardeVideoCallBack pass through
 * exactly as given.
 */
package com.norrinix.loader.listener;

import com.norrinix.AdLog;

/**
 * RewardedVideoAdListener Implementation
 */
public class RewardedVideoAdListenerImpl implements RewardedVideoAdListener, ReleaseListener {
    public static final String TAG = "RewardedVideoAdListenerImpl";

    /**
     * Delegate that receives the forwarded events. It is public and non-final, so other code can
     * also replace or clear it. While it is null, every callback only logs.
     */
    public RewardedVideoAdListener mRewardedVideoAdListener;

    public RewardedVideoAdListenerImpl(RewardedVideoAdListener rewardedVideoAdListener) {
        mRewardedVideoAdListener = rewardedVideoAdListener;
    }

    @Override
    public void onAdClose() {
        // The delegate's toString() is added to the log so it shows whether events still reach a
        // listener; after release it reads null.
        AdLog.debugWithTag(TAG, "onAdClose mRewardedVideoAdListener: " + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onAdClose();
        }
    }

    @Override
    public void onAdShow() {
        AdLog.debugWithTag(TAG, "onAdShow mRewardedVideoAdListener: " + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onAdShow();
        }
    }

    @Override
    public void onAdShowError(String info) {
        // The info string is passed on but not logged; only the delegate is.
        AdLog.debugWithTag(TAG, "onAdShowError mRewardedVideoAdListener: " + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onAdShowError(info);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdLog.debugWithTag(TAG, "onAdVideoBarClick mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onAdVideoBarClick();
        }
    }

    @Override
    public void onFailed(String code, String msg) {
        // Code and message go to the delegate unchanged, and neither appears in the log.
        AdLog.debugWithTag(TAG, "onFailed mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onFailed(code, msg);
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int amount, String rewardName) {
        // Result, amount and name are forwarded with no checks, so a false rewardVerify or a zero
        // amount still reaches the delegate.
        AdLog.debugWithTag(TAG, "onRewardVerify mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onRewardVerify(rewardVerify, amount, rewardName);
        }
    }

    @Override
    public void onRewardVideoAdLoad(final RewardeVideoCallBack rewardeVideoCallBack) {
        // The loaded RewardeVideoCallBack is handed over as received; after release it is simply
        // not passed anywhere.
        AdLog.debugWithTag(TAG, "onRewardVideoAdLoad mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onRewardVideoAdLoad(rewardeVideoCallBack);
        }
    }

    @Override
    public void onRewardVideoCached() {
        AdLog.debugWithTag(TAG, "onRewardVideoCached mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onRewardVideoCached();
        }
    }

    @Override
    public void onSkippedVideo() {
        AdLog.debugWithTag(TAG, "onSkippedVideo mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onSkippedVideo();
        }
    }

    @Override
    public void onVideoComplete() {
        AdLog.debugWithTag(TAG, "onVideoComplete mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onVideoComplete();
        }
    }

    @Override
    public void onVideoError() {
        AdLog.debugWithTag(TAG, "onVideoError mRewardedVideoAdListener: "
                + mRewardedVideoAdListener);
        if (mRewardedVideoAdListener != null) {
            mRewardedVideoAdListener.onVideoError();
        }
    }

    @Override
    public void release() {
        // Only clears the reference and does not notify the delegate. Calling it again just
        // assigns null again.
        AdLog.debugWithTag(TAG, "release");
        mRewardedVideoAdListener = null;
    }
}
