/*
 * Main-thread task that calls the splash listener's click callback and logs the uuid, both read
 * from the JdSplashAdListener that posted it.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class JdSplashClickTask implements MainThreadPoster.MainThreadTask {

    public final JdSplashAdListener owner;

    public JdSplashClickTask(JdSplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Not null-checked here. onClick posts this task only when the listener is set.
        owner.listener.onSplashAdClick();
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "reaper_callback onSplashAdClick. uuid: "
                + owner.info.getUuid());
    }
}
