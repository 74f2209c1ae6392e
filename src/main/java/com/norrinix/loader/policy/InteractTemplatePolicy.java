/*
 * Builds the template interstitial policy. The Builder keeps the application context and a
 * required listener. build wraps that listener in an InteractTemplatePolicy whose only request
 * policy is an InteractionExpressPolicy reporting to the same listener.
 */
package com.norrinix.loader.policy;

import android.content.Context;

import com.norrinix.Preconditions;
import com.norrinix.loader.listener.InteractionExpressAdListener;

/**
 * The interstitial shown in the SDK's template: the request goes out as an interaction-express
 * request whose ads and show, click and close events reach the app's listener.
 */
public class InteractTemplatePolicy extends SupperPolicy {

    public InteractTemplatePolicy(InteractionExpressAdListener listener) {
        super(listener);
    }

    @Override
    public String getTypeName() {
        return POLICY_NAME_INTERACT_TEMPLATE;
    }

    public static class Builder implements AdRequestPolicyBuilder {
        public Context mContext;
        public InteractionExpressAdListener mListener;

        public Builder(Context context) {
            Preconditions.checkNotNull(context, "context不能为null");
            // Only the application context is kept, so a builder made from an Activity does not
            // hold on to that Activity.
            mContext = context.getApplicationContext();
        }

        public Builder setListener(InteractionExpressAdListener listener) {
            Preconditions.checkNotNull(listener, "listener不能为null");
            mListener = listener;
            return this;
        }

        @Override
        public InteractTemplatePolicy build() {
            // setListener must run before build; a missing listener is handed to
            // Preconditions.checkNotNull with this message.
            Preconditions.checkNotNull(mListener, "必须设置InteractionExpressAdListener");
            InteractTemplatePolicy policy = new InteractTemplatePolicy(mListener);
            // The same listener object serves both the outer policy and its single sub-policy.
            policy.addRequestPolicy(new InteractionExpressPolicy.Builder().setListener(mListener).build());
            return policy;
        }
    }
}
