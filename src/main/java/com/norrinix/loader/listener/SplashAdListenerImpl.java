/*
 * Wraps a SplashAdListener and relays info, failure, skip, click, dismiss, present and show events
 * to it while release() has not cleared the reference. Each callback logs the current delegate
 * first, so a released wrapper logs null and drops the event.
 */
package com.norrinix.loader.listener;

import com.norrinix.AdLog;

import org.json.JSONObject;

/**
 * SplashAdListener Implementation
 */
public class SplashAdListenerImpl implements SplashAdListener, ReleaseListener {
    public static final String TAG = "SplashAdListenerImpl";

    /**
     * Public, non-final delegate. A null value, whether from the constructor or from release(),
     * makes every callback log-only.
     */
    public SplashAdListener mSplashAdListener;

    public SplashAdListenerImpl(SplashAdListener splashAdListener) {
        mSplashAdListener = splashAdListener;
    }

    @Override
    public void onAdInfo(JSONObject jsonObject) {
        AdLog.debugWithTag(TAG, "onAdInfo mSplashAdListener: " + mSplashAdListener);
        if (mSplashAdListener != null) {
            mSplashAdListener.onAdInfo(jsonObject);
        }
    }

    /**
     * Code and message are forwarded but not logged; only the delegate is.
     */
    @Override
    public void onFailed(String code, String msg) {
        AdLog.debugWithTag(TAG, "onFailed mSplashAdListener: " + mSplashAdListener);
        if (mSplashAdListener != null) {
            mSplashAdListener.onFailed(code, msg);
        }
    }

    @Override
    public void onJumpClicked() {
        AdLog.debugWithTag(TAG, "onJumpClicked mSplashAdListener: " + mSplashAdListener);
        if (mSplashAdListener != null) {
            mSplashAdListener.onJumpClicked();
        }
    }

    @Override
    public void onSplashAdClick() {
        AdLog.debugWithTag(TAG, "onSplashAdClick mSplashAdListener: " + mSplashAdListener);
        if (mSplashAdListener != null) {
            mSplashAdListener.onSplashAdClick();
        }
    }

    @Override
    public void onSplashAdDismiss() {
        AdLog.debugWithTag(TAG, "onSplashAdDismiss mSplashAdListener: " + mSplashAdListener);
        if (mSplashAdListener != null) {
            mSplashAdListener.onSplashAdDismiss();
        }
    }

    /**
     * The SplashAdCallBack is forwarded as received and is not included in the log line.
     */
    @Override
    public void onSplashAdPresent(SplashAdCallBack splashAdCallBack) {
        AdLog.debugWithTag(TAG, "onSplashAdPresent mSplashAdListener: " + mSplashAdListener);
        if (mSplashAdListener != null) {
            mSplashAdListener.onSplashAdPresent(splashAdCallBack);
        }
    }

    @Override
    public void onSplashAdShow() {
        AdLog.debugWithTag(TAG, "onSplashAdShow mSplashAdListener: " + mSplashAdListener);
        if (mSplashAdListener != null) {
            mSplashAdListener.onSplashAdShow();
        }
    }

    @Override
    public void release() {
        AdLog.debugWithTag(TAG, "release");
        mSplashAdListener = null;
    }
}
