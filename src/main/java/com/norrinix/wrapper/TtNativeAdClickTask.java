package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Posted only when listener is non-null. The uuid is logged after the listener returns, so no log
 * appears if the call throws.
 */
public class TtNativeAdClickTask implements MainThreadPoster.MainThreadTask {
    public final TtNativeAdListener this$2;

    public TtNativeAdClickTask(TtNativeAdListener ttNativeAdListener) {
        this.this$2 = ttNativeAdListener;
    }

    @Override
    public void run() {
        this.this$2.listener.onNativeAdClick(this.this$2.nativeCallback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: " + this.this$2.adInfo.getUuid());
    }
}
