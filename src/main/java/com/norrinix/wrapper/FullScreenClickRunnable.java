/*
 * Main-thread task that forwards a full-screen ad click to the caller's listener, passing the
 * adCallBack created on load, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class FullScreenClickRunnable implements MainThreadPoster.MainThreadTask {

    public final TtFullScreenInteractionListener interactionListener;

    public FullScreenClickRunnable(TtFullScreenInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // listener is dereferenced without a null check, so the code that posts this task must
        // make sure it is set.
        interactionListener.fullScreenLoadListener.listener.onAdClicked(
                interactionListener.fullScreenLoadListener.adCallBack);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress reaper_callback onAdClicked." +
                        " uuid: " + interactionListener.adInfo.getUuid());
    }
}
