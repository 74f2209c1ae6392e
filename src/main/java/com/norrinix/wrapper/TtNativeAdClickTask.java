/*
 * Main-thread task that delivers one native ad's click to the app listener of a
 * TtNativeAdListener, passing that object's nativeCallback as the clicked ad.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted only when listener is non-null. The uuid is logged after the listener returns, so no log
 * appears if the call throws.
 */
public class TtNativeAdClickTask implements MainThreadPoster.MainThreadTask {
    /**
     * Read only when the task runs, so listener and nativeCallback are taken as they are at that
     * moment.
     */
    public final TtNativeAdListener loadListener;

    public TtNativeAdClickTask(TtNativeAdListener ttNativeAdListener) {
        this.loadListener = ttNativeAdListener;
    }

    @Override
    public void run() {
        this.loadListener.listener.onNativeAdClick(this.loadListener.nativeCallback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: " + this.loadListener.adInfo.getUuid());
    }
}
