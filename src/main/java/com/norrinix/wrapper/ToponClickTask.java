/*
 * Forwards a native ad click to the caller on the main thread. It uses the callback and
 * adInfoCache held by the NativeEventListener that posted it.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 执行点击的事件响应
 */
public class ToponClickTask implements MainThreadPoster.MainThreadTask {
    /**
     * Its loadListener supplies the caller listener, and its callback identifies the clicked ad.
     */
    public final NativeEventListener parent;

    public ToponClickTask(final NativeEventListener parent) {
        this.parent = parent;
    }

    /**
     * Runs on the main thread. The listener is checked for null before posting and is not
     * rechecked here.
     */
    @Override
    public void run() {
        parent.loadListener.listener.onNativeAdClick(parent.callback);
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "reaper_callback onAdClicked. uuid: " + parent.adInfoCache.getUuid());
    }
}
