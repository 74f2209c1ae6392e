package com.norrinix.loader.listener;

import android.view.View;

import com.norrinix.loader.NativeViewBinder;

/**
 * 模板化视频广告接口
 */
public abstract class NativeVideo2TemplateVideoAdCallBack {

    /**
     * @param nativeViewBinder
     * 获取广告的view
     */
    public abstract View getAdView(NativeViewBinder nativeViewBinder);
}
