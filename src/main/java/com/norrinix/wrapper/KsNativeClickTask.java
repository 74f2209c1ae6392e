/*
 * Main-thread task that reports a native ad click to the host NativeAdListener held by one
 * NativeInteractionListener, passing that listener's callback handle, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers a native ad click to the host NativeAdListener. NativeInteractionListener posts it only
 * when that listener is non-null, so run never checks.
 */
public class KsNativeClickTask implements MainThreadPoster.MainThreadTask {
    public final NativeInteractionListener nativeInteractionListener;

    public KsNativeClickTask(NativeInteractionListener nativeInteractionListener) {
        this.nativeInteractionListener = nativeInteractionListener;
    }

    @Override
    public void run() {
        // listener, callback and adInfo are all read from the interaction listener at run time,
        // not when the task was posted.
        nativeInteractionListener.listener.onNativeAdClick(nativeInteractionListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: "
                + nativeInteractionListener.adInfo.getUuid());
    }
}
