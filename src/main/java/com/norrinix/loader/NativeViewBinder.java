/*
 * Mutable holder for a layout resource id, an int view id for each part of a self-rendered ad
 * layout, and one FrameLayout.LayoutParams. Every int starts at 0 and the LayoutParams at null
 * until set. All setters except setGdtAdLogoParams return this, so calls can be chained. Because
 * those setters return the type NativeViewBinder, a chain that reaches one of them can no longer
 * call a subclass setter without a cast, so subclass setters must come first.
 */
package com.norrinix.loader;

import android.widget.FrameLayout;

/**
 * 广告自渲染素材绑定类
 * */
public class NativeViewBinder {
    /**
     * Stays 0 until setLayoutId is called; Android never assigns 0 as a resource id, so 0 can be
     * read as unset.
     */
    public int layoutId; // 自渲染布局的唯一ID

    // 各种自渲染view的id
    public int mTitleTextView; // 标题控件
    public int mDescTextView; // 描述文本控件
    public int mIconImageView; // 应用logo图标或头像
    public int mCreativeButton; // 广告激励按钮
    public int mAppNameTextView; // 应用名称，开发者名称
    public int mFunctionDescTextView; // 功能介绍，开发者介绍
    public int mAppPermissionTextView; // app权限信息
    public int mAppPrivacyTextView; // app隐私协议
    public int mAppMiitInfoView; // 工信部备案信息
    @Deprecated
    public int mAdFlagTextView; // 广告标识的文本展示，比如“广告”等
    @Deprecated
    public int mAdFlagImageView; // 广告标识的图片展示，比如 AdLogo.png
    public int mAdSourceView; // 广告厂商的logo展示
    @Deprecated
    public int mAdSourceLogoView; // 广告厂商的logo展示
    @Deprecated
    public int mAdSourceTextView; // 广告厂商的文本展示
    public int mVideoView; // 视频播放的view（父view）
    public int mMainImageView; // 大图view（单张大图）
    public int mGroupImageView1; // 第一张小图view（3小图广告）
    public int mGroupImageView2; // 第二张小图view（3小图广告）
    public int mGroupImageView3; // 第三张小图view（3小图广告）
    /**
     * 广点通信息流模板广告Logo位置布局参数
     */
    public FrameLayout.LayoutParams mGdtAdLogoParams;

    /**
     * Takes no arguments; every value comes from the setters afterwards.
     */
    public NativeViewBinder() {

    }

    /**
     * The getters for the deprecated fields are not marked deprecated, so reading them compiles
     * without a warning while calling their setters does.
     */
    public int getAdFlagImageView() {
        return mAdFlagImageView;
    }

    public int getAdFlagTextView() {
        return mAdFlagTextView;
    }

    public int getAdSourceLogoView() {
        return mAdSourceLogoView;
    }

    public int getAdSourceTextView() {
        return mAdSourceTextView;
    }

    public int getAdSourceView() {
        return mAdSourceView;
    }

    public int getAppMiitInfoView() {
        return mAppMiitInfoView;
    }

    public int getAppNameTextView() {
        return mAppNameTextView;
    }

    public int getAppPermissionTextView() {
        return mAppPermissionTextView;
    }

    public int getAppPrivacyTextView() {
        return mAppPrivacyTextView;
    }

    public int getCreativeButton() {
        return mCreativeButton;
    }

    public int getDescTextView() {
        return mDescTextView;
    }

    public int getFunctionDescTextView() {
        return mFunctionDescTextView;
    }

    public FrameLayout.LayoutParams getGdtAdLogoParams() {
        return mGdtAdLogoParams;
    }

    public int getGroupImageView1() {
        return mGroupImageView1;
    }

    public int getGroupImageView2() {
        return mGroupImageView2;
    }

    public int getGroupImageView3() {
        return mGroupImageView3;
    }

    public int getIconImageView() {
        return mIconImageView;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getMainImageView() {
        return mMainImageView;
    }

    public int getTitleTextView() {
        return mTitleTextView;
    }

    public int getVideoView() {
        return mVideoView;
    }

    /**
     * Deprecated setters still store the value and return this, so existing chains keep working.
     */
    @Deprecated
    public NativeViewBinder setAdFlagImageView(int adFlagImageView) {
        mAdFlagImageView = adFlagImageView;
        return this;
    }

    @Deprecated
    public NativeViewBinder setAdFlagTextView(int adFlagTextView) {
        mAdFlagTextView = adFlagTextView;
        return this;
    }

    @Deprecated
    public NativeViewBinder setAdSourceLogoView(int adSourceLogoView) {
        mAdSourceLogoView = adSourceLogoView;
        return this;
    }

    @Deprecated
    public NativeViewBinder setAdSourceTextView(int adSourceTextView) {
        mAdSourceTextView = adSourceTextView;
        return this;
    }

    /**
     * Stores the id for the ad source view; this field and setter are not deprecated, unlike
     * mAdSourceLogoView and mAdSourceTextView.
     */
    public NativeViewBinder setAdSourceView(int adSourceView) {
        mAdSourceView = adSourceView;
        return this;
    }

    public NativeViewBinder setAppMiitInfoView(int appMiitInfoView) {
        mAppMiitInfoView = appMiitInfoView;
        return this;
    }

    public NativeViewBinder setAppNameTextView(int appNameTextView) {
        mAppNameTextView = appNameTextView;
        return this;
    }

    public NativeViewBinder setAppPermissionTextView(int appPermissionTextView) {
        mAppPermissionTextView = appPermissionTextView;
        return this;
    }

    public NativeViewBinder setAppPrivacyTextView(int appPrivacyTextView) {
        mAppPrivacyTextView = appPrivacyTextView;
        return this;
    }

    public NativeViewBinder setCreativeButton(int creativeButton) {
        mCreativeButton = creativeButton;
        return this;
    }

    public NativeViewBinder setDescTextView(int descTextView) {
        mDescTextView = descTextView;
        return this;
    }

    public NativeViewBinder setFunctionDescTextView(int functionDescTextView) {
        mFunctionDescTextView = functionDescTextView;
        return this;
    }

    /**
     * Returns void, unlike every other setter here, so it must be called on its own and not in the
     * middle of a chain.
     */
    public void setGdtAdLogoParams(FrameLayout.LayoutParams gdtAdLogoParams) {
        mGdtAdLogoParams = gdtAdLogoParams;
    }

    public NativeViewBinder setGroupImageView1(int groupImageView1) {
        mGroupImageView1 = groupImageView1;
        return this;
    }

    public NativeViewBinder setGroupImageView2(int groupImageView2) {
        mGroupImageView2 = groupImageView2;
        return this;
    }

    public NativeViewBinder setGroupImageView3(int groupImageView3) {
        mGroupImageView3 = groupImageView3;
        return this;
    }

    public NativeViewBinder setIconImageView(int iconImageView) {
        this.mIconImageView = iconImageView;
        return this;
    }

    /**
     * Takes a layout resource id, while the other int setters take ids of views inside that
     * layout.
     */
    public NativeViewBinder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NativeViewBinder setMainImageView(int mainImageView) {
        mMainImageView = mainImageView;
        return this;
    }

    public NativeViewBinder setTitleTextView(int titleTextView) {
        this.mTitleTextView = titleTextView;
        return this;
    }

    public NativeViewBinder setVideoView(int videoView) {
        mVideoView = videoView;
        return this;
    }
}
