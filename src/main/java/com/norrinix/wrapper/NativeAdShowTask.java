/*
 * Delivers a native ad display later: when run, it calls handler.listener with handler.callback as
 * the ad, then logs the uuid from handler.adInfo, all read from the handler at run time.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 信息流广告展示后的任务
 */
public class NativeAdShowTask implements MainThreadPoster.MainThreadTask {

    public final GroMoreNativeAdInteractionHandler handler;

    public NativeAdShowTask(GroMoreNativeAdInteractionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.listener.onNativeAdShow(handler.callback);
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: "
                + handler.adInfo.getUuid());
    }

}
