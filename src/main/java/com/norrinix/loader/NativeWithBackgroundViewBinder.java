/*
 * Adds a background view id, 0 until set, on top of NativeWithDislikeViewBinder. Its setter
 * returns this subclass type so calls can be chained.
 */
package com.norrinix.loader;

/**
 * 带背景视图的自渲染素材绑定类
 * */
public class NativeWithBackgroundViewBinder extends NativeWithDislikeViewBinder {
    public int mBackgroundView;

    public int getBackgroundView() {
        return mBackgroundView;
    }

    public NativeWithBackgroundViewBinder setBackgroundView(int backgroundView) {
        mBackgroundView = backgroundView;
        return this;
    }
}
