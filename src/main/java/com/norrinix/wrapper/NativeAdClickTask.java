/*
 * Delivers a native ad click later: when run, it calls handler.listener with handler.callback as
 * the ad, then logs the uuid from handler.adInfo, all read from the handler at run time.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 信息流广告点击后的任务
 */
public class NativeAdClickTask implements MainThreadPoster.MainThreadTask {

    public final GroMoreNativeAdInteractionHandler handler;

    public NativeAdClickTask(GroMoreNativeAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onNativeAdClick(handler.callback);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: "
                + handler.adInfo.getUuid());
    }

}
