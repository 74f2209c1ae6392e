package com.norrinix.loader.listener;

import java.util.List;

/**
 * 原生广告回调接口
 */
public interface NativeAdListener extends AdListener {
    /**
     * 广告加载成功，广告列表
     * @param nativeAdList 广告列表
     */
    void onAdLoadedNative(List<NativeAdCallBack> nativeAdList);

    /**
     * 广告点击
     * @param nativeAdCallBack 广告对象
     */
    void onNativeAdClick(NativeAdCallBack nativeAdCallBack);

    /**
     * 广告展示
     * @param nativeAdCallBack 广告对象
     */
    void onNativeAdShow(NativeAdCallBack nativeAdCallBack);

    /**
     * 广告关闭
     * @param nativeAdCallBack 广告对象
     */
    void onNativeAdDismiss(NativeAdCallBack nativeAdCallBack);
}
