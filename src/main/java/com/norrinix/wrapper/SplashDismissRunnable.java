/*
 * Deferred task that reports a splash dismissal to a SplashAdListener given at construction,
 * logging the uuid only when ad info is present.
 */
package com.norrinix.wrapper;

import com.norrinix.AdInfoCache;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SplashAdListener;

/** 开屏广告关闭的Runnable */
public class SplashDismissRunnable implements MainThreadPoster.MainThreadTask {

    public final HotSplashCallback hotSplashCallback;
    /**
     * Listener and ad info are captured here instead of being read from hotSplashCallback at run
     * time.
     */
    public final SplashAdListener listener;
    public final AdInfoCache adInfo;

    public SplashDismissRunnable(HotSplashCallback hotSplashCallback,
                                 SplashAdListener listener,
                                 AdInfoCache adInfo) {
        this.hotSplashCallback = hotSplashCallback;
        this.listener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        listener.onSplashAdDismiss();
        // adInfo may be null; the listener is still notified.
        if (adInfo != null) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: "
                    + adInfo.getUuid());
        }
    }
}
