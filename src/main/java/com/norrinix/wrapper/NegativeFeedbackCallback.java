/*
 * Reports a dislike chosen in the negative-feedback dialog: each click logs the item's text and
 * sends the event tracker a dislike event built from the owning ad callback's ad info and that
 * text.
 */
package com.norrinix.wrapper;

import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

public class NegativeFeedbackCallback implements NegativeFeedbackDialog.DislikeClickListener {

    /**
     * Supplies both the ad info and, through its request listener chain, the context used for
     * tracking.
     */
    public final TanxNativeAdCallback adCallback;

    public NegativeFeedbackCallback(TanxNativeAdCallback adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem reason) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog click: "
                + reason.getText());
        // 统计负反馈行为
        EventTracker.getInstance().trackAdDislike(
                adCallback.requestListener.requester.wrapper.context,
                new NegativeFeedbackEvent(adCallback.adInfo, reason.getText()));
    }
}
