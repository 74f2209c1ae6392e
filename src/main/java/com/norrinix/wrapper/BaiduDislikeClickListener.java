/*
 * Handles a tap on one entry of the negative-feedback dialog that
 * BaiduNativeAdCallBack.negativeFeedback builds, forwarding the chosen dislike event to the ad
 * response and reporting it.
 */
package com.norrinix.wrapper;

import com.baidu.mobads.sdk.api.DislikeEvent;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

public class BaiduDislikeClickListener implements NegativeFeedbackDialog.DislikeClickListener {
    public final BaiduNativeAdCallBack nativeCallBack;

    public BaiduDislikeClickListener(BaiduNativeAdCallBack nativeCallBack) {
        this.nativeCallBack = nativeCallBack;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem item) {
        // The tag holds the SDK DislikeEvent that negativeFeedback stored in each item; an item
        // with any other tag is ignored, so nothing is forwarded and nothing is reported.
        Object tag = item.getTag();
        if (tag instanceof DislikeEvent) {
            DislikeEvent event = (DislikeEvent) tag;
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback showNegativeFeedbackDialog click: " + event.getDislikeName());
            nativeCallBack.response.dislikeClick(event);
            // 负反馈事件上报
            EventTracker.getInstance().trackAdDislike(nativeCallBack.feedListener.adRequester.wrapper.appContext,
                new NegativeFeedbackEvent(nativeCallBack.adInfo, item.getText()));
        }
    }
}
