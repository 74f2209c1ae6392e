/*
 * Runs on the main thread to tell the caller's reward video listener the ad was shown, then logs
 * the uuid. It is queued only when that listener exists.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardVideoShowTask implements MainThreadPoster.MainThreadTask {

    final RewardVideoAdListenerImpl listenerImpl;

    public RewardVideoShowTask(final RewardVideoAdListenerImpl impl) {
        this.listenerImpl = impl;
    }

    @Override
    public void run() {
        listenerImpl.listener.onAdShow();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + listenerImpl.adInfo.getUuid());
    }
}
