/*
 * Describes a plain ad request carrying only a NormalAdListener, with type code 1 and a timeout of
 * 0; the nested Builder checks the listener before creating the policy.
 */
package com.norrinix.loader.policy;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.Preconditions;
import com.norrinix.loader.listener.NormalAdListener;

public class NormalPolicy implements AdRequestPolicy {

    public NormalAdListener mListener;

    @Override
    public NormalAdListener getListener() {
        return mListener;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTypeName() {
        return "POLICY_NORMAL";
    }

    @Override
    public String toString() {
        ReaperJSONObject obj = new ReaperJSONObject();
        obj.put("type", getTypeName());
        // Only the type name is written, whereas NativePolicy also records whether a listener is
        // set.
        return obj.toString();
    }

    public static class Builder implements AdRequestPolicyBuilder {

        public NormalAdListener listener;

        /**
         * 必须要设置
         */
        public Builder setListener(NormalAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
            return this;
        }

        @Override
        public NormalPolicy build() {
            Preconditions.checkNotNull(listener, "必须设置NormalAdListener");
            // Unlike the native and reward-video builders, this one keeps its listener after
            // build, so one builder can produce several policies sharing that listener; the
            // implicit public constructor is what lets SplashNormalPolicy extend this class.
            NormalPolicy policy = new NormalPolicy();
            policy.mListener = this.listener;
            return policy;
        }
    }

}
