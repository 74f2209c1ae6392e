/*
 * Task for MainThreadPoster that reports an ad click. It passes the event listener's stored back
 * callback to that listener's own listener, then logs the ad's uuid.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public class ClickReportTask implements MainThreadPoster.MainThreadTask {

    public final GdtNativeAdEventListener eventListener;

    public ClickReportTask(GdtNativeAdEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void run() {
        eventListener.listener.onNativeAdClick(eventListener.back);
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "reaper_callback onAdClicked. uuid: "
                + eventListener.adInfo.getUuid());
    }
}
