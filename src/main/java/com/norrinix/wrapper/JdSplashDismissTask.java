/*
 * Main-thread task that tells the owning JdSplashAdListener's host listener the splash was
 * dismissed, then logs owner.info's uuid; it holds only that owner reference.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class JdSplashDismissTask implements MainThreadPoster.MainThreadTask {

    public final JdSplashAdListener owner;

    public JdSplashDismissTask(JdSplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.onSplashAdDismiss();
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: "
                + owner.info.getUuid());
    }
}
