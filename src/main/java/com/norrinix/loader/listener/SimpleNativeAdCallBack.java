package com.norrinix.loader.listener;

import android.view.View;
import android.view.ViewGroup;

/**
 * 信息流回调类，在CallBack中添加需要与具体平台交互的方法等。
 */
public abstract class SimpleNativeAdCallBack extends NativeAdCallBack {
    /**
     * Set close ad view, by pass override.
     * @param adCloseView Close ad view.
     */
    public void setAdCloseView(View adCloseView) {
        // Setters below only assign inherited fields; null is stored as given and no view is
        // touched.
        mAdCloseView = adCloseView;
    }

    /**
     * Set ad source view, by pass override.
     * @param adSourceView Ad source view.
     */
    public void setAdSourceView(View adSourceView) {
        mAdSourceView = adSourceView;
    }

    /**
     * Set ad view group, by pass override.
     * @param adVideoViewGroup Ad video view group.
     */
    public void setAdVideoViewGroup(ViewGroup adVideoViewGroup) {
        // Takes a ViewGroup rather than a View, unlike the other setters.
        mAdVideoViewGroup = adVideoViewGroup;
    }

    /**
     * Set ad view, by pass override.
     * @param view Ad view.
     */
    public void setAdView(View view) {
        // Replaces any earlier ad view; the last call wins.
        mAdView = view;
    }

    /**
     * Set creative button, by pass override.
     * @param creativeButton Creative button.
     */
    public void setCreativeButton(View creativeButton) {
        mCreativeButton = creativeButton;
    }

    /**
     * Set app miit info view, by pass override.
     * @param appMiitInfoView App miit info view.
     */
    public void setAppMiitInfoView(View appMiitInfoView) {
        mAppMiitInfoView = appMiitInfoView;
    }

    /**
     * register view for Interaction.
     */
    public void registerViewForInteraction() {}

    /**
     * Get dislike listener.
     *
     * @return the dislike listener.
     */
    public OnDislikeListener getOnDislikeListener() {
        // Returns the inherited field as is, without a null check.
        return mOnDislikeListener;
    }
}
