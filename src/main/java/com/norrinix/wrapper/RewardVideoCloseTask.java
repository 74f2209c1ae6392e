/*
 * Runs on the main thread to tell the caller's reward video listener the ad closed, then logs the
 * uuid. It is queued only when that listener exists.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardVideoCloseTask implements MainThreadPoster.MainThreadTask {

    final RewardVideoAdListenerImpl listenerImpl;

    public RewardVideoCloseTask(final RewardVideoAdListenerImpl impl) {
        this.listenerImpl = impl;
    }

    @Override
    public void run() {
        listenerImpl.listener.onAdClose();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdClose. uuid: " + listenerImpl.adInfo.getUuid());
    }
}
