/*
 * Main-thread task posted by CacheCheckRunnable once the full-screen ad is enabled; it reports
 * render success to the app listener and logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RenderRunnable implements MainThreadPoster.MainThreadTask {

    public final CacheCheckRunnable cacheCheckRunnable;

    public RenderRunnable(CacheCheckRunnable cacheCheckRunnable) {
        this.cacheCheckRunnable = cacheCheckRunnable;
    }

    @Override
    public void run() {
        // All three values are read from the CacheCheckRunnable, so they match the ad that was
        // checked.
        cacheCheckRunnable.fullScreenVideoListener.listener.onRenderSuccess(cacheCheckRunnable.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onRenderSuccess. uuid: " + cacheCheckRunnable.adInfo.getUuid());
    }

}
