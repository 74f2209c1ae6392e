/*
 * Holds the settings for an interaction express ad request: the listener and a fallback view size.
 * Builder collects them and build requires a listener. The size getters return Device's screen
 * size when it is positive and fall back to the builder values only otherwise. Timeout is 0 and
 * the type code is 8.
 */
package com.norrinix.loader.policy;

import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.Preconditions;
import com.norrinix.loader.listener.InteractionExpressAdListener;

/**
 * 广告策略，InteractionExpress使用。
 *
 */
public class InteractionExpressPolicy implements AdRequestPolicy {
    public static final String TAG = "InteractionExpressPolicy";
    public InteractionExpressAdListener mListener;
    public int mViewWidth;
    public int mViewHeight;

    /**
     * Private, so instances come only from Builder.build, which fills the fields directly.
     */
    private InteractionExpressPolicy() {
    }

    /**
     * 获取广告view宽，设备未提供时使用用户设置的值
     */
    public int getViewWidth() {
        // The screen width wins whenever it is positive: with 1080 from Device the result is 1080
        // whatever mViewWidth is, and with 0 it returns mViewWidth, e.g. 360.
        int screenWidth = Device.getScreenWidth();
        if (screenWidth > 0) {
            return screenWidth;
        }
        ReaperLog.debugWithTag(TAG, "getViewWidth: " + mViewWidth + "dp.");
        return mViewWidth;
    }

    /**
     * 获取广告view高，设备未提供时使用用户设置的值
     */
    public int getViewHeight() {
        // Same rule as the width: a positive screen height wins over mViewHeight.
        int screenHeight = Device.getScreenHeight();
        if (screenHeight > 0) {
            return screenHeight;
        }
        ReaperLog.debugWithTag(TAG, "getViewHeight: " + mViewHeight + "dp.");
        return mViewHeight;
    }

    @Override
    public InteractionExpressAdListener getListener() {
        return mListener;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "POLICY_NAME_INTERACTION_EXPRESS";
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public String toString() {
        // Builds a JSON summary; the size entries call the getters, so they show the value chosen
        // at call time, not the stored one.
        ReaperJSONObject info = new ReaperJSONObject();
        info.put("type", getTypeName());
        info.put("ViewWidth", getViewWidth());
        info.put("ViewHeight", getViewHeight());
        info.put("Listener", mListener == null);
        return info.toString();
    }

    public static class Builder implements AdRequestPolicyBuilder {
        public InteractionExpressAdListener listener;
        public int mViewWidth;
        public int mViewHeight;

        public Builder setListener(InteractionExpressAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");

            this.listener = listener;
            return this;
        }

        public Builder setViewWidth(int width) {
            // No check is made; zero or negative values are stored as given and are used only when
            // Device reports no size.
            this.mViewWidth = width;
            return this;
        }

        public Builder setViewHeight(int height) {
            this.mViewHeight = height;
            return this;
        }

        @Override
        public AdRequestPolicy build() {

            Preconditions.checkNotNull(listener, "必须设置InteractionExpressAdListener");

            // Values are copied at build time, so later setter calls on the builder do not change
            // this policy.
            InteractionExpressPolicy policy = new InteractionExpressPolicy();
            policy.mListener = listener;
            policy.mViewWidth = mViewWidth;
            policy.mViewHeight = mViewHeight;
            return policy;
        }
    }
}
