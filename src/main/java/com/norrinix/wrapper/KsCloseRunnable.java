/*
 * Main-thread task that reports a full-screen video close to the host listener of the
 * KsFullScreenVideoListener behind the given interaction listener, passing that interaction
 * listener's callback handle, then logs its ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers onAdClosed through MainThreadPoster after the SDK dismisses the page. It is posted only
 * when the final listener field is non-null.
 */
public class KsCloseRunnable implements MainThreadPoster.MainThreadTask {

    public final FullScreenInteractionListener fullScreenInteractionListener;

    public KsCloseRunnable(FullScreenInteractionListener fullScreenInteractionListener) {
        this.fullScreenInteractionListener = fullScreenInteractionListener;
    }

    @Override
    public void run() {
        // fullScreenVideoListener and its listener are read when run executes, not when the task
        // is posted, so both must still be set by then.
        fullScreenInteractionListener.fullScreenVideoListener.listener.onAdClosed(
                fullScreenInteractionListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onAdClosed. uuid: " + fullScreenInteractionListener.adInfo.getUuid());
    }
}
