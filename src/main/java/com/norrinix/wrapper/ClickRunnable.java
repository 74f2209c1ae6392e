/*
 * Main-thread task that tells the app a full-screen video ad was clicked, then logs the ad's uuid;
 * FullScreenInteractionListener posts it.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ClickRunnable implements MainThreadPoster.MainThreadTask {

    public final FullScreenInteractionListener fullScreenInteractionListener;

    public ClickRunnable(FullScreenInteractionListener fullScreenInteractionListener) {
        this.fullScreenInteractionListener = fullScreenInteractionListener;
    }

    @Override
    public void run() {
        // The callback passed is the interaction listener's own, which identifies the clicked ad
        // to the app.
        fullScreenInteractionListener.fullScreenVideoListener.listener.onAdClicked(fullScreenInteractionListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onAdClicked. uuid: " + fullScreenInteractionListener.adInfo.getUuid());
    }
}
