/*
 * Deferred task that forwards a native-ad exposure to the app's NativeAdListener with the stored
 * callback, then logs the ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/** 信息流曝光的Runnable */
public class NativeShowRunnable implements MainThreadPoster.MainThreadTask {

    public final NativeInteractListener interactListener;

    public NativeShowRunnable(NativeInteractListener interactListener) {
        this.interactListener = interactListener;
    }

    @Override
    public void run() {
        // Relies on onShow posting this task only when listener is non-null.
        interactListener.listener.onNativeAdShow(interactListener.callback);
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: " + interactListener.adInfo.getUuid());
    }
}
