/*
 * Receives the item chosen in a negative-feedback dialog for a native ad, logs its text and
 * records a dislike event built from the callback's ad info and that text.
 */
package com.norrinix.wrapper;

import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

public class NativeDislikeCallback implements NegativeFeedbackDialog.DislikeClickListener {

    public final OppoNativeAdCallback nativeCallback;

    public NativeDislikeCallback(OppoNativeAdCallback nativeCallback) {
        this.nativeCallback = nativeCallback;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem dislikeItem) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback "
                + "showDislikeDialog click: " + dislikeItem.getText());
        // The app context comes from the callback's loadListener, requester, wrapper chain.
        EventTracker.getInstance().trackAdDislike(
                nativeCallback.loadListener.requester.wrapper.appContext,
                new NegativeFeedbackEvent(nativeCallback.adInfo, dislikeItem.getText()));
    }
}
