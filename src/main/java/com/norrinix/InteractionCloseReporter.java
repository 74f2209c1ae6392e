/*
 * Main-thread task that tells the interaction listener the ad closed, passing the load listener's
 * expressAdCallBack, then logs the uuid.
 */
package com.norrinix;

public class InteractionCloseReporter implements MainThreadPoster.MainThreadTask {
    public final InteractionAdLoadListener outer;

    public InteractionCloseReporter(InteractionAdLoadListener interactionAdLoadListener) {
        outer = interactionAdLoadListener;
    }

    @Override
    public void run() {
        outer.listener.onAdClosed(outer.expressAdCallBack);
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onAdClosed. uuid: "
                + outer.adInfo.getUuid());
    }
}
