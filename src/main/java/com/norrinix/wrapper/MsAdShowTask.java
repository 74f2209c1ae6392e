/*
 * Main-thread task that calls onNativeAdShow on the listener held by its AdInteractionListener,
 * passing that object's adData, and then logs the uuid of its owner's ad info. Every value is read
 * through the one constructor argument.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 广告显示任务
 */
public class MsAdShowTask implements MainThreadPoster.MainThreadTask {

    /**
     * Posted to the main thread to report a native ad impression to the app's listener.
     */
    public final AdInteractionListener interactionListener;

    public MsAdShowTask(final AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // The app callback runs before the log line, so an exception thrown by the listener skips
        // the log.
        interactionListener.listener.onNativeAdShow(interactionListener.adData);
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: "
                        + interactionListener.owner.adInfo.getUuid());
    }
}
