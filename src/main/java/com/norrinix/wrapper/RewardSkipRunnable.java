/*
 * Main-thread task that relays a skipped reward video to the caller's listener and then logs the
 * ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardSkipRunnable implements MainThreadPoster.MainThreadTask {

    public final RewardInteractionListener rewardInteractionListener;

    public RewardSkipRunnable(RewardInteractionListener rewardInteractionListener) {
        this.rewardInteractionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        // Posted only after onSkippedVideo has found listener non-null, so it is dereferenced here
        // without a check.
        rewardInteractionListener.rewardLoadListener.listener.onSkippedVideo();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onSkippedVideo." +
                " uuid: " + rewardInteractionListener.rewardLoadListener.adInfo.getUuid() );
    }
}
