/*
 * Bridges the ad SDK's dislike dialog to the app's two dislike listeners. Show and cancel are only
 * logged. A selection is fanned out as up to two separate tasks posted through MainThreadPoster.
 * DislikeSelectedTask serves the OnDislikeListener, and DislikeNativeExpressTask serves the feed
 * listener reached through expressCallBack. Each task is posted only when its own listener is
 * non-null, so either can fire without the other.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

/**
 * 模板广告不喜欢选项的交互回调
 */
public class DislikeCallbackImpl implements TTAdDislike.DislikeInteractionCallback {

    /**
     * Supplies both the ad info whose uuid goes into the skip logs and the feed listener that
     * receives the express-ad dislike.
     */
    public final GroMoreFeedExpressAdCallBack expressCallBack;
    public final OnDislikeListener listener;
    public final NativeExpressAdCallBack callback;

    public DislikeCallbackImpl(GroMoreFeedExpressAdCallBack expressCallBack,
                        OnDislikeListener listener,
                        NativeExpressAdCallBack callback) {
        this.expressCallBack = expressCallBack;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onShow() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "bindDislike. onShow");
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "bindDislike. onSelected: " + value);

        // listener is final, so this check also covers DislikeSelectedTask, which later calls it
        // without checking again.
        if (listener != null) {
            MainThreadPoster.postTask(new DislikeSelectedTask(this, value));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback OnDislikeListener#onDislike. uuid: "
                    + expressCallBack.adInfo.getUuid());
        }

        // The target checked here is expressCallBack.feedListener.listener; this.callback is only the
        // argument passed to it.
        if (expressCallBack.feedListener.listener != null) {
            MainThreadPoster.postTask(new DislikeNativeExpressTask(this, value));
        } else {
            ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "listener is null, not reaper_callback NativeExpressAdListener#onDislike. uuid: "
                    + expressCallBack.adInfo.getUuid());
        }
    }

    @Override
    public void onCancel() {
        ReaperLog.debugWithTag(GroMoreSDKWrapper.getLogTag(), "bindDislike. onCancel");
    }

}
