/*
 * Main-thread task that tells the app listener the reward video was skipped, then logs the request
 * uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 回调onSkippedVideo。
 * @see RewardAdInteractionHandler#onSkippedVideo()
 * @see MainThreadPoster#postTask(MainThreadPoster.MainThreadTask)
 */
public class RewardSkippedVideoTask implements MainThreadPoster.MainThreadTask {

    public final RewardAdInteractionHandler handler;

    public RewardSkippedVideoTask(RewardAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Called without a null check, since the handler posts this task only when the final
        // listener field is set.
        handler.owner.listener.onSkippedVideo();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onSkippedVideo. uuid: " + handler.owner.requestInfo.getUuid());
    }

}
