/*
 * Calls onNativeAdClick on the host listener with the shared native callback, then logs the ad's
 * uuid. TanxFeedInteractionListener.handleClick posts it.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers the host click callback on the main thread. It is posted only when the listener is
 * non-null, so run() does not check again.
 */
public class TanxFeedAdClickTask implements MainThreadPoster.MainThreadTask {

    /**
     * Provides the listener, the native callback and, through adCallback.adInfo, the uuid.
     */
    public final TanxFeedInteractionListener interactionListener;

    public TanxFeedAdClickTask(TanxFeedInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.listener.onNativeAdClick(interactionListener.nativeCallback);
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " +
                interactionListener.adCallback.adInfo.getUuid());
    }
}
