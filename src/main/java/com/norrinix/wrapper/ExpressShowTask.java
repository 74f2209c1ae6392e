/*
 * Runs on the main thread to forward a native express ad exposure to the caller's listener with
 * the ad callback set in onAdReady, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 广告展示的回调事件，抛到主线程中处理
 *
 */
public class ExpressShowTask implements MainThreadPoster.MainThreadTask {

    final ExpressFeedAdListener feedListener;

    public ExpressShowTask(final ExpressFeedAdListener listener) {
        this.feedListener = listener;
    }

    @Override
    public void run() {
        feedListener.listener.onAdShow(feedListener.adCallBack);
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + feedListener.adInfo.getUuid());
    }
}
