package com.norrinix.wrapper;

import com.norrinix.DislikeDialog;
import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

/**
 * 监听不喜欢区域的点击事件，用户负反馈上报
 */
public class JdDislikeFeedbackListener implements DislikeDialog.DislikeClickListener {

    public final JDAdRequesterVideoCallback videoCallback;

    public JdDislikeFeedbackListener(JDAdRequesterVideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    @Override
    public void click(DislikeDialog.DislikeItem item) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog click: " + item.getText());
        EventTracker.getInstance().trackAdDislike(videoCallback.handler.requester.wrapper.appContext, new NegativeFeedbackEvent(videoCallback.info, item.getText()));
    }
}
