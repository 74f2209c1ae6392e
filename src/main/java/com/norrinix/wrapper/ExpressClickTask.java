/*
 * Runs on the main thread to forward a native express ad click to the caller's listener with the
 * ad callback built in onAdReady, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 广告被点击的回调事件，这里抛到主线程中处理
 *
 */
public class ExpressClickTask implements MainThreadPoster.MainThreadTask {

    final ExpressFeedAdListener feedListener;

    public ExpressClickTask(final ExpressFeedAdListener listener) {
        this.feedListener = listener;
    }

    @Override
    public void run() {
        feedListener.listener.onAdClicked(feedListener.adCallBack);
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: " + feedListener.adInfo.getUuid());
    }
}
