/*
 * Task run through MainThreadPoster that tells the full-screen video app listener the ad is
 * showing, passing the interaction callback as the ad, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ShowRunnable implements MainThreadPoster.MainThreadTask {
    public final FullScreenVideoListener videoListener;

    public ShowRunnable(FullScreenVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public void run() {
        FullScreenVideoAdListener adListener = videoListener.adListener;
        // In FullScreenVideoListener this is posted only after a non-null listener check.
        adListener.listener.onAdShow(adListener.interactionCallback);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "requestFullScreenVideoImpl#onFullScreenVideoAdLoad#onAdShow reaper_callback onAdShow. uuid: " +
                videoListener.requestInfo.getUuid());
    }
}
