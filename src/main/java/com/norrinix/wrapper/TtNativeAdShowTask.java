package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted only when listener is non-null. If onNativeAdShow throws, the log line is skipped.
 */
public class TtNativeAdShowTask implements MainThreadPoster.MainThreadTask {
    public final TtNativeAdListener this$2;

    public TtNativeAdShowTask(TtNativeAdListener ttNativeAdListener) {
        this.this$2 = ttNativeAdListener;
    }

    @Override
    public void run() {
        this.this$2.listener.onNativeAdShow(this.this$2.nativeCallback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdShow. uuid: " + this.this$2.adInfo.getUuid());
    }
}
