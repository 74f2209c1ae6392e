/*
 * Describes a splash ad request: a required container view and SplashAdListener, plus an optional
 * skip TextView, skip time, float icon, view size and an auto-show flag that defaults to true. The
 * nested Builder checks the container and listener, copies every setting into the policy and stays
 * referenced by it. That reference lets releaseView drop the view references held by both the
 * policy and the builder. The type code is 2 and the timeout is 0.
 */
package com.norrinix.loader.policy;

import android.view.ViewGroup;
import android.widget.TextView;

import com.norrinix.ReaperLog;
import com.norrinix.Preconditions;
import com.norrinix.loader.listener.SplashAdListener;

/**
 * Splash广告请求
 */

public class SplashPolicy implements AdRequestPolicy {

    public static final String TAG = "SplashPolicy";

    public ViewGroup mAdContainer; // required.
    public TextView mSkipView;
    public SplashAdListener mListener; // required.
    /**
     * Defaults to true here and in the builder; build overwrites it with the builder's value.
     */
    public boolean mAutoShow = true;

    /**
     * The builder that created this policy; set only by the constructor and cleared by
     * releaseView.
     */
    public Builder mBuilder;

    public int mViewWidth;
    public int mViewHeight;
    /**
     * Stays 0 unless setSkipTime was called; no range is checked here.
     */
    public int mSkipTime;
    public int mFloatIconRes;

    public ViewGroup getAdContainer() {
        return mAdContainer;
    }

    public boolean getAutoShow() {
        return mAutoShow;
    }

    @Override
    public SplashAdListener getListener() {
        return mListener;
    }

    /**
     * 获取浮动view/图标的样式
     */
    public int getFloatIconRes() {
        return mFloatIconRes;
    }

    /**
     * 获取skipView 倒计时的时间
     */
    public int getSkipTime() {
        return mSkipTime;
    }

    /**
     * 获取跳过的View
     */
    public TextView getSkipView() {
        return mSkipView;
    }

    /**
     * 获取View的高度
     */
    public int getViewHeight() {
        return mViewHeight;
    }

    /**
     * 获取View的宽度
     */
    public int getViewWidth() {
        return mViewWidth;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getTypeName() {
        return "POLICY_SPLASH";
    }


    /**
     * Private, so policies can only come from Builder.build.
     */
    private SplashPolicy(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * 释放View
     */
    public void releaseView() {
        ReaperLog.debug(TAG, "releaseView");
        // The builder keeps its own references to the container and skip view, so they are cleared
        // there too; the null check lets a second releaseView skip this step.
        if (mBuilder != null) {
            mBuilder.releaseView();
            mBuilder = null;
        }
        mSkipView = null;
        // Afterwards getAdContainer and getSkipView return null, while the listener and the
        // numeric settings stay.
        mAdContainer = null;
    }

    public static class Builder implements AdRequestPolicyBuilder {

        public ViewGroup adContainer; // required.
        public SplashAdListener listener; // required.
        public TextView skipView;

        public boolean autoShow = true;

        public int skipTime;
        public int floatIconRes;

        public int mViewWidth;
        public int mViewHeight;

        /**
         * 必须要设置
         */
        public Builder setAdContainer(ViewGroup adContainer) {
            Preconditions.checkNotNull(adContainer, "adContainer不能为null");
            this.adContainer = adContainer;
            return this;
        }


        /**
         * 必须要设置
         */
        public Builder setListener(SplashAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
            return this;
        }

        /**
         * 是否自动show
         */
        public void setAutoShow(boolean autoShow) {
            // Returns nothing, unlike most setters here, so it cannot be chained.
            this.autoShow = autoShow;
        }

        /**
         * 设置Skip的样式
         */
        public Builder setSkipView(TextView skipView) {
            this.skipView = skipView;
            return this;
        }

        @Override
        public AdRequestPolicy build() {
            Preconditions.checkNotNull(adContainer, "必须设置adContainer");
            Preconditions.checkNotNull(listener, "必须设置listener");
            // The builder itself is stored, so two policies built from it share it, and
            // releaseView on either clears the builder's views.
            SplashPolicy policy = new SplashPolicy(this);
            policy.mAdContainer = this.adContainer;
            policy.mSkipView = this.skipView;
            policy.mListener = this.listener;
            policy.mViewWidth = this.mViewWidth;
            policy.mViewHeight = this.mViewHeight;
            policy.mSkipTime = this.skipTime;
            policy.mFloatIconRes = this.floatIconRes;
            policy.mAutoShow = this.autoShow;
            return policy;
        }

        /**
         * 释放View
         */
        private void releaseView() {
            ReaperLog.debug(TAG, "Builder.releaseView");
            skipView = null;
            // After this, building again from the same builder needs setAdContainer first to pass
            // the null check.
            adContainer = null;
        }

        public void setFloatIconRes(int floatIconRes) {
            // Also returns nothing, so it cannot be chained.
            this.floatIconRes = floatIconRes;
        }

        public Builder setSkipTime(int skipTime) {
            this.skipTime = skipTime;
            return this;
        }

        public Builder setViewWidth(int width) {
            mViewWidth = width;
            return this;
        }

        public Builder setViewHeight(int height) {
            mViewHeight = height;
            return this;
        }

    }
}
