/*
 * Main-thread task that gives one reward verification to the reward listener reached through
 * handler.owner, then logs the request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 回调onRewardVerify。
 * @see RewardAdInteractionHandler#onRewardVerify(boolean, int, String, int, String)
 * @see MainThreadPoster#postTask(MainThreadPoster.MainThreadTask)
 */
public class GroMoreRewardVerifyTask implements MainThreadPoster.MainThreadTask {

    /**
     * Supplies the owner whose listener and requestInfo are read when the task runs, not when it
     * is built.
     */
    public final RewardAdInteractionHandler handler;
    /**
     * The values are captured at the SDK callback so the main-thread task delivers exactly what
     * was verified.
     */
    public final boolean isRewardValid;
    public final int rewardAmount;
    public final String rewardName;

    public GroMoreRewardVerifyTask(RewardAdInteractionHandler handler, boolean isRewardValid, int rewardAmount, String rewardName) {
        this.handler = handler;
        this.isRewardValid = isRewardValid;
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    /**
     * owner.listener is called without a null check, so it must be non-null by the time the task
     * runs.
     */
    @Override
    public void run() {
        // Only validity, amount and name reach the listener. The SDK error code and message stop
        // at the handler log.
        handler.owner.listener.onRewardVerify(isRewardValid, rewardAmount, rewardName);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onRewardVerify. uuid: " + handler.owner.requestInfo.getUuid());
    }

}
