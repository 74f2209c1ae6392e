/*
 * Video listener that DrawFeedExpressLoadListener attaches to each loaded express ad. Every
 * callback here only writes a debug log line; none of them notifies the app listener or
 * EventTracker, so video progress, pauses, errors and completion leave no trace beyond the log.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.ReaperLog;

public class ExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener {

    /**
     * The load listener that attached this object, one shared instance per loaded batch.
     */
    public final DrawFeedExpressLoadListener loader;

    public ExpressVideoListener(DrawFeedExpressLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onVideoLoad() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onVideoLoad");
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
        // Both codes are logged exactly as the SDK supplies them, with no mapping.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onVideoError. errorCode: "
                + errorCode + ", extraCode: " + extraCode);
    }

    @Override
    public void onVideoAdStartPlay() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onVideoAdStartPlay");
    }

    @Override
    public void onVideoAdPaused() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onVideoAdPaused");
    }

    @Override
    public void onVideoAdContinuePlay() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onVideoAdContinuePlay");
    }

    @Override
    public void onProgressUpdate(long current, long duration) {
        // Position and duration are logged raw, in whatever unit the SDK reports.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onProgressUpdate. current: "
                + current + ", duration: " + duration);
    }

    @Override
    public void onVideoAdComplete() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onVideoAdComplete");
    }

    @Override
    public void onClickRetry() {
        // A retry tap is only logged and triggers no reload here.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestDrawFeedExpressAd onClickRetry");
    }
}
