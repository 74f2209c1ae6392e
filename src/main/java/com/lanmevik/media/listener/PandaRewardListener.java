/*
 * Callbacks across a rewarded video ad's life: the load result, the start of playback, playback
 * failure or completion, click, close, and the signal that the reward is verified.
 */
package com.lanmevik.media.listener;

public interface PandaRewardListener {
    /**
     * 视频加载成功
     */
    void onVideoLoadSuccess();

    /**
     * 视频加载失败
     */
    void onVideoLoadFailed(String msg);

    /**
     * 广告播放开始
     */
    void onPlayStart();

    /**
     * 播放失败
     */
    void onPlayFailed(String msg);

    /**
     * 播放结束
     */
    void onPlayCompletion();

    /**
     * 广告关闭
     */
    void onAdClose();

    /**
     * 视频点击
     */
    void onAdClick();

    /**
     * 视频激励
     */
    void onRewardVerify();
}
