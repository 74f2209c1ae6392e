package com.norrinix.loader.listener;

/**
 * The listener passed to renderAdView, reporting the render result for one ad.
 */
public interface NativeAdRenderListener {
    /**渲染成功
     * @param nativeAdCallBack
     */
    void onRenderSuccess(NativeAdCallBack nativeAdCallBack);
    /**渲染失败
     * @param nativeAdCallBack
     * @param reason
     */
    void onRenderFail(NativeAdCallBack nativeAdCallBack, String reason);
}
