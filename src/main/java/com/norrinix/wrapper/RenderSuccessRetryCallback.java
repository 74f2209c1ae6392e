/*
 * Task posted by CheckCacheRetryTask once a poll succeeds. It reads the listener, the callback and
 * the uuid from that task and reports render success.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class RenderSuccessRetryCallback implements MainThreadPoster.MainThreadTask {
    public final CheckCacheRetryTask retryTask;

    public RenderSuccessRetryCallback(CheckCacheRetryTask retryTask) {
        this.retryTask = retryTask;
    }

    @Override
    public void run() {
        retryTask.callBackImpl.interstitialListener.listener.onRenderSuccess(retryTask.callBack);
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "reaper_callback onRenderSuccess. uuid: "
                + retryTask.info.getUuid());
    }
}
