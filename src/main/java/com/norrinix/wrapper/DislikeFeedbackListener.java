/*
 * Handles the item a user picks in the dislike dialog that NativeAdCallback.negativeFeedback
 * shows, and records the choice as a negative-feedback event for that callback's ad.
 */
package com.norrinix.wrapper;

import com.norrinix.DislikeDialog;
import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

public class DislikeFeedbackListener implements DislikeDialog.DislikeClickListener {

    public final NativeAdCallback callback;

    public DislikeFeedbackListener(NativeAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void click(DislikeDialog.DislikeItem item) {
        ReaperLog
                .debugWithTag(GDTSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog click: " + item.getText());

        // The application context is reached through the callback's load listener, requester and
        // wrapper.
        EventTracker.getInstance().trackAdDislike(callback.loadListener.requester.wrapper.appContext, new NegativeFeedbackEvent(callback.adInfo, item.getText()));
    }
}
