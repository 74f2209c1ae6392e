package com.norrinix.loader.listener;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.loader.NativeViewBinder;

/**
 * 原生视频信息流广告回调
 */
public abstract class NativeDrawFeedAdCallBack extends BiddingAdCallBack implements NegativeFeedbackInterface {
    /**
     * 展示广告视图
     *
     * @param containerView   广告视图容器
     * @param layoutParams    广告在容器内的LayoutParams
     * @param nativeViewBinder 广告的视图元素绑定 NativeViewBinder
     * @return 渲染广告视图
     */
    public abstract View showAdView(ViewGroup containerView, ViewGroup.LayoutParams layoutParams, NativeViewBinder nativeViewBinder);

    /**
     * 设置暂停图标
     * @param pauseIcon           暂停图标
     * @param pauseIconGravity    暂停图标位置
     */
    public abstract void setPauseIcon(Bitmap pauseIcon,int pauseIconGravity);

    /**设置是否能中断播放
     * @param result
     */
    public abstract void setCanInterruptVideoPlay(boolean result);
}
