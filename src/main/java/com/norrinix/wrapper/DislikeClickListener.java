/*
 * Receives the reason picked in the negative-feedback dialog that NativeCallBack.negativeFeedback
 * shows, and reports it as a dislike event for that callback's ad. The application context it uses
 * is reached through the load listener, requester and wrapper chain.
 */
package com.norrinix.wrapper;

import com.norrinix.AdEventBus;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

public class DislikeClickListener implements NegativeFeedbackDialog.DislikeClickListener {
    public final NativeCallBack nativeCallBack;

    public DislikeClickListener(NativeCallBack nativeCallBack) {
        this.nativeCallBack = nativeCallBack;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem item) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback"
                + " showDislikeDialog click: " + item.getText());
        AdEventBus eventBus = AdEventBus.getInstance();
        eventBus.trackAdDislike(nativeCallBack.loadListener.requester.wrapper.appContext,
                new NegativeFeedbackEvent(nativeCallBack.adInfo, item.getText()));
    }
}
