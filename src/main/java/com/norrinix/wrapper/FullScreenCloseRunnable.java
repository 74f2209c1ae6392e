/*
 * Main-thread task that forwards a full-screen ad close to the caller's listener, passing the
 * adCallBack created on load, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class FullScreenCloseRunnable implements MainThreadPoster.MainThreadTask {

    public final TtFullScreenInteractionListener interactionListener;

    public FullScreenCloseRunnable(TtFullScreenInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // listener is dereferenced without a null check, so the code that posts this task must
        // make sure it is set.
        interactionListener.fullScreenLoadListener.listener.onAdClosed(
                interactionListener.fullScreenLoadListener.adCallBack);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress reaper_callback onAdClose." +
                " uuid: " + interactionListener.adInfo.getUuid());
    }
}
