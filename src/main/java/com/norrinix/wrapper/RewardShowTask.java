/*
 * Main-thread task that tells the app listener the reward video ad was shown, then logs the
 * request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 回调onAdShow。
 *
 * @see RewardAdInteractionHandler#onAdShow()
 * @see MainThreadPoster#postTask(MainThreadPoster.MainThreadTask)
 */
public class RewardShowTask implements MainThreadPoster.MainThreadTask {

    public final RewardAdInteractionHandler handler;

    public RewardShowTask(RewardAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Relies on the handler's null check of the final listener field made before posting.
        handler.owner.listener.onAdShow();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + handler.owner.requestInfo.getUuid());
    }
}
