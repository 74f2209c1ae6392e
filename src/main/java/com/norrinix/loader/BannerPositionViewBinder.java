/*
 * Holds the size, display flags and banner configuration for a banner ad slot, on top of the view
 * ids inherited through NativeWithBackgroundViewBinder. Most setters return this typed as
 * BannerPositionViewBinder, so calls can be chained. setDisableAdFlag returns void and ends a
 * chain. Every field keeps its Java default until set, except mMediaViewSizeBaseHorizon.
 */
package com.norrinix.loader;

import com.norrinix.BannerConf;

/**
 * Banner 广告位素材绑定类
 * */
public class BannerPositionViewBinder extends NativeWithBackgroundViewBinder {
    public BannerConf bannerConf; // banner 广告配置集
    public int mBannerMediaView;
    public boolean mDisableAdFlag;
    public int mHeight; // 广告组件的高
    public boolean mShowCloseView;
    public int mWidth; // 广告组件的宽
    /**
     * Starts as true, while the other flags start as false, so it must be turned off explicitly.
     */
    public boolean mMediaViewSizeBaseHorizon = true;

    public BannerConf getBannerConf() {
        return bannerConf;
    }

    public int getBannerMediaView() {
        return mBannerMediaView;
    }

    public int getHeight() {
        return mHeight;
    }

    public boolean getMediaViewSizeBaseHorizon() {
        return mMediaViewSizeBaseHorizon;
    }

    public int getWidth() {
        return mWidth;
    }

    public boolean isDisableAdFlag() {
        return mDisableAdFlag;
    }

    public boolean isShowCloseView() {
        return mShowCloseView;
    }

    /**
     * Stores the reference as given; null is accepted and later returned by getBannerConf.
     */
    public BannerPositionViewBinder setBannerConf(BannerConf bannerConf) {
        this.bannerConf = bannerConf;
        return this;
    }

    public BannerPositionViewBinder setBannerMediaView(int bannerMediaView) {
        mBannerMediaView = bannerMediaView;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot appear in the middle of a chain.
     */
    public void setDisableAdFlag(boolean disableAdFlag) {
        this.mDisableAdFlag = disableAdFlag;
    }

    public BannerPositionViewBinder setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    public BannerPositionViewBinder setMediaViewSizeBaseHorizon(boolean mediaViewSizeBaseHorizon) {
        this.mMediaViewSizeBaseHorizon = mediaViewSizeBaseHorizon;
        return this;
    }

    public BannerPositionViewBinder setShowCloseView(boolean showCloseView) {
        this.mShowCloseView = showCloseView;
        return this;
    }

    public BannerPositionViewBinder setWidth(int width) {
        this.mWidth = width;
        return this;
    }
}
