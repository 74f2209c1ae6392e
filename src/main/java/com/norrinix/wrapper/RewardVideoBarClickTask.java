/*
 * Main-thread task that tells the app listener the reward video's bar was clicked, then logs the
 * request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 回调onAdVideoBarClick。
 * @see RewardAdInteractionHandler#onAdVideoBarClick()
 * @see MainThreadPoster#postTask(MainThreadPoster.MainThreadTask)
 */
public class RewardVideoBarClickTask implements MainThreadPoster.MainThreadTask {

    public final RewardAdInteractionHandler handler;

    public RewardVideoBarClickTask(RewardAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Called without a null check, since the handler posts this task only when the final
        // listener field is set.
        handler.owner.listener.onAdVideoBarClick();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onAdVideoBarClick. uuid: " + handler.owner.requestInfo.getUuid());
    }
}
