/*
 * Main-thread task that calls onSplashAdShow on the owner's handler listener and then logs the
 * owner's uuid. The listener is read when run executes, not when the task is built.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that reports a splash show to the policy; it is posted only when the policy is
 * non-null.
 */
public class MsSplashShowTask implements MainThreadPoster.MainThreadTask {

    /**
     * Source of both the handler and the ad cache.
     */
    public final MsSplashInteractionListener owner;

    public MsSplashShowTask(MsSplashInteractionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.listener.onSplashAdShow();
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "reaper_callback onSplashAdShow. uuid: " + owner.adInfo.getUuid());
    }
}
