/*
 * Main-thread task that relays a splash click to the handler's listener and then logs the uuid of
 * the handler's adInfo; both fields are read when run executes, not when the task is created.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Only posted when the handler's listener is non-null, so no check is repeated here.
 */
public class VivoSplashClickTask implements MainThreadPoster.MainThreadTask{
    public final SplashAdHandler handler;

    public VivoSplashClickTask(SplashAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.listener.onSplashAdClick();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onSplashAdClick. uuid: "
                + this.handler.adInfo.getUuid());
    }
}
