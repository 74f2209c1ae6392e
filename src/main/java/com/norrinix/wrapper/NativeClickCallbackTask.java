/*
 * Posted by NativeDrawFeedInteractionHandler.onAdClicked; it passes the handler's callback to the
 * load listener's app-facing onAdClicked.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

public class NativeClickCallbackTask implements MainThreadPoster.MainThreadTask {

    public final NativeDrawFeedInteractionHandler handler;

    public NativeClickCallbackTask(NativeDrawFeedInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.adapter.loadListener.listener.onAdClicked(handler.callback);
    }
}
