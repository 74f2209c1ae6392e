/*
 * Wraps one dislike as a task for MainThreadPoster that reports it to the nativeAdListener reached
 * through the callback's expressCallback and loadListener, passing the callback's own callback
 * field along with the value.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Handle ad interaction
 */
public class NativeDislikeTask implements MainThreadPoster.MainThreadTask {

    public final TtExpressDislikeCallback dislikeCallback;
    public final String value;

    public NativeDislikeTask(TtExpressDislikeCallback dislikeCallback, String value) {
        this.dislikeCallback = dislikeCallback;
        this.value = value;
    }

    @Override
    public void run() {
        // The whole chain of fields is read only when the task runs, so each link must be non-null
        // at that time.
        dislikeCallback.expressCallback.loadListener.nativeAdListener.onDislike(dislikeCallback.callback, value);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback NativeExpressAdListener#onDislike. value: " + value);
    }
}
