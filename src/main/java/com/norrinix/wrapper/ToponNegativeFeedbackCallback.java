/*
 * Handles a click in the dislike dialog by logging the chosen item's text and sending it to the
 * event tracker as a NegativeFeedbackEvent. The app context and the ad info cache are both reached
 * through the native ad callback passed in at construction.
 */
package com.norrinix.wrapper;

import com.norrinix.DislikeDialog;
import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

/**
 * 负反馈的点击事件绑定
 */
public class ToponNegativeFeedbackCallback implements DislikeDialog.DislikeClickListener {
    public final ToponNativeAdCallback adCallback;

    public ToponNegativeFeedbackCallback(final ToponNativeAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * Records the chosen item's text as a dislike event for this ad's cache. Nothing else happens
     * on click.
     */
    @Override
    public void click(DislikeDialog.DislikeItem item) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog click: " + item.getText());

        // adCallback.adInfoCache is read when the click happens, so the event carries whatever
        // cache the callback holds at that moment.
        EventTracker.getInstance().trackAdDislike(
                adCallback.loadListener.toponRequester.wrapper.appContext,
                new NegativeFeedbackEvent(adCallback.adInfoCache, item.getText()));
    }
}
