/*
 * Turns a dislike item picked in the negative feedback dialog into tracking. It logs the item's
 * text and sends a NegativeFeedbackEvent built from videoCallback.adInfo and that same text.
 */
package com.norrinix.wrapper;

import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

/**
 * 监听不喜欢区域的点击事件，用户负反馈上报
 */
public class JdDislikeFeedbackListener implements NegativeFeedbackDialog.DislikeClickListener {

    /**
     * Supplies both the ad info for the event and, through handler.requester.wrapper, the app
     * context.
     */
    public final JDAdRequesterVideoCallback videoCallback;

    public JdDislikeFeedbackListener(JDAdRequesterVideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem item) {
        // item must be non-null, because its text is read for both the log and the event.
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showNegativeFeedbackDialog click: " + item.getText());
        EventTracker.getInstance().trackAdDislike(videoCallback.handler.requester.wrapper.appContext, new NegativeFeedbackEvent(videoCallback.adInfo, item.getText()));
    }
}
