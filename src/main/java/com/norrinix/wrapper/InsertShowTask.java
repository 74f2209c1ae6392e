/*
 * Main-thread task that passes the full-screen handle to the app listener's onAdShow, then logs
 * the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Reports the full-screen ad's show to the app listener on the main thread; posted only when that
 * listener is non-null.
 */
public class InsertShowTask implements MainThreadPoster.MainThreadTask {

    public final TtFullScreenInteractionListener interactionListener;

    public InsertShowTask(TtFullScreenInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // The listener and handle come from fullScreenLoadListener, but the logged uuid comes from
        // interactionListener.adInfo, so both must be set before the task runs.
        interactionListener.fullScreenLoadListener.listener.onAdShow(
                interactionListener.fullScreenLoadListener.adCallBack);
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress reaper_callback onAdShow."
                + " uuid: " + interactionListener.adInfo.getUuid());
    }
}
