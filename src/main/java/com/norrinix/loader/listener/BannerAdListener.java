package com.norrinix.loader.listener;

import android.view.View;

import java.util.List;

/**
 * Banner广告监听器。
 */
public interface BannerAdListener extends AdListener {

    /**
     * 用户触摸广告时触发该回调方法。
     *
     * @param ad 广告回调对象。
     */
    void onBannerAdClick(BannerExpressAdCallBack ad);

    /**
     * 广告展现时触发该回调方法。
     *
     * @param ad 广告回调对象。
     */
    void onBannerAdShow(BannerExpressAdCallBack ad);

    /**
     * 广告模板数据拉取成功时触发该回调方法。
     *
     * @param ads 模板广告回调对象列表, {@link BannerExpressAdCallBack}。
     */
    void onBannerExpressAdLoaded(List<BannerExpressAdCallBack> ads);

    /**
     * 用户反馈不喜欢回调。
     *
     * @param ad      需要反馈的广告项。
     * @param message 用户反馈信息。
     */
    void onDislike(BannerExpressAdCallBack ad, String message);

    /**
     * 广告模板资源渲染失败时触发该回调方法, 并返回异常码。
     *
     * @param ad        广告回调对象。
     * @param message   错误信息。
     * @param errorCode 错误码。
     */
    void onRenderFail(BannerExpressAdCallBack ad, String message, int errorCode);

    /**
     * 广告模板资源渲染成功。
     *
     * @param callBack 广告回调对象。
     * @param adView banner view 对象，可以进行addview操作。
     */
    void onRenderSuccess(BannerExpressAdCallBack callBack, View adView);
}
