package com.norrinix.loader.listener;

import java.util.List;

/**
 * Load failure is not declared here; it arrives through the inherited onFailed(message, adnId).
 */
public interface DrawFeedExpressAdListener extends AdListener {

    /**
     * 当请求拉取到的模板广告返回时触发该回调方法。
     *
     * @param ads 模板广告回调对象列表, {@link DrawFeedExpressAdCallBack}。
     */
    void onDrawFeedExpressAdLoaded(List<DrawFeedExpressAdCallBack> ads);


    /**
     * 广告渲染成功
     */
    void onRenderSuccess(DrawFeedExpressAdCallBack ad);


    /**
     * 广告渲染失败
     * @param message 错误信息
     * @param code 错误码
     */
    void onRenderFail(DrawFeedExpressAdCallBack ad, String message, int code);


    /**
     * 广告展示出回调
     */
    void onAdShow(DrawFeedExpressAdCallBack ad);

    /**
     * 广告展示被点击回调
     */
    void onAdClicked(DrawFeedExpressAdCallBack ad);


}
