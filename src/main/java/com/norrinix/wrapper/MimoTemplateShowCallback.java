/*
 * Main-thread task that reports a template ad show to the host express listener, passing the
 * express callback's handle, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class MimoTemplateShowCallback implements MainThreadPoster.MainThreadTask {

    public final MimoTemplateInteractionListener templateInteractionListener;

    public MimoTemplateShowCallback(MimoTemplateInteractionListener templateInteractionListener) {
        this.templateInteractionListener = templateInteractionListener;
    }

    @Override
    public void run() {
        // Posted only from onAdShow after expressListener was checked to be non-null.
        templateInteractionListener.expressAdCallback.templateLoadListener.
                expressListener.onAdShow(templateInteractionListener.expressAdCallback.callback);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: "
                        + templateInteractionListener.expressAdCallback.adInfo.getUuid());
    }
}
