/*
 * Main-thread task that hands one express feed ad's render failure to the app listener with the
 * SDK's message and code, then logs the uuid. The message and code are captured when
 * TtExpressInteractionListener posts the task, so they are still available when it runs later on
 * the main thread.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Handle ad interaction.
 */
public class TtExpressListenerRenderFailTask implements MainThreadPoster.MainThreadTask {

    /**
     * Supplies the view, ad info and native listener; the native listener must be non-null when
     * this runs.
     */
    public final TtExpressInteractionListener listener;
    public final String message;
    public final int code;

    public TtExpressListenerRenderFailTask(TtExpressInteractionListener listener, String message, int code) {
        this.listener = listener;
        this.message = message;
        this.code = code;
    }

    @Override
    public void run() {
        listener.loadListener.nativeAdListener.onRenderFail(listener.view, message, code);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "reaper_callback onRenderFail. uuid: " + listener.adInfo.getUuid());
    }
}
