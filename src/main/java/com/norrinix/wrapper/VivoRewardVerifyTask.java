/*
 * Main-thread task that passes the reward-verify callback to the listener held by a
 * RewardVideoAdListenerImpl and then logs that ad's uuid, so the log line appears only after the
 * listener call has returned.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class VivoRewardVerifyTask implements MainThreadPoster.MainThreadTask {

    final RewardVideoAdListenerImpl listenerImpl;

    public VivoRewardVerifyTask(final RewardVideoAdListenerImpl impl) {
        this.listenerImpl = impl;
    }

    @Override
    public void run() {
        // Always reports the reward as verified, with amount 0 and an empty name. No server result
        // is read here.
        listenerImpl.listener.onRewardVerify(true, 0, "");
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onRewardVerify. uuid: " + listenerImpl.adInfo.getUuid());
    }
}
