/*
 * Receives the SDK's dislike events for one express feed ad. When the user picks a reason, the
 * choice is posted to the main thread separately for the per-call OnDislikeListener and for the
 * app's NativeExpressAdListener; cancel and show are only logged. Instances are created by
 * TtExpressAdCallback.setDislikeContext, which passes itself as both expressCallback and callback.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

/**
 * Callback of dislike of ad.
 */
public class TtExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    /**
     * Supplies the native listener and the uuid for log lines.
     */
    public final TtExpressAdCallback expressCallback;
    /**
     * May be null; then only the native listener path can fire.
     */
    public final OnDislikeListener listener;
    /**
     * The ad reported with the dislike; as built by TtExpressAdCallback, it is the same instance
     * as expressCallback.
     */
    public final NativeExpressAdCallBack callback;

    public TtExpressDislikeCallback(TtExpressAdCallback expressCallback,
                           OnDislikeListener listener,
                           NativeExpressAdCallBack callback) {
        this.expressCallback = expressCallback;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onCancel() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "bindDislike. onCancel");
    }

    /**
     * The two listeners are notified independently: either one, both or neither may get the value,
     * each through its own main-thread task.
     */
    @Override
    public void onSelected(int position, String value, boolean isClick) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "bindDislike. onSelected: " + value);

        if (listener != null) {
            // The task receives this object and the chosen value; position and isClick are not
            // passed on.
            MainThreadPoster.postTask(new DislikeSelectTask(this, value));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback OnDislikeListener#onDislike. uuid: " + expressCallback.adInfo.getUuid());
        }

        if (expressCallback.loadListener.nativeAdListener != null) {
            MainThreadPoster.postTask(new NativeDislikeTask(this, value));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback NativeExpressAdListener#onDislike. uuid: " + expressCallback.adInfo.getUuid());
        }
    }

    @Override
    public void onShow() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "bindDislike. onShow");
    }
}
