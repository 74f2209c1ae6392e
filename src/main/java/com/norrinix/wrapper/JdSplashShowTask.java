/*
 * Main-thread task that reports a splash show to owner.listener and then logs owner.info's uuid,
 * so the owner needs both fields set before this task runs.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class JdSplashShowTask implements MainThreadPoster.MainThreadTask {

    public final JdSplashAdListener owner;

    public JdSplashShowTask(JdSplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onSplashAdShow();
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "reaper_callback onSplashAdShow. uuid: "
                + owner.info.getUuid());
    }
}
