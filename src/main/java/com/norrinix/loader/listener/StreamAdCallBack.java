/*
 * Abstract stream-ad callback that extends FeedExpressAdCallBack. Subclasses resume paused video
 * or animation and report its duration as an int.
 */
package com.norrinix.loader.listener;

/**
 * 创建特定广告的StreamAdCallBack的基类。此CallBack提供一些通用的处理逻辑，
 * 特定平台的StreamAdCallBack可以继承于此类拿到通用的处理逻辑。
 */
public abstract class StreamAdCallBack extends FeedExpressAdCallBack {
    public static final String TAG = "StreamAdCallBack";

    /**
     * 继续播放视频(动画)
     */
    public abstract void resumeVideo();

    /**
     * 视频时长
     * @return 视频时长
     */
    public abstract int getVideoDuration();
}
