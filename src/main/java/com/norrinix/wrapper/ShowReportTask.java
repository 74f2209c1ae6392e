/*
 * Task for MainThreadPoster that reports an ad show. It passes the event listener's stored back
 * callback to that listener's own listener, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ShowReportTask implements MainThreadPoster.MainThreadTask {

    public final GdtNativeAdEventListener eventListener;

    public ShowReportTask(GdtNativeAdEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void run() {
        eventListener.listener.onNativeAdShow(eventListener.back);
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: "
                + eventListener.adInfo.getUuid());
    }
}
