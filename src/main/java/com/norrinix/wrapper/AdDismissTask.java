/*
 * Task that reports a native ad's dismissal to the listener and then, if the ad carries a dislike
 * listener, fires onDislike on it; the log lines record which path ran.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.OnDislikeListener;

/**
 * 关闭广告任务
 */
public class AdDismissTask implements MainThreadPoster.MainThreadTask {

    public final AdInteractionListener interactionListener;

    public AdDismissTask(final AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.listener.onNativeAdDismiss(interactionListener.adData);
        // The dislike callback runs only after onNativeAdDismiss has returned; without a dislike
        // listener only a log line is written.
        OnDislikeListener dislikeListener = interactionListener.adData.getOnDislikeListener();
        if (dislikeListener != null) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                    "onDislike. uuid: " + interactionListener.adData.getUUID());
            dislikeListener.onDislike("");
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                    "onDislike.OnDislikeListener is null. uuid: "
                            + interactionListener.adData.getUUID());
        }
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                "reaper_callback onAdClose. uuid: "
                        + interactionListener.owner.adInfo.getUuid());
    }
}
