/*
 * Extends the plain ad request with a view width, a view height and a float icon resource, all
 * copied by a builder that inherits listener handling from NormalPolicy.Builder. The type code and
 * type name stay those of NormalPolicy.
 */
package com.norrinix.loader.policy;

import com.norrinix.Preconditions;

public class SplashNormalPolicy extends NormalPolicy {

    public static final String TAG = "SplashNormalPolicy";

    public int mFloatIconRes;

    public int mViewWidth;
    public int mViewHeight;

    /**
     * 获取浮动view/图标的样式
     */
    public int getFloatIconRes() {
        return mFloatIconRes;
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

    /**
     * The inherited setListener returns NormalPolicy.Builder, so in a call chain the size and icon
     * setters must come before it, or the result must be cast.
     */
    public static class Builder extends NormalPolicy.Builder {
        public int mFloatIconRes;
        public int mViewWidth;
        public int mViewHeight;

        public Builder setViewWidth(int width) {
            mViewWidth = width;
            return this;
        }

        public Builder setViewHeight(int height) {
            mViewHeight = height;
            return this;
        }

        public Builder setFloatIconRes(int resId) {
            mFloatIconRes = resId;
            return this;
        }

        @Override
        public SplashNormalPolicy build() {
            Preconditions.checkNotNull(listener, "必须设置NormalAdListener");
            // Overrides the parent build so the same listener check yields this subclass; sizes
            // and icon that were never set stay 0.
            SplashNormalPolicy policy = new SplashNormalPolicy();
            policy.mListener = this.listener;
            policy.mViewWidth = this.mViewWidth;
            policy.mViewHeight = this.mViewHeight;
            policy.mFloatIconRes = this.mFloatIconRes;
            return policy;
        }
    }
}
