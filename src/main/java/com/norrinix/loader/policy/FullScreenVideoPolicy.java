/*
 * Carries a full-screen video request's listener and orientation, usually made through the nested
 * Builder, which requires a listener before it creates the policy. The default constructor is
 * public, so an instance made directly starts with a null listener. Orientation can still be
 * changed after build through setOrientation(). The timeout is always 0.
 */
package com.norrinix.loader.policy;

import com.norrinix.Preconditions;
import com.norrinix.loader.listener.AdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;

public class FullScreenVideoPolicy implements AdRequestPolicy {

    /**
     * Typed as RewardedVideoAdListener and returned through getListener() as a plain AdListener.
     */
    public RewardedVideoAdListener adListener;
    /**
     * Defaults to 0 and has no range check in either this class or the builder.
     */
    public int orientation;

    @Override
    public AdListener getListener() {
        return adListener;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public long getTimeOut() {
        return 0;
    }

    @Override
    public int getType() {
        return POLICY_FULL_SCREEN_VIDEO;
    }

    @Override
    public String getTypeName() {
        return POLICY_NAME_FULL_SCREEN_VIDEO;
    }

    public static class Builder implements AdRequestPolicyBuilder {

        public RewardedVideoAdListener listener;
        public int orientation;

        public Builder setListener(RewardedVideoAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            this.listener = listener;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        @Override
        public AdRequestPolicy build() {
            // The failure message is just the listener type name.
            Preconditions.checkNotNull(listener, "FullScreenVideoAdListener");
            FullScreenVideoPolicy strategy = new FullScreenVideoPolicy();
            // The listener and orientation are copied, so later builder changes do not affect an
            // already built policy.
            strategy.adListener = this.listener;
            strategy.orientation = orientation;
            return strategy;
        }
    }
}
