/*
 * Posted through MainThreadPoster to report an express ad dislike. The banner listener, reached
 * through the owner's express callback and its loader, gets the owner's callback as the ad plus
 * the chosen value, and the value is then logged.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ExpressDislikeTask implements MainThreadPoster.MainThreadTask {
    public final DislikeCallback owner;
    public final String value;

    public ExpressDislikeTask(DislikeCallback dislikeCallback, String value) {
        this.owner = dislikeCallback;
        this.value = value;
    }

    @Override
    public void run() {
        this.owner.expressCallback.loader.bannerListener.onDislike(this.owner.callback, this.value);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback NativeExpressAdListener#onDislike. value: " + this.value);
    }
}
