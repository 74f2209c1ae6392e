/*
 * Adds a render-once, release-on-destroy life cycle to the bidding callback. render() marks itself
 * as called, records the start time and posts renderView() to the main thread; destroy() sets the
 * destroyed flag and then calls the subclass's releaseAd(). The view size stays WRAP_CONTENT until
 * setSize is called, and the two track methods report a display trigger for the cached ad as
 * success or failure.
 */
package com.norrinix.loader.listener;

import android.widget.FrameLayout;

import com.norrinix.DefaultStats;
import com.norrinix.EventTracker;
import com.norrinix.AppContextHolder;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;

public abstract class ExpressAdCallBack extends BiddingAdCallBack {

    public static final String TAG = "ExpressAdCallBack";
    public boolean isDestroyed;
    public int viewWidth = FrameLayout.LayoutParams.WRAP_CONTENT;
    public int viewHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
    /**
     * Guard for render(); it is never reset here, so renderView() is posted at most once per
     * instance, even if rendering later fails.
     */
    public boolean isCallRender;
    public long startRenderTime;

    /*
     * render调用后，获取实际渲染View。
     */
    public abstract void renderView();

    /*
     * 释放广告资源。
     */
    public abstract void releaseAd();

    /**
     * 在主线程调用 renderView()，只调用一次。
     */
    public void render() {

        if (isCallRender) {
            ReaperLog.debugWithTag(TAG, "render already call renderView(), ignore");
            return;
        }
        isCallRender = true;
        // Taken on the calling thread before posting, so the measured time includes any wait for
        // the main thread.
        startRenderTime = System.currentTimeMillis();
        ReaperLog.debugWithTag(TAG, "render call renderView()");

        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                // Runs on the main thread after render() has already returned.
                renderView();
            }
        });
    }


    /**
     * 控制已加载的广告容器的大小
     *
     * @param viewWidth  宽度
     * @param viewHeight 高度
     */
    public void setSize(int viewWidth, int viewHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    // 用于统计的内容
    public void trackTriggerDisplaySuccess() {
        DefaultStats stats = new DefaultStats();
        stats.ad = getAd();
        stats.markOk();
        EventTracker.getInstance().trackTriggerDisplay(AppContextHolder.getInstance().getContext(), stats);
    }

    // 用于统计的内容
    public void trackTriggerDisplayFailed(String err) {
        DefaultStats stats = new DefaultStats();
        stats.ad = getAd();
        stats.markFailed(err);
        EventTracker.getInstance().trackTriggerDisplay(AppContextHolder.getInstance().getContext(), stats);
    }

    // 判断是否被调用过销毁。
    public boolean isDestroyed() {
        return isDestroyed;
    }


    // 获取渲染开始时间。
    public long getStartRenderTime() {
        return startRenderTime;
    }


    /**
     * 释放广告资源。不再使用时，释放内存。
     */
    public void destroy() {
        ReaperLog.errorWithTag(TAG, "destroy.");

        // The flag is set before releaseAd(), so isDestroyed() already reads true while resources
        // are being released.
        isDestroyed = true;
        releaseAd();
    }
}
