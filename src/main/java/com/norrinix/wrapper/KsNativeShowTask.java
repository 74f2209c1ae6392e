/*
 * Main-thread task that reports a native ad show to the host NativeAdListener held by one
 * NativeInteractionListener, handing over its callback handle, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers a native ad show to the host NativeAdListener. NativeInteractionListener posts it only
 * when that listener is non-null, so run never checks.
 */
public class KsNativeShowTask implements MainThreadPoster.MainThreadTask {
    public final NativeInteractionListener nativeInteractionListener;

    public KsNativeShowTask(NativeInteractionListener nativeInteractionListener) {
        this.nativeInteractionListener = nativeInteractionListener;
    }

    @Override
    public void run() {
        // Reads listener, callback and adInfo when run executes, so the interaction listener must
        // still hold them then; the host gets the callback handle, not the SDK ad.
        nativeInteractionListener.listener.onNativeAdShow(nativeInteractionListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "reaper_callback onAdShow. uuid: "
                + nativeInteractionListener.adInfo.getUuid());
    }
}
