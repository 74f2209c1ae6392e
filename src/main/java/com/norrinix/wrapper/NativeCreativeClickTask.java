package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted by onAdCreativeClick only when listener is non-null. The log runs after the listener call
 * returns.
 */
public class NativeCreativeClickTask implements MainThreadPoster.MainThreadTask {
    public final TtNativeAdListener this$2;

    public NativeCreativeClickTask(TtNativeAdListener ttNativeAdListener) {
        this.this$2 = ttNativeAdListener;
    }

    @Override
    public void run() {
        this.this$2.listener.onNativeAdClick(this.this$2.nativeCallback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: " + this.this$2.adInfo.getUuid());
    }
}
