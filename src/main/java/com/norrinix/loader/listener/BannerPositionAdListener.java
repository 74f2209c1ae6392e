package com.norrinix.loader.listener;

import java.util.List;

/**
 * Load success and render results arrive here. Load failure comes through the inherited
 * onFailed(message, adnId).
 */
public interface BannerPositionAdListener extends AdListener {

    /**
     * banner位置广告加载成功
     *
     * @param ads 返回广告实例数据，用于进行广告展示和事件触发
     */
    void onBannerPositionAdLoaded(List<BannerPositionAdCallBack> ads);

    /**
     * banner位置广告模板渲染成功。
     *
     * @param ad 广告实例对象
     */
    void onRenderSuccess(BannerPositionAdCallBack ad);

    /**
     * banner位置广告模板渲染失败。
     *
     * @param ad 广告实例对象
     * @param msg   错误信息
     * @param code  错误码
     */
    void onRenderFail(BannerPositionAdCallBack ad, String msg, int code);

    /**
     * 广告展示出回调
     *
     * @param ad 广告实例对象
     */
    void onAdShow(BannerPositionAdCallBack ad);

    /**
     * 广告展示被点击回调
     *
     * @param ad 广告实例对象
     */
    void onAdClicked(BannerPositionAdCallBack ad);

    /**
     * 广告点击x时回调
     *
     * @param ad      广告实例对象
     * @param message 用户反馈信息
     */
    void onDislike(BannerPositionAdCallBack ad, String message);

}
