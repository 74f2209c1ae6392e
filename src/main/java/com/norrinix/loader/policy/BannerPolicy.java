/*
 * Holds the settings for a banner ad request: its listener and the wanted view width and height.
 * Instances can only be made through the nested Builder because the constructor is private.
 * Builder.build() requires a listener and then copies the builder's fields into a fresh policy.
 * When the size is read, a positive size from Device takes priority and the builder's value is
 * only the fallback, which stays 0 if never set. The timeout is always 0.
 */
package com.norrinix.loader.policy;

import com.norrinix.ReaperLog;
import com.norrinix.Preconditions;
import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.listener.BannerAdListener;

public class BannerPolicy implements AdRequestPolicy {
    public static final String TAG = "BannerPolicy";
    public BannerAdListener mListener;
    public int mViewWidth;
    public int mViewHeight;

    public int getViewHeight() {
        // 优先使用设备配置的高度
        int height = Device.getAdViewHeight();
        // Example: Device height 250 returns 250 even if the builder set 90; Device height 0 or
        // below falls back to mViewHeight (logged in dp).
        if (height > 0) {
            return height;
        }
        ReaperLog.debugWithTag(TAG, "getViewHeight: " + mViewHeight + "dp.");
        return mViewHeight;
    }

    public int getViewWidth() {
        // 优先使用设备配置的宽度
        int width = Device.getAdViewWidth();
        if (width > 0) {
            return width;
        }
        ReaperLog.debugWithTag(TAG, "getViewWidth: " + mViewWidth + "dp.");
        return mViewWidth;
    }

    /**
     * 获得设置的值
     *
     * @return 返回所需的值
     */
    @Override
    public String toString() {
        ReaperJSONObject json = new ReaperJSONObject();
        json.put("type", getTypeName());
        json.put("ViewWidth", getViewWidth());
        json.put("ViewHeight", getViewHeight());
        // The stored flag is true when no listener is set, because it records mListener == null.
        json.put("Listener", mListener == null);
        return json.toString();
    }

    private BannerPolicy() {

    }

    /**
     * 获取监听器
     *
     * @return 返回广告监听器
     */
    @Override
    public BannerAdListener getListener() {
        return mListener;
    }

    /**
     * 获取超时时间
     *
     * @return 返回超时时间
     */
    @Override
    public long getTimeOut() {
        // Fixed at 0 for banners, whatever the builder holds.
        return 0;
    }

    /**
     * 获取policy类型
     *
     * @return 返回policy类型
     */
    @Override
    public int getType() {
        return POLICY_BANNER;
    }

    /**
     * 获取广告类型名称
     *
     * @return 广告类型
     */
    @Override
    public String getTypeName() {
        return POLICY_NAME_BANNER;
    }

    public static class Builder implements AdRequestPolicyBuilder {
        public int mViewWidth;
        public int mViewHeight;
        // Banner广告的监听器
        public BannerAdListener listener;

        /**
         * Holds the policy from the latest build(); each call replaces it with a new instance, and
         * earlier policies keep their own copied values.
         */
        public BannerPolicy strategy;

        public Builder setListener(BannerAdListener listener) {
            // Rejects null at once; build() checks again because setListener may never have been
            // called.
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
            return this;
        }

        /**
         * No range check, so 0 or a negative width is stored as given and only matters when Device
         * supplies no positive width.
         */
        public Builder setViewWidth(int viewWidth) {
            this.mViewWidth = viewWidth;
            return this;
        }

        public Builder setViewHeight(int viewHeight) {
            this.mViewHeight = viewHeight;
            return this;
        }

        @Override
        public BannerPolicy build() {
            // 校验监听器
            Preconditions.checkNotNull(listener, "必须设置BannerAdListener");
            strategy = new BannerPolicy();
            strategy.mListener = listener;
            strategy.mViewWidth = mViewWidth;
            strategy.mViewHeight = mViewHeight;
            return strategy;
        }
    }
}
