/*
 * Posted through MainThreadPoster to report a native creative click to the listener's
 * onNativeAdClick with the wrapped SimpleNativeAdCallBack, then log the ad's uuid at debug level.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class NativeCreativeClickTask implements MainThreadPoster.MainThreadTask {
    public final TtNativeAdListener loadListener;

    public NativeCreativeClickTask(TtNativeAdListener ttNativeAdListener) {
        this.loadListener = ttNativeAdListener;
    }

    @Override
    public void run() {
        this.loadListener.listener.onNativeAdClick(this.loadListener.nativeCallback);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: " + this.loadListener.adInfo.getUuid());
    }
}
