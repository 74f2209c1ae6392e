/*
 * Main-thread task that forwards a feed ad click to the publisher listener, then logs the ad uuid;
 * FeedInteractionListener posts it only after checking that listener is non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class FeedClickTask implements MainThreadPoster.MainThreadTask {
    public final FeedInteractionListener feedListener;

    public FeedClickTask(FeedInteractionListener feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public void run() {
        feedListener.listener.onAdClicked(feedListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: "
                + feedListener.adInfo.getUuid());
    }
}
