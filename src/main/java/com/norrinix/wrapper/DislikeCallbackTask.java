package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Delivers the dislike value to DislikeCallback's listener on the main thread. The log runs only
 * after onDislike returns.
 */
public class DislikeCallbackTask implements MainThreadPoster.MainThreadTask {
    public final DislikeCallback this$4;
    public final String value;

    public DislikeCallbackTask(DislikeCallback dislikeCallback, String str) {
        this.this$4 = dislikeCallback;
        this.value = str;
    }

    @Override
    public void run() {
        this.this$4.listener.onDislike(this.value);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback OnDislikeListener#onDislike. value: " + this.value);
    }
}
