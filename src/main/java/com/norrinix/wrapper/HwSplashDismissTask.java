/*
 * Main-thread task that delivers a splash dismiss to the listener held by the
 * SplashAdLoadCallback, then logs the uuid when request info is present.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that delivers the splash dismiss to the app listener.
 */
public class HwSplashDismissTask implements MainThreadPoster.MainThreadTask {
    /**
     * The listener and adInfo are read when run() executes, not when the task is built.
     */
    public final SplashAdLoadCallback splashLoadCallback;

    public HwSplashDismissTask(SplashAdLoadCallback splashLoadCallback) {
        this.splashLoadCallback = splashLoadCallback;
    }

    @Override
    public void run() {
        // The task is only posted when the listener is non-null, so the listener is not checked
        // again here.
        splashLoadCallback.listener.onSplashAdDismiss();
        // adInfo is checked only for the log line. The dismiss reaches the listener even when
        // adInfo is null.
        if (splashLoadCallback.adInfo != null) {
            ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: " + splashLoadCallback.adInfo.getUuid());
        }
    }
}
