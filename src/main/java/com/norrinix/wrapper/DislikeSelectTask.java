/*
 * Wraps one dislike selection as a task for MainThreadPoster that hands the value to the listener
 * held by a TtExpressDislikeCallback, then logs it.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Handle ad interaction.
 */
public class DislikeSelectTask implements MainThreadPoster.MainThreadTask {

    public final TtExpressDislikeCallback dislikeCallback;
    public final String value;

    public DislikeSelectTask(TtExpressDislikeCallback dislikeCallback, String value) {
        this.dislikeCallback = dislikeCallback;
        this.value = value;
    }

    @Override
    public void run() {
        // The value is forwarded unchanged, and the listener is read only when the task runs, not
        // when it is built.
        dislikeCallback.listener.onDislike(value);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback OnDislikeListener#onDislike. value: " + value);
    }
}
