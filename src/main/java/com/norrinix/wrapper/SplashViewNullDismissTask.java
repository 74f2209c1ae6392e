/*
 * Runs on the main thread to tell the splash owner's listener that the ad was dismissed because no
 * splash view was created, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class SplashViewNullDismissTask implements MainThreadPoster.MainThreadTask {

    public final SplashViewCallBack viewCallBack;

    public SplashViewNullDismissTask(SplashViewCallBack viewCallBack) {
        this.viewCallBack = viewCallBack;
    }

    @Override
    public void run() {
        // The listener is not null here because SplashViewCallBack posts this task only after
        // checking it.
        viewCallBack.owner.listener.onSplashAdDismiss();
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: "
                + viewCallBack.owner.info.getUuid());
    }
}
