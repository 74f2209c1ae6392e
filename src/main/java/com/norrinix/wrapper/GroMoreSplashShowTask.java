/*
 * Main-thread task that delivers a GroMore splash show to the app's splash listener and then logs
 * the uuid. Both are reached through the SplashAdInteractionListener it holds.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 开屏广告展示回调任务
 */
public class GroMoreSplashShowTask implements MainThreadPoster.MainThreadTask {

    /**
     * The chains callBackImpl.outer.listener and callBackImpl.adInfo are followed when run()
     * executes, not when the task is built.
     */
    public final SplashAdInteractionListener interactionListener;

    public GroMoreSplashShowTask(SplashAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // The listener is not checked here; onSplashAdShow posts this task only when it is
        // non-null.
        interactionListener.callBackImpl.outer.listener.onSplashAdShow();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onSplashAdShow. uuid: "
                + interactionListener.callBackImpl.adInfo.getUuid());
    }

}
