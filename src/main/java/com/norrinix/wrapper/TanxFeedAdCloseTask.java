/*
 * Calls onNativeAdDismiss with the shared native callback and logs the uuid. It is posted from
 * TanxFeedInteractionListener.onAdClose after that method's null check.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers the host dismiss callback on the main thread. It is posted only when the listener is
 * non-null, so run() does not check again.
 */
public class TanxFeedAdCloseTask implements MainThreadPoster.MainThreadTask {

    /**
     * Read when run() executes, so the listener and adInfo held at that moment are used.
     */
    public final TanxFeedInteractionListener interactionListener;

    public TanxFeedAdCloseTask(TanxFeedInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.listener.onNativeAdDismiss(interactionListener.nativeCallback);
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onAdClose. uuid: " +
                interactionListener.adCallback.adInfo.getUuid());
    }
}
