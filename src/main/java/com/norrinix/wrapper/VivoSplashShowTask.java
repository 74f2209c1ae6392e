/*
 * Delivers the splash-show callback on the main thread: the handler's listener hears
 * onSplashAdShow first, and the uuid is logged after it. Only the handler is captured, so its
 * fields are read at run time.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted only when the listener is non-null. The uuid logged is the handler's adInfo field.
 */
public class VivoSplashShowTask implements MainThreadPoster.MainThreadTask {
    public final SplashAdHandler handler;

    public VivoSplashShowTask(SplashAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.listener.onSplashAdShow();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onSplashAdShow. uuid: "
                + this.handler.adInfo.getUuid());
    }
}
