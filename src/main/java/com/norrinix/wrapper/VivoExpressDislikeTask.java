/*
 * Runs on the main thread and delivers a vivo express feed close to the host listener as a
 * dislike, passing the feed's ad callback, then logs the uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

/**
 * 信息流广告的模板广告dislike回调
 *
 */
public class VivoExpressDislikeTask implements MainThreadPoster.MainThreadTask {

    /**
     * Supplies the host listener, the adCallBack passed to it and the adInfo whose uuid is logged.
     */
    final ExpressFeedAdListener feedListener;

    public VivoExpressDislikeTask(final ExpressFeedAdListener listener) {
        this.feedListener = listener;
    }

    @Override
    public void run() {
        // An SDK close is delivered as a dislike with an empty reason. Listener nullness was
        // checked before posting.
        feedListener.listener.onDislike(feedListener.adCallBack, "");
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "reaper_callback onDislike. uuid: " + feedListener.adInfo.getUuid());
    }
}
