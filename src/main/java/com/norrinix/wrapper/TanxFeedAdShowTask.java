/*
 * Calls onNativeAdShow with the shared native callback and logs the uuid. It is posted from
 * handleExposure before display tracking is recorded there.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers the host show callback on the main thread. It is posted only when the listener is
 * non-null, so run() does not check again.
 */
public class TanxFeedAdShowTask implements MainThreadPoster.MainThreadTask {

    /**
     * The listener, nativeCallback and adCallback.adInfo are all read through this one reference.
     */
    public final TanxFeedInteractionListener interactionListener;

    public TanxFeedAdShowTask(TanxFeedInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.listener.onNativeAdShow(interactionListener.nativeCallback);
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " +
                interactionListener.adCallback.adInfo.getUuid());
    }
}
