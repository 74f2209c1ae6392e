/*
 * Main-thread task that reports a template ad click to the host express listener, passing the
 * express callback's handle, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class MimoTemplateClickCallback implements MainThreadPoster.MainThreadTask {

    public final MimoTemplateInteractionListener templateInteractionListener;

    public MimoTemplateClickCallback(MimoTemplateInteractionListener templateInteractionListener) {
        this.templateInteractionListener = templateInteractionListener;
    }

    @Override
    public void run() {
        // Posted only after MimoTemplateInteractionListener.onAdClick has checked that
        // expressListener is non-null.
        templateInteractionListener.expressAdCallback.templateLoadListener.
                expressListener.onAdClicked(templateInteractionListener.expressAdCallback.callback);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "reaper_callback onAdClicked. uuid: "
                        + templateInteractionListener.expressAdCallback.adInfo.getUuid());
    }
}
