/*
 * Posted by NativeDrawFeedInteractionHandler.onAdShow; it passes the handler's callback to the
 * load listener's app-facing onAdShow.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

public class NativeShowCallbackTask implements MainThreadPoster.MainThreadTask {

    public final NativeDrawFeedInteractionHandler handler;

    public NativeShowCallbackTask(NativeDrawFeedInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.adapter.loadListener.listener.onAdShow(handler.callback);
    }
}
