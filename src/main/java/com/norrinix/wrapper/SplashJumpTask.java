/*
 * Main-thread task that tells the splash handler's listener the skip/jump was clicked, then logs
 * the ad's uuid; the handler's listener and adInfo must be non-null when it runs.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class SplashJumpTask implements MainThreadPoster.MainThreadTask {

    public final SplashAdEventHandler handler;

    public SplashJumpTask(SplashAdEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onJumpClicked();
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "reaper_callback onJumpClicked. uuid: " + handler.adInfo.getUuid());
    }
}
