/*
 * Turns a dislike-dialog choice into a tracked event: click logs the chosen item's text, then
 * gives the shared AdEventBus the application context and a new AdDislikeEvent built from the
 * callback's ad info and that text.
 */
package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.AdDislikeEvent;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.ReaperLog;

/**
 * Reports the reason picked in the dislike dialog for the ad held by the given callback, using the
 * wrapper's application context.
 */
public class VivoNegativeFeedbackListener implements NegativeFeedbackDialog.DislikeCallback {

    public final AdViewCallback adViewCallback;

    public VivoNegativeFeedbackListener(AdViewCallback adViewCallback) {
        this.adViewCallback = adViewCallback;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem item) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog click: " + item.getText());
        AdEventBus eventBus = AdEventBus.getInstance();
        // The chain outer.requester.sdkWrapper is walked again on every click, so each link must
        // be set by then.
        eventBus.trackAdDislike(adViewCallback.outer.requester.sdkWrapper.appContext,
                new AdDislikeEvent(adViewCallback.adInfo, item.getText()));
    }
}
