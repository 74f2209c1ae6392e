/*
 * Deferred task that forwards a native-ad click to the owning listener's NativeAdListener with its
 * stored callback, then logs the ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/** 信息流点击的Runnable */
public class NativeClickRunnable implements MainThreadPoster.MainThreadTask {

    public final NativeInteractListener interactListener;

    public NativeClickRunnable(NativeInteractListener interactListener) {
        this.interactListener = interactListener;
    }

    @Override
    public void run() {
        // Relies on onClick posting this task only when listener is non-null.
        interactListener.listener.onNativeAdClick(interactListener.callback);
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: "
                + interactListener.adInfo.getUuid());
    }
}
