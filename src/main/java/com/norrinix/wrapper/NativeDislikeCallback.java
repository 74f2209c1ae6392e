package com.norrinix.wrapper;

import com.norrinix.DislikeDialog;
import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

public class NativeDislikeCallback implements DislikeDialog.DislikeClickListener {

    public final OppoNativeAdCallback nativeCallback;

    public NativeDislikeCallback(OppoNativeAdCallback nativeCallback) {
        this.nativeCallback = nativeCallback;
    }

    @Override
    public void click(DislikeDialog.DislikeItem dislikeItem) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback "
                + "showDislikeDialog click: " + dislikeItem.getText());
        EventTracker.getInstance().trackAdDislike(
                nativeCallback.loadListener.requester.wrapper.appContext,
                new NegativeFeedbackEvent(nativeCallback.adInfo, dislikeItem.getText()));
    }
}
