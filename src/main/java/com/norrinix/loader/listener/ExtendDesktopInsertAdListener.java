/*
 * Listener for the extended desktop insert ad: beyond AdListener, it reports load, render result,
 * show, click and close, each with the NativeAdCallBack involved.
 */
package com.norrinix.loader.listener;

import java.util.List;

public interface ExtendDesktopInsertAdListener extends AdListener {

    /**
     * 广告加载成功
     */
    void onExtendInsertAdLoaded(List<NativeAdCallBack> mNativeAd);

    void onRenderSuccess(NativeAdCallBack mNativeAd);


    /**
     * A render failure carries a message but no error code.
     */
    void onRenderFail(NativeAdCallBack mNativeAd, String message);

    /**
     * 广告展示出回调
     */
    void onAdShow(NativeAdCallBack mNativeAd);

    /**
     * 广告展示被点击回调
     */
    void onAdClicked(NativeAdCallBack mNativeAd);

    /**
     * 点击关闭后回调
     *
     * @param mNativeAd 广告实例对象
     */
    void onAdClosed(NativeAdCallBack mNativeAd);

}
