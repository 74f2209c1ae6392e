/*
 * Posted through MainThreadPoster to hand a dislike value to the owner's listener through
 * onDislike, then write that value to the debug log after the listener returns.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class DislikeCallbackTask implements MainThreadPoster.MainThreadTask {
    public final DislikeCallback owner;
    public final String value;

    public DislikeCallbackTask(DislikeCallback dislikeCallback, String value) {
        this.owner = dislikeCallback;
        this.value = value;
    }

    @Override
    public void run() {
        this.owner.listener.onDislike(this.value);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback OnDislikeListener#onDislike. value: " + this.value);
    }
}
