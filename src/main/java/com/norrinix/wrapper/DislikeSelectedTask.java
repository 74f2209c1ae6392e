/*
 * Delivers a dislike selection later: when run, it passes the chosen value to the
 * OnDislikeListener held by the DislikeCallbackImpl that posted it, then logs that value.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 不喜欢选项选中后通知OnDislikeListener的回调任务
 */
public class DislikeSelectedTask implements MainThreadPoster.MainThreadTask {

    public final DislikeCallbackImpl dislikeCallback;
    public final String value;

    public DislikeSelectedTask(DislikeCallbackImpl dislikeCallback, String value) {
        this.dislikeCallback = dislikeCallback;
        this.value = value;
    }

    @Override
    public void run() {
        // There is no null check because this task is only posted when that final listener is
        // non-null.
        dislikeCallback.listener.onDislike(value);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback OnDislikeListener#onDislike. value: "
                + value);
    }

}
