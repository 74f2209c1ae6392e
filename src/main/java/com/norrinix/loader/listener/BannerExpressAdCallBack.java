/*
 * Adds to the native express callback a slot for the banner view passed to setExpressAdView.
 */
package com.norrinix.loader.listener;

import android.view.View;

/**
 * Banner广告回调(用于模板化渲染)。
 */
public abstract class BannerExpressAdCallBack extends NativeExpressAdCallBack {
    public View mAdView;

    /**
     * 设置广告布局view。
     *
     * @param adView 广告布局view
     */
    public void setExpressAdView(View adView) {
        this.mAdView = adView;
    }
}
