/*
 * Main-thread task that forwards a feed ad dislike to the publisher listener with an empty reason
 * string, then logs the uuid; it is posted only when that listener is non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class FeedDislikeTask implements MainThreadPoster.MainThreadTask {
    public final FeedInteractionListener feedListener;

    public FeedDislikeTask(FeedInteractionListener feedListener) {
        this.feedListener = feedListener;
    }

    @Override
    public void run() {
        feedListener.listener.onDislike(feedListener.callback, "");
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "reaper_callback onDislikeClicked. uuid: "
                + feedListener.adInfo.getUuid());
    }
}
