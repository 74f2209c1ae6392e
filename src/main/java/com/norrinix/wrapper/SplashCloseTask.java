/*
 * Maps the SDK close type to a SplashAdListener callback when run later: 1 becomes onJumpClicked,
 * 2 becomes onSplashAdDismiss, and any other value calls and logs nothing.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 开屏广告关闭回调任务
 */
public class SplashCloseTask implements MainThreadPoster.MainThreadTask {

    public final SplashAdInteractionListener interactionListener;
    public final int closeType;

    public SplashCloseTask(SplashAdInteractionListener interactionListener, int closeType) {
        this.interactionListener = interactionListener;
        this.closeType = closeType;
    }

    @Override
    public void run() {
        // listener is read without a null check because this task is only posted when the outer
        // callback's final listener is non-null.
        if (closeType == 1) {
            interactionListener.callBackImpl.outer.listener.onJumpClicked();
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onJumpClicked. uuid: "
                    + interactionListener.callBackImpl.adInfo.getUuid());
        } else if (closeType == 2) {
            interactionListener.callBackImpl.outer.listener.onSplashAdDismiss();
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: "
                    + interactionListener.callBackImpl.adInfo.getUuid());
        }
    }

}
