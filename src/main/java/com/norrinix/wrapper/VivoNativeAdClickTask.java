/*
 * Runs on the main thread and forwards a native ad click to the VivoNativeAdListener's host
 * listener with the per-ad callback, then logs the uuid from the request info captured when the
 * task was built.
 */
package com.norrinix.wrapper;

import com.norrinix.AdRequestInfo;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;

/**
 * Delivers a click to the host listener on the main thread. It is posted only when that listener
 * is non-null, and run() relies on this.
 */
public class VivoNativeAdClickTask implements MainThreadPoster.MainThreadTask {

    public final VivoNativeAdListener outer;
    /**
     * The per-ad callback and request info are captured when the task is built, so run() reads
     * them from these fields rather than from the outer listener.
     */
    public final SimpleNativeAdCallBack callback;
    public final AdRequestInfo adInfo;

    public VivoNativeAdClickTask(VivoNativeAdListener outer, SimpleNativeAdCallBack callback, AdRequestInfo adInfo) {
        this.outer = outer;
        this.callback = callback;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        outer.listener.onNativeAdClick(callback);
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
    }
}
