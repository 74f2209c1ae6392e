package com.norrinix.loader.listener;

/**
 * 搭配 {@link DrawFeedExpressAdListener} 使用。
 */
public abstract class DrawFeedExpressAdCallBack extends FeedExpressAdCallBack {


    /**
     * 继续播放视频
     */
    public abstract void resumeVideo();


}
