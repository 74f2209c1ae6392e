/*
 * Main-thread task that tells the app listener the reward video ad was closed, then logs the
 * request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 回调onAdClose。
 *
 * @see RewardAdInteractionHandler#onAdClose()
 * @see MainThreadPoster#postTask(MainThreadPoster.MainThreadTask)
 */
public class RewardCloseTask implements MainThreadPoster.MainThreadTask {
    public final RewardAdInteractionHandler handler;

    public RewardCloseTask(RewardAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // No null check here; the handler checked the final listener field before posting. The log
        // line runs only if the listener returns normally.
        handler.owner.listener.onAdClose();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onAdClose. uuid: " + handler.owner.requestInfo.getUuid());
    }
}
