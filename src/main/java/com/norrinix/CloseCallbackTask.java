/*
 * Main-thread task posted by the event forwarder when the ad is closed. It reports the dismiss to
 * the app listener, then forwards a dislike to the ad's own dislike listener if one is set,
 * logging either outcome along with the uuid.
 */
package com.norrinix;

import com.norrinix.loader.listener.OnDislikeListener;

public class CloseCallbackTask implements MainThreadPoster.MainThreadTask {
    public final NativeAdEventForwarder forwarder;

    public CloseCallbackTask(NativeAdEventForwarder forwarder) {
         this.forwarder = forwarder;
    }

    @Override
    public void run() {
        forwarder.listener.onNativeAdDismiss(forwarder.back);

        OnDislikeListener dislikeListener = forwarder.back.getOnDislikeListener();
        if (dislikeListener != null) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onDislike. uuid: " + forwarder.back.getUUID());
            // The close is reported as a dislike with no reason text.
            dislikeListener.onDislike("");
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "onDislike.OnDislikeListener is null. uuid: " + forwarder.back.getUUID());
        }

        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "reaper_callback onAdClose. uuid: "
                + forwarder.callBack.adInfo.getUuid());
    }
}
