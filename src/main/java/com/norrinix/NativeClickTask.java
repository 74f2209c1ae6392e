/*
 * Main-thread task that reports a native ad click to the app's NativeAdListener with the request's
 * callback, then logs the ad uuid.
 */
package com.norrinix;

public class NativeClickTask implements MainThreadPoster.MainThreadTask {
    public final NativeUnifiedListener outer;

    public NativeClickTask(NativeUnifiedListener nativeUnifiedListener) {
        outer = nativeUnifiedListener;
    }

    @Override
    public void run() {
        outer.listener.onNativeAdClick(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " + outer.adInfo.getUuid());
    }
}
