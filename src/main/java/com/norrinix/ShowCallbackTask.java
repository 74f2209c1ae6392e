/*
 * Main-thread task posted by the event forwarder on exposure: it reports the show to the app's
 * native ad listener with the wrapped ad, then logs the ad uuid.
 */
package com.norrinix;

public class ShowCallbackTask implements MainThreadPoster.MainThreadTask {
    public final NativeAdEventForwarder forwarder;

    public ShowCallbackTask(NativeAdEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void run() {
        forwarder.listener.onNativeAdShow(forwarder.back);
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onAdShow. uuid: "
                + forwarder.callBack.adInfo.getUuid());
    }
}
