package com.norrinix.loader.listener;

import java.util.List;

/**
 * <p>
 * 信息流广告回调接口
 */
public interface NativeExpressAdListener extends AdListener {
    /**
     * 加载成功
     * @param ads
     */
    void onNativeExpressAdLoaded(List<NativeExpressAdCallBack> ads);

    /**
     * 广告点击事件
     * @param object
     */
    void onAdClicked(NativeExpressAdCallBack object);

    /**
     * 广告展示事件
     * @param object
     */
     void onAdShow(NativeExpressAdCallBack object);

    /**
     * 渲染成功事件
     * @param object
     */
    void onRenderSuccess(NativeExpressAdCallBack object);

    /**
     * 渲染失败事件
     * @param object
     * @param message
     */
    void onRenderFail(NativeExpressAdCallBack object, String message, int code);

    /**
     * 广告不喜欢事件
     * @param object
     * @param reason
     */
    void onDislike(NativeExpressAdCallBack object, String reason);
}
