/*
 * Wraps a NativeAdListener and forwards each of its five callbacks to it until release, after
 * which every callback only logs and is dropped. release just nulls the held reference and does
 * not notify the wrapped listener, so callbacks that arrive late never reach the caller's
 * listener.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

/**
 * 可释放的监听器包装类，release后不再转发回调
 */
public class NativeAdListenerImpl implements ReleaseListener, NativeAdListener {

    public static final String TAG = "NativeAdListenerImpl";

    /**
     * Null either when constructed with null or after release; each callback checks it before
     * forwarding, so both cases behave the same.
     */
    public NativeAdListener mNativeAdListener;

    public NativeAdListenerImpl(NativeAdListener nativeAdListener) {
        mNativeAdListener = nativeAdListener;
    }

    @Override
    public void onAdLoadedNative(List<NativeAdCallBack> nativeAdList) {
        ReaperLog.debug(TAG, "onAdLoadedNative mNativeAdListener: " + mNativeAdListener);
        if (mNativeAdListener != null) {
            mNativeAdListener.onAdLoadedNative(nativeAdList);
        }
    }

    @Override
    public void onFailed(String error_code, String error_msg) {
        ReaperLog.debug(TAG, "onAdLoadedNative mNativeAdListener: " + mNativeAdListener);
        if (mNativeAdListener != null) {
            mNativeAdListener.onFailed(error_code, error_msg);
        }
    }

    @Override
    public void onNativeAdClick(NativeAdCallBack nativeAdCallBack) {
        ReaperLog.debug(TAG, "onNativeAdClick mNativeAdListener: " + mNativeAdListener);
        if (mNativeAdListener != null) {
            mNativeAdListener.onNativeAdClick(nativeAdCallBack);
        }
    }

    @Override
    public void onNativeAdDismiss(NativeAdCallBack nativeAdCallBack) {
        ReaperLog.debug(TAG, "onAdLoadedNative mNativeAdListener: " + mNativeAdListener);
        if (mNativeAdListener != null) {
            mNativeAdListener.onNativeAdDismiss(nativeAdCallBack);
        }
    }

    @Override
    public void onNativeAdShow(NativeAdCallBack nativeAdCallBack) {
        ReaperLog.debug(TAG, "onAdLoadedNative mNativeAdListener: " + mNativeAdListener);
        if (mNativeAdListener != null) {
            mNativeAdListener.onNativeAdShow(nativeAdCallBack);
        }
    }

    @Override
    public void release() {
        ReaperLog.debug(TAG, "release");
        // Nothing in this class sets the reference again, so forwarding stays off for the rest of
        // the wrapper's life.
        mNativeAdListener = null;
    }
}
