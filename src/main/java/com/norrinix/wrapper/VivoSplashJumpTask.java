/*
 * Relays onJumpClicked from the splash handler to its listener on the main thread, then logs the
 * handler's adInfo uuid. Only the handler is stored, so the listener is the one the handler holds
 * at run time.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * The handler posts this only when its listener is non-null, so run() calls it without a null
 * check.
 */
public class VivoSplashJumpTask implements MainThreadPoster.MainThreadTask {
    public final SplashAdHandler handler;

    public VivoSplashJumpTask(SplashAdHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        this.handler.listener.onJumpClicked();
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onJumpClicked. uuid: "
                + this.handler.adInfo.getUuid());
    }
}
