/*
 * Reports a choice made in the negative-feedback dialog: each click logs the chosen item and sends
 * a dislike event, built from the owner's ad info and the item's text, to EventTracker.
 */
package com.norrinix.wrapper;

import com.norrinix.EventTracker;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.ReaperLog;

/**
 * 广告负反馈回调
 */
public class NegativeFeedbackListener implements NegativeFeedbackDialog.DislikeClickListener {

    public final NativeAdViewCallBack owner;

    public NegativeFeedbackListener(final NativeAdViewCallBack owner) {
        this.owner = owner;
    }

    @Override
    public void click(NegativeFeedbackDialog.DislikeItem item) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                "requestNativeAd#onNativeLoad#negativeFeedback"
                        + " showDislikeDialog click: " + item.getText());

        // The owner, its load listener, that listener's requester and the requester's wrapper must
        // all be non-null, since the tracker reaches appContext through that chain.
        NegativeFeedbackEvent dislikeEvent = new NegativeFeedbackEvent(owner.adInfo,
                item.getText());
        // 发送负反馈统计信息
        EventTracker.getInstance().trackAdDislike(owner.loadListener.requester.wrapper.appContext,
                dislikeEvent);
    }
}
