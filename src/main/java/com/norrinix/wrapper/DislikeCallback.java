/*
 * Receives the SDK's dislike events for one express banner and passes a selected reason on to two
 * separate receivers. One is the caller's OnDislikeListener and the other is the loader's banner
 * listener. Each notice is posted as its own task through MainThreadPoster and carries the chosen
 * value. Cancel and show events are only logged.
 */
package com.norrinix.wrapper;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.BannerExpressAdCallBack;
import com.norrinix.loader.listener.OnDislikeListener;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressBannerCallBack expressCallback;
    public final OnDislikeListener listener;
    public final BannerExpressAdCallBack callback;

    /**
     * When setDislikeContext builds this object, expressCallback and callback are the same
     * ExpressBannerCallBack, and listener may be null.
     */
    public DislikeCallback(ExpressBannerCallBack expressCallback, OnDislikeListener listener,
                    BannerExpressAdCallBack callback) {
        this.expressCallback = expressCallback;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onSelected(int index, String value, boolean enforce) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                "bindDislike. onSelected: " + value);
        // The two notices are independent. A null OnDislikeListener still lets the banner listener
        // hear about the dislike, and the reverse also holds.
        if (listener != null) {
            MainThreadPoster.postTask(new DislikeCallbackTask(this, value));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback OnDislikeListener#onDislike. " +
                    "uuid: " + expressCallback.cacheInfo.getUuid());
        }
        if (expressCallback.loader.bannerListener != null) {
            MainThreadPoster.postTask(new ExpressDislikeTask(this, value));
        } else {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "listener is null, not reaper_callback NativeExpressAdListener#onDislike. " +
                    "uuid: " + expressCallback.cacheInfo.getUuid());
        }
    }

    /**
     * Cancelling only logs, so neither receiver learns that the dislike dialog closed without a
     * choice.
     */
    @Override
    public void onCancel() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                "bindDislike. onCancel");
    }

    @Override
    public void onShow() {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(),
                "bindDislike. onShow");
    }
}
