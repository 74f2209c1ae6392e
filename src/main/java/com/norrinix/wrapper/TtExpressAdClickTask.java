/*
 * Main-thread task that delivers one express feed ad's click to the app listener, passing the ad's
 * callback object, then logs the uuid. TtExpressInteractionListener posts it only after checking
 * that the native listener is non-null.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Handle ad interaction.
 */
public class TtExpressAdClickTask implements MainThreadPoster.MainThreadTask {

    /**
     * Supplies the view, ad info and native listener; the native listener must be non-null when
     * this runs.
     */
    public final TtExpressInteractionListener listener;

    public TtExpressAdClickTask(TtExpressInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loadListener.nativeAdListener.onAdClicked(listener.view);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onAdClicked. uuid: " + listener.adInfo.getUuid());
    }
}
