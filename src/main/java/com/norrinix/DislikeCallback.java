/*
 * Handles a choice made in a native ad's negative-feedback dialog. It logs the chosen item's text,
 * then reports a dislike event through the shared EventTracker, pairing the request's ad info with
 * that text.
 */
package com.norrinix;

public class DislikeCallback implements NegativeFeedbackDialog.DislikeClickListener {
    public final BeiziNativeAdCallBack callBack;

    public DislikeCallback(BeiziNativeAdCallBack nativeAdCallBack) {
        callBack = nativeAdCallBack;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem dislikeItem) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog click: " + dislikeItem.getText());
        EventTracker instance = EventTracker.getInstance();
        NativeUnifiedListener nativeListener = callBack.outer;
        // The app context comes from the requester's wrapper, reached through the native listener
        // that owns the callback.
        instance.trackAdDislike(nativeListener.adRequester.wrapper.appContext, new NegativeFeedbackEvent(nativeListener.adInfo, dislikeItem.getText()));
    }
}
