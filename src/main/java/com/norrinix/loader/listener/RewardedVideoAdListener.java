/*
 * Extends AdListener with the rewarded video's events. onRewardVideoAdLoad hands over the
 * RewardeVideoCallBack for the loaded ad, and onRewardVerify reports whether the reward was
 * verified, with its amount and name.
 */
package com.norrinix.loader.listener;

/**
 * Listener of a rewarded video: load, cache, show, bar click, skip, end, reward and close.
 */
public interface RewardedVideoAdListener extends AdListener {

    void onAdClose();

    void onAdShow();

    void onAdShowError(String info);

    void onAdVideoBarClick();

    void onRewardVerify(boolean rewardVerify, int amount, String rewardName);

    void onRewardVideoAdLoad(RewardeVideoCallBack rewardeVideoCallBack);

    void onRewardVideoCached();

    void onSkippedVideo();

    void onVideoComplete();

    void onVideoError();
}
