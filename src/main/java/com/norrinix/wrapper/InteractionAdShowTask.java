/*
 * Main-thread task that forwards an interstitial show to the client listener held by the given
 * InteractionAdListener, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

class InteractionAdShowTask implements MainThreadPoster.MainThreadTask {

    private final InteractionAdListener interactionAdListener;

    InteractionAdShowTask(InteractionAdListener interactionAdListener) {
        this.interactionAdListener = interactionAdListener;
    }

    @Override
    public void run() {
        // Posted only after the caller saw a non-null listener; the field is read again when the
        // task runs.
        interactionAdListener.loadListener.listener.onAdShow(interactionAdListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(),
                "reaper_callback onAdShow. uuid: " + interactionAdListener.adInfo.getUuid());
    }
}
