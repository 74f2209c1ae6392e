/*
 * Main-thread task posted by the event forwarder on a click: it reports the click to the app's
 * native ad listener with the wrapped ad, then logs the ad uuid.
 */
package com.norrinix;

public class ClickCallbackTask implements MainThreadPoster.MainThreadTask {
    public final NativeAdEventForwarder forwarder;

    public ClickCallbackTask(NativeAdEventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void run() {
        forwarder.listener.onNativeAdClick(forwarder.back);
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onAdClicked. uuid: "
                + forwarder.callBack.adInfo.getUuid());
    }
}
