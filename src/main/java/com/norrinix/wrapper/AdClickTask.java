/*
 * Task that forwards a click on a native ad to the listener held by its AdInteractionListener,
 * then logs the owner's ad uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 广告点击任务
 */
public class AdClickTask implements MainThreadPoster.MainThreadTask {

    /**
     * Supplies the listener, the ad data and the owning callback that run reads.
     */
    public final AdInteractionListener interactionListener;

    public AdClickTask(final AdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        interactionListener.listener.onNativeAdClick(interactionListener.adData);
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                "reaper_callback onAdClicked. uuid: "
                        + interactionListener.owner.adInfo.getUuid());
    }
}
