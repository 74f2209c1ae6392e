/*
 * Delivers one splash-dismiss callback on the main thread. The listener and ad info are fixed when
 * the task is built, so changes to the handler's fields before run executes do not change which
 * listener is told or which uuid is logged. handler is stored but not read in run.
 */
package com.norrinix.wrapper;

import com.norrinix.AdInfoCache;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;

/**
 * Unlike the other tasks, this one gets the listener and adInfo passed in instead of reading them
 * from the handler. A null adInfo skips only the log; the dismiss still fires.
 */
public class VivoSplashDismissTask implements MainThreadPoster.MainThreadTask {
    public final SplashAdHandler handler;
    public final SplashAdListener listener;
    public final AdInfoCache adInfo;

    public VivoSplashDismissTask(SplashAdHandler handler, SplashAdListener listener, AdInfoCache adInfo) {
        this.handler = handler;
        this.listener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        this.listener.onSplashAdDismiss();
        if (null != this.adInfo) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: "
                    + this.adInfo.getUuid());
        }
    }
}
