/*
 * Main-thread task that reports a full-screen video show to the host listener of the originating
 * KsFullScreenVideoListener, passing the interaction listener's callback handle, then logs that
 * ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers onAdShow through MainThreadPoster. FullScreenInteractionListener posts it at video
 * start, and only with a non-null listener.
 */
public class KsShowRunnable implements MainThreadPoster.MainThreadTask {

    public final FullScreenInteractionListener fullScreenInteractionListener;

    public KsShowRunnable(FullScreenInteractionListener fullScreenInteractionListener) {
        this.fullScreenInteractionListener = fullScreenInteractionListener;
    }

    @Override
    public void run() {
        // Both this task and KsCloseRunnable pass fullScreenInteractionListener.callback, so the
        // show and the close for one ad reach the host with the same handle object.
        fullScreenInteractionListener.fullScreenVideoListener.listener.onAdShow(fullScreenInteractionListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onAdShow. uuid: " + fullScreenInteractionListener.adInfo.getUuid());
    }
}
