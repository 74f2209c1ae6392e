/*
 * Main-thread task that reports a template ad dismissal to the host express listener as a dislike,
 * then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class MimoTemplateDislikeCallback implements MainThreadPoster.MainThreadTask {

    public final MimoTemplateInteractionListener templateInteractionListener;

    public MimoTemplateDislikeCallback(MimoTemplateInteractionListener templateInteractionListener) {
        this.templateInteractionListener = templateInteractionListener;
    }

    @Override
    public void run() {
        // Posted from onAdDismissed only when expressListener is non-null; the SDK dismissal is
        // surfaced to the host as onDislike.
        templateInteractionListener.expressAdCallback.templateLoadListener.
                expressListener.onDislike(
                templateInteractionListener.expressAdCallback.callback, "");
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "reaper_callback onDislike. uuid: "
                        + templateInteractionListener.expressAdCallback.adInfo.getUuid());
    }
}
