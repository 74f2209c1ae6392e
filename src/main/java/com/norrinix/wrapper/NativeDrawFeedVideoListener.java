/*
 * Video listener for a native draw-feed ad that turns video clicks into click events with
 * clickType 1 on requestInfo, using the app context reached through loader.requester.wrapper. It
 * never calls the app-facing listener, and a retry tap is only logged.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;

public class NativeDrawFeedVideoListener implements TTDrawFeedAd.DrawVideoListener {

    public final TtDrawFeedAdListener loader;

    /**
     * Record attached to every click event this listener tracks.
     */
    public final AdInfoCache requestInfo;

    public NativeDrawFeedVideoListener(TtDrawFeedAdListener loader, AdInfoCache requestInfo) {
        this.loader = loader;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onClick() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeed onClick");
        final AdClickEvent adClickEvent = new AdClickEvent();
        adClickEvent.adInfo = requestInfo;
        adClickEvent.clickType = 1;
        EventTracker.getInstance().trackAdClick(loader.requester.wrapper.appContext, adClickEvent);
    }

    @Override
    public void onClickRetry() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "NativeDrawFeed onClickRetry");
    }
}
