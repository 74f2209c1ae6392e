/*
 * Describes a native ad request: a required NativeAdListener plus optional string extras,
 * assembled by the nested Builder, which checks the listener and copies both into the private
 * constructor's instance. The policy reports type code 3 and a timeout of 0.
 */
package com.norrinix.loader.policy;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.Preconditions;
import com.norrinix.loader.listener.NativeAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Native广告请求
 */

public class NativePolicy implements AdRequestPolicy {
    public NativeAdListener mListener;
    /**
     * Stays null until the builder's setExtra is called at least once.
     */
    public Map<String, String> mExtraMap;

    @Override
    public NativeAdListener getListener() {
        return mListener;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getTypeName() {
        return "POLICY_NATIVE";
    }

    /**
     * 获取请求额外添加的参数
     */
    public String getExtra(String key) {
        // Returns null both when no extras were set and when the key is absent, so callers cannot
        // tell the two cases apart.
        if (mExtraMap != null) return mExtraMap.get(key);
        else return null;
    }

    public void release() {
        // Only the listener is dropped; the extras map stays attached to the policy.
        mListener = null;
    }

    @Override
    public String toString() {
        ReaperJSONObject obj = new ReaperJSONObject();
        obj.put("type", getTypeName());
        obj.put("Listener", mListener == null);
        return obj.toString();
    }

    private NativePolicy() {}

    public static class Builder implements AdRequestPolicyBuilder {

        public NativeAdListener listener;
        public Map<String, String> extraMap;

        /**
         * 必须要设置
         */
        public Builder setListener(NativeAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
            return this;
        }

        /**
         * 请求时额外添加的参数
         */
        public Builder setExtra(String key, String value) {
            if (extraMap == null) {
                extraMap = new HashMap<>();
            }
            extraMap.put(key, value);
            return this;
        }

        @Override
        public NativePolicy build() {
            Preconditions.checkNotNull(listener, "必须设置NativeAdListener");
            NativePolicy policy = new NativePolicy();
            policy.mListener = this.listener;
            // The builder's map is handed over by reference, so a later setExtra on this builder
            // also shows up in the built policy.
            policy.mExtraMap = this.extraMap;
            // Clearing the listener means a second build from this builder needs a fresh
            // setListener to pass the null check.
            this.listener = null;
            return policy;
        }
    }
}
