/*
 * Wraps a SplashViewListener and forwards its seven events, logging each with the current delegate
 * and skipping the call once the delegate is null. Unlike SplashAdListenerImpl, failure arrives as
 * onSplashAdFailed with a single error string, and onSplashAdPresent takes no callback handle.
 */
package com.norrinix.loader.listener;

import com.norrinix.AdLog;

import org.json.JSONObject;

/**
 * SplashViewListener Implementation
 */
public class SplashViewListenerImpl implements ReleaseListener, SplashViewListener {
    public static final String TAG = "SplashViewListenerImpl";

    /**
     * Public, non-final delegate. It is null after release() or if the constructor got null, and
     * then every event is only logged.
     */
    public SplashViewListener mSplashViewListener;

    public SplashViewListenerImpl(SplashViewListener splashViewListener) {
        mSplashViewListener = splashViewListener;
    }

    @Override
    public void onAdInfo(JSONObject jsonObject) {
        // The JSONObject is forwarded without being read or logged here.
        AdLog.debugWithTag(TAG, "onAdInfo mSplashViewListener: " + mSplashViewListener);
        if (mSplashViewListener != null) {
            mSplashViewListener.onAdInfo(jsonObject);
        }
    }

    @Override
    public void onJumpClicked() {
        AdLog.debugWithTag(TAG, "onJumpClicked mSplashViewListener: " + mSplashViewListener);
        if (mSplashViewListener != null) {
            mSplashViewListener.onJumpClicked();
        }
    }

    @Override
    public void onSplashAdClick() {
        AdLog.debugWithTag(TAG, "onSplashAdClick mSplashViewListener: " + mSplashViewListener);
        if (mSplashViewListener != null) {
            mSplashViewListener.onSplashAdClick();
        }
    }

    @Override
    public void onSplashAdDismiss() {
        AdLog.debugWithTag(TAG, "onSplashAdDismiss mSplashViewListener: " + mSplashViewListener);
        if (mSplashViewListener != null) {
            mSplashViewListener.onSplashAdDismiss();
        }
    }

    /**
     * The error string reaches the delegate unchanged but is not part of the log line.
     */
    @Override
    public void onSplashAdFailed(String error) {
        AdLog.debugWithTag(TAG, "onSplashAdFailed mSplashViewListener: " + mSplashViewListener);
        if (mSplashViewListener != null) {
            mSplashViewListener.onSplashAdFailed(error);
        }
    }

    @Override
    public void onSplashAdPresent() {
        AdLog.debugWithTag(TAG, "onSplashAdPresent mSplashViewListener: " + mSplashViewListener);
        if (mSplashViewListener != null) {
            mSplashViewListener.onSplashAdPresent();
        }
    }

    @Override
    public void onSplashAdShow() {
        AdLog.debugWithTag(TAG, "onSplashAdShow mSplashViewListener: " + mSplashViewListener);
        if (mSplashViewListener != null) {
            mSplashViewListener.onSplashAdShow();
        }
    }

    @Override
    public void release() {
        // Only drops the reference and does not notify the listener. Later events still log but
        // are not forwarded.
        AdLog.debugWithTag(TAG, "release");
        mSplashViewListener = null;
    }
}
