/*
 * Handles a choice in the negative feedback dialog shown by the native ad callback. It logs the
 * chosen item's text and reports a dislike event for the ad, with that text as the reason, to the
 * AdEventBus using the application context.
 */
package com.norrinix;

public class NegativeFeedbackListener implements NegativeFeedbackDialog.DislikeClickListener {

    public final OctopusNativeAdCallBack callBack;

    public NegativeFeedbackListener(OctopusNativeAdCallBack callBack) {
        this.callBack = callBack;
    }
    @Override
    public void click(NegativeFeedbackDialog.DislikeItem dislikeItem) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(),
                 "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog click: "
                + dislikeItem.getText());
        AdEventBus.getInstance().trackAdDislike(callBack.loadListener.outer.wrapper.appContext,
        new AdDislikeEvent(callBack.adInfo, dislikeItem.getText())
        );
    }
}
