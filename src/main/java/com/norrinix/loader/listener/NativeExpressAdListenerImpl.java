/*
 * Wraps a NativeExpressAdListener and forwards all seven of its callbacks (load, click, show,
 * dislike, failure, render success and render failure) until release. Every method logs, checks
 * that the wrapped listener is still set and only then forwards the arguments unchanged. Because
 * setExpressAdCached accepts any NativeExpressAdListener, this wrapper can be handed to it, and a
 * render success that the polling reports after release is then dropped.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

/**
 * 可释放的监听器包装类，release后不再转发回调
 */
public class NativeExpressAdListenerImpl implements NativeExpressAdListener, ReleaseListener {

    public static final String TAG = "NativeExpressAdListenerImpl";

    /**
     * Null after release or when constructed with null; each callback tests it, so late events are
     * ignored without error.
     */
    public NativeExpressAdListener mNativeExpressAdListener;

    public NativeExpressAdListenerImpl(NativeExpressAdListener nativeExpressAdListener) {
        mNativeExpressAdListener = nativeExpressAdListener;
    }



    @Override
    public void onAdClicked(NativeExpressAdCallBack object) {
        ReaperLog.debug(TAG, "onAdClicked mNativeExpressAdListener: " + mNativeExpressAdListener);
        if (mNativeExpressAdListener != null) {
            mNativeExpressAdListener.onAdClicked(object);
        }
    }

    @Override
    public void onAdShow(NativeExpressAdCallBack object) {
        ReaperLog.debug(TAG, "onAdShow mNativeExpressAdListener: " + mNativeExpressAdListener);
        if (mNativeExpressAdListener != null) {
            mNativeExpressAdListener.onAdShow(object);
        }
    }

    @Override
    public void onDislike(NativeExpressAdCallBack object, String reason) {
        ReaperLog.debug(TAG, "onDislike mNativeExpressAdListener: " + mNativeExpressAdListener);
        if (mNativeExpressAdListener != null) {
            mNativeExpressAdListener.onDislike(object, reason);
        }
    }

    @Override
    public void onFailed(String error_code, String error_msg) {
        ReaperLog.debug(TAG, "onFailed mNativeExpressAdListener: " + mNativeExpressAdListener);
        if (mNativeExpressAdListener != null) {
            mNativeExpressAdListener.onFailed(error_code, error_msg);
        }
    }

    @Override
    public void onNativeExpressAdLoaded(List<NativeExpressAdCallBack> ads) {
        ReaperLog.debug(TAG, "onNativeExpressAdLoaded mNativeExpressAdListener: " + mNativeExpressAdListener);
        if (mNativeExpressAdListener != null) {
            mNativeExpressAdListener.onNativeExpressAdLoaded(ads);
        }
    }

    @Override
    public void onRenderFail(NativeExpressAdCallBack object, String message, int code) {
        ReaperLog.debug(TAG, "onRenderFail mNativeExpressAdListener: " + mNativeExpressAdListener);
        if (mNativeExpressAdListener != null) {
            // The message and numeric code are passed on untouched; no mapping happens here.
            mNativeExpressAdListener.onRenderFail(object, message, code);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressAdCallBack object) {
        ReaperLog.debug(TAG, "onRenderSuccess mNativeExpressAdListener: " + mNativeExpressAdListener);
        if (mNativeExpressAdListener != null) {
            mNativeExpressAdListener.onRenderSuccess(object);
        }
    }

    @Override
    public void release() {
        ReaperLog.debug(TAG, "release");
        // Only the reference is cleared, so release can be called more than once and the wrapped
        // listener is not notified.
        mNativeExpressAdListener = null;
    }
}
