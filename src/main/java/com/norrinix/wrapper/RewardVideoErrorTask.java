/*
 * Main-thread task that tells the app listener the reward video hit a playback error, then logs
 * the request uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 回调onVideoError。
 * @see RewardAdInteractionHandler#onVideoError()
 * @see MainThreadPoster#postTask(MainThreadPoster.MainThreadTask)
 */
public class RewardVideoErrorTask implements MainThreadPoster.MainThreadTask {

    public final RewardAdInteractionHandler handler;

    public RewardVideoErrorTask(RewardAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Called without a null check, since the handler posts this task only when the final
        // listener field is set.
        handler.owner.listener.onVideoError();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onVideoError. uuid: " + handler.owner.requestInfo.getUuid());
    }

}
