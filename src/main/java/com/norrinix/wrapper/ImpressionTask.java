/*
 * Main-thread task that passes a native ad impression to the load listener's app-facing listener,
 * using the parent's callback, and then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 执行展示的事件响应
 */
public class ImpressionTask implements MainThreadPoster.MainThreadTask {
    public final NativeEventListener parent;

    public ImpressionTask(final NativeEventListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.loadListener.listener.onNativeAdShow(parent.callback);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "reaper_callback onAdShow. uuid: " + parent.adInfoCache.getUuid());
    }
}
