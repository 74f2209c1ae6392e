/*
 * Task run through MainThreadPoster that reports a full-screen video bar click to the app listener
 * as onAdClicked with the interaction callback, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class VideoClickRunnable implements MainThreadPoster.MainThreadTask {
    public final FullScreenVideoListener videoListener;

    public VideoClickRunnable(FullScreenVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        FullScreenVideoAdListener adListener = videoListener.adListener;
        // In FullScreenVideoListener this is posted only after a non-null listener check.
        adListener.listener.onAdClicked(adListener.interactionCallback);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdVideoBarClick reaper_callback onAdClicked. uuid: " +
                videoListener.requestInfo.getUuid());
    }
}
