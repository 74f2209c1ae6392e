/*
 * Main-thread task that relays a reward video playback error to the caller's listener and then
 * logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardErrorRunnable implements MainThreadPoster.MainThreadTask {

    public final RewardInteractionListener rewardInteractionListener;

    public RewardErrorRunnable(RewardInteractionListener rewardInteractionListener) {
        this.rewardInteractionListener = rewardInteractionListener;
    }

    @Override
    public void run() {
        // Posted only after onVideoError has found listener non-null; no error details reach the
        // caller through this call.
        rewardInteractionListener.rewardLoadListener.listener.onVideoError();
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onVideoError." +
                " uuid: " + rewardInteractionListener.rewardLoadListener.adInfo.getUuid() );
    }
}
