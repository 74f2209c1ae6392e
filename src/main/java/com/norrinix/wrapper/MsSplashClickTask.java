/*
 * Main-thread task that calls onSplashAdClick on the owner's handler listener and then logs the
 * owner's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * Main-thread task that reports a splash click to the policy; it is posted only when the policy is
 * non-null.
 */
public class MsSplashClickTask implements MainThreadPoster.MainThreadTask {

    /**
     * Gives run access to both the shared handler and this ad's cache.
     */
    public final MsSplashInteractionListener owner;

    public MsSplashClickTask(MsSplashInteractionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.listener.onSplashAdClick();
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "reaper_callback onSplashAdClick. uuid: " + owner.adInfo.getUuid());
    }
}
