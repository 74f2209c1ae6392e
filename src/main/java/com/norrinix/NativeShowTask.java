/*
 * Main-thread task that reports a native ad show to the app's NativeAdListener with the request's
 * callback, then logs the ad uuid.
 */
package com.norrinix;

public class NativeShowTask implements MainThreadPoster.MainThreadTask {
    public final NativeUnifiedListener outer;

    public NativeShowTask(NativeUnifiedListener nativeUnifiedListener) {
        outer = nativeUnifiedListener;
    }

    @Override
    public void run() {
        outer.listener.onNativeAdShow(outer.callBack);
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + outer.adInfo.getUuid());
    }
}
