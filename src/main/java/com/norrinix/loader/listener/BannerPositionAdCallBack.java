/*
 * Banner-position callback built on the feed express callback. Subclasses must supply both
 * dislike-context setters, one of which takes a dislike click listener, while resumeVideo only
 * logs unless it is overridden.
 */
package com.norrinix.loader.listener;

import android.app.Activity;

import com.norrinix.ReaperLog;

/**
 * Banner位置广告回调，支持模板化渲染。
 */
public abstract class BannerPositionAdCallBack extends FeedExpressAdCallBack {

    public static final String TAG = "BannerPositionAdCallBack";

    /**
     * @param mContext 设置需Dislike的Context,以调起dislike弹窗.
     */
    public abstract void setDislikeContext(Activity mContext);

    /**
     * 设置dislike回调
     *
     * @param mContext    设置需Dislike的Context,以调起dislike弹窗.
     * @param mToutiaoDisLikeListener dislike按钮点击回调监听
     */
    public abstract void setDislikeContext(Activity mContext,
                                           OnDislikeListener mToutiaoDisLikeListener);

    /**
     * 继续播放信息流视频，默认不做处理。
     */
    public void resumeVideo() {
        // Log-only default, so callers can invoke it on any banner-position ad.
        ReaperLog.debugWithTag(TAG, "resumeVideo. do nothing!");
    }
}
