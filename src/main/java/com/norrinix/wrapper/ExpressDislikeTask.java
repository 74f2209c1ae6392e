package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that reports the dislike to expressListener together with the callback's
 * adCallback, then logs the value.
 */
public class ExpressDislikeTask implements MainThreadPoster.MainThreadTask {
    public final DislikeCallback this$4;
    public final String value;

    public ExpressDislikeTask(DislikeCallback dislikeCallback, String str) {
        this.this$4 = dislikeCallback;
        this.value = str;
    }

    @Override
    public void run() {
        this.this$4.expressCallback.loader.bannerListener.onDislike(this.this$4.callback, this.value);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback NativeExpressAdListener#onDislike. value: " + this.value);
    }
}
