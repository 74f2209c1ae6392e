/*
 * Forwards an interaction express ad's render success to the app listener as a MainThreadPoster
 * task, then logs the uuid from the listener's AdInfoCache.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

/**
 * renderView posts this only when the listener is non-null, so run does not check it again. The
 * callback itself is passed as the render result.
 */
public class ToponRenderSuccessRunnable implements MainThreadPoster.MainThreadTask {
    public final InteractionExpressAdCallBack back;
    public final ToponInteractionAdCallback interactionCallback;

    public ToponRenderSuccessRunnable(ToponInteractionAdCallback interactionCallback, InteractionExpressAdCallBack back) {
        this.interactionCallback = interactionCallback;
        this.back = back;
    }

    @Override
    public void run() {
        // The listener is notified before the log line, so the uuid is logged only after
        // onRenderSuccess returns normally.
        interactionCallback.adListener.listener.onRenderSuccess(back);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "reaper_callback onRenderSuccess. uuid: " + interactionCallback.adListener.adInfoCache.getUuid());
    }
}
