/*
 * Main-thread task that delivers a GroMore splash click to the app's splash listener and then logs
 * the uuid. Both are reached through the SplashAdInteractionListener it holds.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 开屏广告点击后触发回调任务
 */
public class GroMoreSplashClickTask implements MainThreadPoster.MainThreadTask {

    /**
     * The chains callBackImpl.outer.listener and callBackImpl.adInfo are followed when run()
     * executes, so values set after posting are the ones used.
     */
    public final SplashAdInteractionListener interactionListener;

    public GroMoreSplashClickTask(SplashAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        // The listener is not checked here; onSplashAdClick posts this task only when it is
        // non-null.
        interactionListener.callBackImpl.outer.listener.onSplashAdClick();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onSplashAdClick. uuid: "
                + interactionListener.callBackImpl.adInfo.getUuid());
    }

}
