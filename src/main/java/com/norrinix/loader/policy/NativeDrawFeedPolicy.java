/*
 * Holds the settings for a draw-feed native ad request: the listener, a fallback view size and an
 * optional Activity held weakly. Builder gathers them and build requires a listener. The size
 * getters prefer Device's screen size and fall back to the builder values only when it is not
 * positive. Timeout is 0 and the type code is 11.
 */
package com.norrinix.loader.policy;

import android.app.Activity;

import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.Preconditions;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;

import java.lang.ref.WeakReference;

/**
 * 广告策略，DrawFeed使用。
 *
 */
public class NativeDrawFeedPolicy implements AdRequestPolicy {
    public static final String TAG = "NativeDrawFeedPolicy";
    public NativeDrawFeedAdListener mListener;
    public int mViewWidth;
    public int mViewHeight;
    /**
     * A weak reference, so the policy does not keep the Activity alive; it is null if setActivity
     * was never called.
     */
    public WeakReference<Activity> mActivity;

    private NativeDrawFeedPolicy() {
    }

    public Activity getActivity() {
        // Returns null when no Activity was set or when it has already been garbage-collected, so
        // callers must check.
        return mActivity != null ? mActivity.get() : null;
    }

    /**
     * 获取广告view宽，设备未提供时使用用户设置的值
     */
    public int getViewWidth() {
        // A positive screen width always wins: with 1080 from Device the result is 1080; with 0 it
        // returns mViewWidth, e.g. 360.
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
        // Same rule as the width, using the screen height and mViewHeight.
        int screenHeight = Device.getScreenHeight();
        if (screenHeight > 0) {
            return screenHeight;
        }
        ReaperLog.debugWithTag(TAG, "getViewHeight: " + mViewHeight + "dp.");
        return mViewHeight;
    }

    @Override
    public NativeDrawFeedAdListener getListener() {
        return mListener;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "POLICY_NATIVE_DRAW_FEED";
    }

    @Override
    public int getType() {
        return 11;
    }

    @Override
    public String toString() {
        // The size entries go through the getters, so they show the screen size whenever Device
        // reports one.
        ReaperJSONObject info = new ReaperJSONObject();
        info.put("type", getTypeName());
        info.put("ViewWidth", getViewWidth());
        info.put("ViewHeight", getViewHeight());
        info.put("Listener", mListener == null);
        return info.toString();
    }

    public static class Builder implements AdRequestPolicyBuilder {
        public NativeDrawFeedAdListener listener;
        public int mViewWidth;
        public int mViewHeight;
        public WeakReference<Activity> mActivity;

        public Builder setListener(NativeDrawFeedAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");

            this.listener = listener;
            return this;
        }

        public Builder setViewWidth(int width) {
            this.mViewWidth = width;
            return this;
        }

        public Builder setViewHeight(int height) {
            this.mViewHeight = height;
            return this;
        }

        public Builder setActivity(Activity activity) {
            // Even a null activity is wrapped, in which case getActivity later returns null.
            this.mActivity = new WeakReference<>(activity);
            return this;
        }

        @Override
        public NativeDrawFeedPolicy build() {

            Preconditions.checkNotNull(listener, "必须设置DrawFeedExpressAdListener");

            NativeDrawFeedPolicy policy = new NativeDrawFeedPolicy();
            policy.mListener = listener;
            policy.mViewWidth = mViewWidth;
            policy.mViewHeight = mViewHeight;
            // The same WeakReference object is shared by the builder and the policy, not a new
            // one.
            policy.mActivity = mActivity;
            return policy;
        }
    }
}
