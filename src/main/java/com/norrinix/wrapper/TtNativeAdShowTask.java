/*
 * Runs on the main thread and forwards a native ad show event to the app listener held by a
 * TtNativeAdListener, passing its native callback, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted only when listener is non-null. If onNativeAdShow throws, the log line is skipped.
 */
public class TtNativeAdShowTask implements MainThreadPoster.MainThreadTask {
    /**
     * Supplies the app listener, the nativeCallback passed to it, and the adInfo whose uuid is
     * logged after delivery.
     */
    public final TtNativeAdListener loadListener;

    public TtNativeAdShowTask(TtNativeAdListener ttNativeAdListener) {
        this.loadListener = ttNativeAdListener;
    }

    @Override
    public void run() {
        this.loadListener.listener.onNativeAdShow(this.loadListener.nativeCallback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdShow. uuid: " + this.loadListener.adInfo.getUuid());
    }
}
