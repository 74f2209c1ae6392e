/*
 * Holds the settings for a template draw-feed ad request: its listener and the wanted view width
 * and height. The private constructor means instances come only from the nested Builder. Its
 * build() requires a listener and copies the width, height and listener into a new policy each
 * time. When the size is read, a positive size from Device wins over the builder's value, which
 * stays 0 if never set. The timeout is always 0.
 */
package com.norrinix.loader.policy;

import com.norrinix.ReaperLog;
import com.norrinix.Preconditions;
import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;

public class DrawFeedExpressPolicy implements AdRequestPolicy {
    public static final String TAG = "DrawFeedExpressPolicy";
    public DrawFeedExpressAdListener mListener;
    public int mViewWidth;
    public int mViewHeight;

    public int getViewHeight() {
        // 优先使用设备配置的高度
        int height = Device.getAdViewHeight();
        // Example: Device height 400 returns 400 regardless of the builder; Device 0 falls back to
        // the stored mViewHeight.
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
        // True here means no listener is attached, since the flag is mListener == null.
        json.put("Listener", mListener == null);
        return json.toString();
    }

    private DrawFeedExpressPolicy() {

    }

    /**
     * 获取监听器
     *
     * @return 返回广告监听器
     */
    @Override
    public DrawFeedExpressAdListener getListener() {
        return mListener;
    }

    /**
     * 获取超时时间
     *
     * @return 返回超时时间
     */
    @Override
    public long getTimeOut() {
        // A 0 timeout is returned for every draw-feed policy.
        return 0;
    }

    /**
     * 获取policy类型
     *
     * @return 返回policy类型
     */
    @Override
    public int getType() {
        return POLICY_DRAW_FEED_EXPRESS;
    }

    /**
     * 获取广告类型名称
     *
     * @return 广告类型
     */
    @Override
    public String getTypeName() {
        return POLICY_NAME_DRAW_FEED_EXPRESS;
    }

    public static class Builder implements AdRequestPolicyBuilder {
        public int mViewWidth;
        public int mViewHeight;
        // Draw信息流广告的监听器
        public DrawFeedExpressAdListener listener;

        public Builder setListener(DrawFeedExpressAdListener listener) {
            // Null is rejected here and checked again in build(), which also catches a builder
            // whose setListener was never called.
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
            return this;
        }

        /**
         * Width and height are stored without checks; they are used only when Device gives no
         * positive size.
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
        public AdRequestPolicy build() {
            // 校验监听器
            Preconditions.checkNotNull(listener, "必须设置DrawFeedExpressAdListener");
            // A new local instance each time, so repeated builds never share state with one
            // another.
            DrawFeedExpressPolicy strategy = new DrawFeedExpressPolicy();
            strategy.mListener = listener;
            strategy.mViewWidth = mViewWidth;
            strategy.mViewHeight = mViewHeight;
            return strategy;
        }
    }
}
