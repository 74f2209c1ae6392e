/*
 * Main-thread task that tells the interaction listener about a click, passing the load listener's
 * expressAdCallBack, then logs the ad's uuid.
 */
package com.norrinix;

public class InteractionClickReporter implements MainThreadPoster.MainThreadTask {
    public final InteractionAdLoadListener outer;

    public InteractionClickReporter(InteractionAdLoadListener interactionAdLoadListener) {
        outer = interactionAdLoadListener;
    }

    @Override
    public void run() {
        // The task is posted only when listener is non-null, so it is not checked again here.
        outer.listener.onAdClicked(outer.expressAdCallBack);
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onAdClicked. uuid: "
                + outer.adInfo.getUuid());
    }
}
