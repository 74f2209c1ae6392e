/*
 * Main-thread task that tells the app listener the reward video finished playing, then logs the
 * request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 回调onVideoComplete。
 * @see RewardAdInteractionHandler#onVideoComplete()
 * @see MainThreadPoster#postTask(MainThreadPoster.MainThreadTask)
 */
public class RewardVideoCompleteTask implements MainThreadPoster.MainThreadTask {

    public final RewardAdInteractionHandler handler;

    public RewardVideoCompleteTask(RewardAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Called without a null check, since the handler posts this task only when the final
        // listener field is set.
        handler.owner.listener.onVideoComplete();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onVideoComplete. uuid: " + handler.owner.requestInfo.getUuid());
    }

}
