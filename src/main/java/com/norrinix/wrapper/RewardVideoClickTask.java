/*
 * Runs on the main thread to tell the caller's reward video listener that the video bar was
 * clicked, then logs the ad's uuid. It is posted only when that listener is non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RewardVideoClickTask implements MainThreadPoster.MainThreadTask {

    final RewardVideoAdListenerImpl listenerImpl;

    public RewardVideoClickTask(final RewardVideoAdListenerImpl impl) {
        this.listenerImpl = impl;
    }

    @Override
    public void run() {
        listenerImpl.listener.onAdVideoBarClick();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdVideoBarClick. uuid: " + listenerImpl.adInfo.getUuid());
    }
}
