/*
 * Wraps a SplashWithoutShowListener and forwards every SplashViewListener event plus the extra
 * onSplashAdPresent overload that carries a SplashAdCallBack. Each callback logs, then forwards
 * only while the delegate is non-null, and release() clears it. After release, all eight callbacks
 * still write their debug line but reach no listener.
 */
package com.norrinix.loader.listener;

import com.norrinix.AdLog;

import org.json.JSONObject;

/**
 * SplashWithoutShowListener Implementation
 */
public class SplashWithoutListenerImpl implements ReleaseListener, SplashWithoutShowListener {
    /**
     * Has the same text as SplashViewListenerImpl.TAG, and the messages below name
     * mSplashViewListener. Logs from the two wrappers therefore look alike.
     */
    public static final String TAG = "SplashViewListenerImpl";

    /**
     * Public, non-final delegate. Null from the constructor or from release() turns every callback
     * into a log-only call.
     */
    public SplashWithoutShowListener mSplashWithoutListener;

    public SplashWithoutListenerImpl(SplashWithoutShowListener splashWithoutShowListener) {
        mSplashWithoutListener = splashWithoutShowListener;
    }

    @Override
    public void onAdInfo(JSONObject jsonObject) {
        AdLog.debugWithTag(TAG, "onAdInfo mSplashViewListener: " + mSplashWithoutListener);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onAdInfo(jsonObject);
        }
    }

    @Override
    public void onJumpClicked() {
        AdLog.debugWithTag(TAG, "onJumpClicked mSplashViewListener: " + mSplashWithoutListener);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onJumpClicked();
        }
    }

    @Override
    public void onSplashAdClick() {
        AdLog.debugWithTag(TAG, "onSplashAdClick mSplashViewListener: " + mSplashWithoutListener);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onSplashAdClick();
        }
    }

    @Override
    public void onSplashAdDismiss() {
        AdLog.debugWithTag(TAG, "onSplashAdDismiss mSplashViewListener: " + mSplashWithoutListener);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onSplashAdDismiss();
        }
    }

    @Override
    public void onSplashAdFailed(String error) {
        // The error string is forwarded but not logged.
        AdLog.debugWithTag(TAG, "onSplashAdFailed mSplashViewListener: " + mSplashWithoutListener);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onSplashAdFailed(error);
        }
    }

    /**
     * The no-argument onSplashAdPresent from SplashViewListener. It forwards to the same
     * no-argument overload on the delegate, separate from the one further down.
     */
    @Override
    public void onSplashAdPresent() {
        AdLog.debugWithTag(TAG, "onSplashAdPresent mSplashViewListener: " + mSplashWithoutListener);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onSplashAdPresent();
        }
    }

    @Override
    public void onSplashAdShow() {
        AdLog.debugWithTag(TAG, "onSplashAdShow mSplashViewListener: " + mSplashWithoutListener);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onSplashAdShow();
        }
    }

    @Override
    public void release() {
        // Clears the delegate without notifying it, so both onSplashAdPresent overloads stop
        // forwarding at once.
        AdLog.debugWithTag(TAG, "release");
        mSplashWithoutListener = null;
    }

    /**
     * Overload added by SplashWithoutShowListener. It forwards to the delegate's matching
     * overload, so which one runs depends only on which the caller picks.
     */
    @Override
    public void onSplashAdPresent(SplashAdCallBack splashAdCallBack) {
        // Unlike the other callbacks here, this one logs its argument as well as the delegate.
        AdLog.debugWithTag(TAG, "onSplashAdPresent mSplashViewListener: "
                + mSplashWithoutListener + ", splashAdCallBack: " + splashAdCallBack);
        if (mSplashWithoutListener != null) {
            mSplashWithoutListener.onSplashAdPresent(splashAdCallBack);
        }
    }
}
