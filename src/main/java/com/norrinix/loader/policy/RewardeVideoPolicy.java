/*
 * Describes a rewarded-video request: a required RewardedVideoAdListener, an orientation value and
 * optional server verification options, assembled by the nested Builder. It reports type code 5
 * and a timeout of 0; ReaperCombineVideoAdPolicy creates one of these as its second child.
 */
package com.norrinix.loader.policy;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.Preconditions;
import com.norrinix.loader.adspace.ServerVerificationOptions;
import com.norrinix.loader.listener.RewardedVideoAdListener;

/**
 * 激励视频广告请求
 */

public class RewardeVideoPolicy implements AdRequestPolicy {

    public RewardedVideoAdListener mListener;
    public ServerVerificationOptions mServerVerificationOptions;
    /**
     * Copied from the builder; stays 0 when setOrientation was never called.
     */
    public int orientation;

    public int getOrientation() {
        return orientation;
    }

    @Override
    public RewardedVideoAdListener getListener() {
        return mListener;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public String getTypeName() {
        return "POLICY_REWARD_VIDEO";
    }

    @Override
    public String toString() {
        ReaperJSONObject obj = new ReaperJSONObject();
        obj.put("type", getTypeName());
        // Records true when no listener is set, next to the type name and orientation.
        obj.put("Listener", mListener == null);
        obj.put("orientation", orientation);
        return obj.toString();
    }

    public ServerVerificationOptions getServerVerificationOptions() {
        // Null unless the builder was given options.
        return mServerVerificationOptions;
    }

    private RewardeVideoPolicy() {}

    public static class Builder implements AdRequestPolicyBuilder {
        public RewardedVideoAdListener listener;
        public int orientation;
        public ServerVerificationOptions mServerVerificationOptions;

        @Deprecated
        public Builder setRewardAmount(int amount) {
            return this;
        }

        @Deprecated
        public Builder setRewardName(String rewardName) {
            return this;
        }

        @Deprecated
        public Builder setUserID(String userID) {
            return this;
        }

        /**
         * 必须要设置
         */
        public Builder setListener(RewardedVideoAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * 【可选】激励视频广告后台验证配置
         */
        public Builder setServerVerificationOptions(ServerVerificationOptions options) {
            mServerVerificationOptions = options;
            return this;
        }

        @Override
        public AdRequestPolicy build() {
            Preconditions.checkNotNull(listener, "必须设置RewardedVideoAdListener");
            RewardeVideoPolicy policy = new RewardeVideoPolicy();
            policy.mListener = this.listener;
            policy.orientation = this.orientation;
            policy.mServerVerificationOptions = this.mServerVerificationOptions;
            // Clearing the listener means a second build from this builder needs setListener again
            // to pass the null check.
            this.listener = null;
            return policy;
        }
    }
}
