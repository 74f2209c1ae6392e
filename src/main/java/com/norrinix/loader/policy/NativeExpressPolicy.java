/*
 * Holds the settings for a native-express ad request: the listener, string extras, a fallback view
 * size and an icon-style flag that IconExpressPolicy turns on. Builder gathers the values and
 * build requires a listener. The size getters return Device's screen size when it is positive and
 * otherwise the builder values. Timeout is 0 and the type code is 7.
 */
package com.norrinix.loader.policy;

import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.Preconditions;
import com.norrinix.loader.listener.NativeExpressAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告策略，NativeExpress使用。
 *
 */
public class NativeExpressPolicy implements AdRequestPolicy {
    public static final String TAG = "NativeExpressPolicy";
    public NativeExpressAdListener mListener;
    /**
     * Stays null until setExtra is first called on the builder; getExtra accounts for that.
     */
    public Map<String, String> mExtraMap;
    public int mViewWidth;
    public int mViewHeight;
    public boolean mSupportIconStyle;

    private NativeExpressPolicy() {
    }

    public String getExtra(String key) {
        // Returns null both when no extras were ever set and when the key is absent.
        if (mExtraMap != null) {
            return mExtraMap.get(key);
        }
        return null;
    }

    /**
     * 获取广告view宽，设备未提供时使用用户设置的值
     */
    public int getViewWidth() {
        // A positive screen width always wins: 1080 from Device gives 1080, while 0 falls back to
        // mViewWidth, e.g. 360.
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
    public NativeExpressAdListener getListener() {
        return mListener;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "POLICY_NATIVE_EXPRESS";
    }

    @Override
    public int getType() {
        return 7;
    }


    /**
     * True only when the builder's supportIconStyle was called, as IconExpressPolicy does for its
     * express child.
     */
    public boolean isSupportIconStyle() {
        return mSupportIconStyle;
    }

    @Override
    public String toString() {
        // Size entries use the getters, so they show the Device size when one is reported; the
        // extras and the icon flag are not included.
        ReaperJSONObject info = new ReaperJSONObject();
        info.put("type", getTypeName());
        info.put("ViewWidth", getViewWidth());
        info.put("ViewHeight", getViewHeight());
        info.put("Listener", mListener == null);
        return info.toString();
    }

    public static class Builder implements AdRequestPolicyBuilder {
        public NativeExpressAdListener listener;
        public Map<String, String> extraMap;
        public int mViewWidth;
        public int mViewHeight;
        public boolean mSupportIconStyle;

        public Builder setListener(NativeExpressAdListener listener) {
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

        public Builder setExtra(String key, String extra) {
            // The map is created lazily on the first extra; a repeated key replaces the earlier
            // value.
            if (extraMap == null) {
                extraMap = new HashMap<>();
            }
            extraMap.put(key, extra);
            return this;
        }

        public Builder supportIconStyle() {
            this.mSupportIconStyle = true;
            return this;
        }

        @Override
        public NativeExpressPolicy build() {

            Preconditions.checkNotNull(listener, "必须设置NativeExpressAdListener");

            NativeExpressPolicy policy = new NativeExpressPolicy();
            policy.mListener = listener;
            // The map is handed over by reference, so setExtra calls on the builder after build
            // still change this policy's extras.
            policy.mExtraMap = extraMap;
            policy.mViewWidth = mViewWidth;
            policy.mViewHeight = mViewHeight;
            // Copied at build time, so calling supportIconStyle after build does not affect this
            // policy.
            policy.mSupportIconStyle = mSupportIconStyle;
            return policy;
        }
    }
}
