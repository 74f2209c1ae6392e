/*
 * Posted by NativeDrawFeedInteractionHandler.onAdCreativeClick; it passes the handler's callback
 * to the load listener's app-facing onAdCreativeClick.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

public class NativeCreativeClickCallbackTask implements MainThreadPoster.MainThreadTask {

    public final NativeDrawFeedInteractionHandler handler;

    public NativeCreativeClickCallbackTask(NativeDrawFeedInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.adapter.loadListener.listener.onAdCreativeClick(handler.callback);
    }
}
