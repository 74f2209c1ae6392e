/*
 * Adds a wait-for-cache step to template-rendered feed ads: setExpressAdCached polls inherited
 * flags until the ad has received its callback, then reports onRenderSuccess to the given
 * listener. Subclasses supply the Activity, and optionally a listener, used for the dislike
 * dialog.
 */
package com.norrinix.loader.listener;

import android.app.Activity;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.Scheduler;

/**
 * <p>
 * 渲染信息流广告回调接口
 */
public abstract class NativeExpressAdCallBack extends FeedExpressAdCallBack {

    public static final String TAG = "NativeExpressAdCallBack";

    // 设置不喜欢弹窗所用的Activity
    public abstract void setDislikeContext(Activity context);

    // 设置不喜欢弹窗所用的Activity及回调
    public abstract void setDislikeContext(Activity context, OnDislikeListener onSingleDislikeListener);

    /**
     * 等待广告缓存完成，完成后回调onRenderSuccess
     * @param nativeExpressAdListener 广告回调接口
     */
    public void setExpressAdCached(final NativeExpressAdListener nativeExpressAdListener) {
        ReaperLog.debug(TAG, "setExpressAdCached. " + getAdInfo());
        checkExpressAdCached(nativeExpressAdListener);
    }

    private void checkExpressAdCached(final NativeExpressAdListener nativeExpressAdListener) {
        // mIsCallback and mIsDiscard are inherited; once the callback flag is set, success goes
        // through MainThreadPoster rather than being called directly.
        if (mIsCallback) {
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    ReaperLog.debug(TAG, "checkRewardVideoCached reaper_callback onRewardVideoCached. " + getAdInfo());
                    nativeExpressAdListener.onRenderSuccess(NativeExpressAdCallBack.this);
                }
            });
        } else {
            // A discarded ad stops polling and never reports success.
            if (mIsDiscard) {
                ReaperLog.debug(TAG, "checkRewardVideoCached is discard. ignore");
                return;
            }
            // 每500ms重新检查一次
            Scheduler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkExpressAdCached(nativeExpressAdListener);
                }
            }, 500);
        }
    }
}
