/*
 * Main-thread task that tells the interaction listener the ad was shown, passing the load
 * listener's expressAdCallBack, then logs the uuid.
 */
package com.norrinix;

public class InteractionShowReporter implements MainThreadPoster.MainThreadTask {
    public final InteractionAdLoadListener outer;

    public InteractionShowReporter(InteractionAdLoadListener interactionAdLoadListener) {
        outer = interactionAdLoadListener;
    }

    @Override
    public void run() {
        outer.listener.onAdShow(outer.expressAdCallBack);
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onAdShow. uuid: "
                + outer.adInfo.getUuid());
    }
}
