/*
 * Main-thread task that tells the publisher listener a feed ad was shown, then logs the uuid;
 * FeedInteractionListener posts it only when that listener is non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class FeedShowTask implements MainThreadPoster.MainThreadTask {
    public final FeedInteractionListener feedListener;

    public FeedShowTask(FeedInteractionListener feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public void run() {
        feedListener.listener.onAdShow(feedListener.callback);
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "reaper_callback onAdShow. uuid: "
                + feedListener.adInfo.getUuid());
    }
}
