/*
 * Sends onSplashAdDismiss later when a rendered splash ad yields no view. showSplashAd posts it
 * only when the outer listener is non-null, and that final field lets the call below skip its own
 * check.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 开屏SplashView创建失败，触发广告关闭事件
 */
public class SplashDismissTask implements MainThreadPoster.MainThreadTask {

    public final SplashAdCallBackImpl callBackImpl;

    public SplashDismissTask(SplashAdCallBackImpl callBackImpl) {
        this.callBackImpl = callBackImpl;
    }

    @Override
    public void run() {
        callBackImpl.outer.listener.onSplashAdDismiss();
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onSplashAdDismiss. uuid: "
                + callBackImpl.adInfo.getUuid());
    }

}
