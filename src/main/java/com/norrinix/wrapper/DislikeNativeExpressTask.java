package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 不喜欢选项选中后通知模板广告监听的回调任务
 */
public class DislikeNativeExpressTask implements MainThreadPoster.MainThreadTask {

    public final DislikeCallbackImpl dislikeCallback;
    public final String value;

    public DislikeNativeExpressTask(DislikeCallbackImpl dislikeCallback, String value) {
        this.dislikeCallback = dislikeCallback;
        this.value = value;
    }

    @Override
    public void run() {
        // The listener comes from expressCallBack.feedListener, while the ad argument is the
        // NativeExpressAdCallBack stored on DislikeCallbackImpl; the task is posted only when that
        // listener is non-null.
        dislikeCallback.expressCallBack.feedListener.listener.onDislike(dislikeCallback.callback, value);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback NativeExpressAdListener#onDislike. value: "
                + value);
    }

}
