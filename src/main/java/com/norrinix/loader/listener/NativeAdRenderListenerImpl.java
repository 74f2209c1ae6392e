/*
 * Forwards the two render outcomes to the wrapped NativeAdRenderListener until release clears the
 * reference; after that, onRenderSuccess and onRenderFail only log. A null listener passed to the
 * constructor behaves the same as a released one.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

/**
 * 可释放的监听器包装类，release后不再转发回调
 */
public class NativeAdRenderListenerImpl implements ReleaseListener, NativeAdRenderListener {

    public static final String TAG = "NativeAdRenderListenerImpl";

    public NativeAdRenderListener mNativeAdRenderListener;

    public NativeAdRenderListenerImpl(NativeAdRenderListener nativeAdRenderListener) {
        mNativeAdRenderListener = nativeAdRenderListener;
    }

    @Override
    public void onRenderFail(NativeAdCallBack nativeAdCallBack, String reason) {
        ReaperLog.debug(TAG, "onRenderFail mNativeAdRenderListener: " + mNativeAdRenderListener);
        if (mNativeAdRenderListener != null) {
            mNativeAdRenderListener.onRenderFail(nativeAdCallBack, reason);
        }
    }

    @Override
    public void onRenderSuccess(NativeAdCallBack nativeAdCallBack) {
        ReaperLog.debug(TAG, "onRenderSuccess mNativeAdRenderListener: " + mNativeAdRenderListener);
        if (mNativeAdRenderListener != null) {
            mNativeAdRenderListener.onRenderSuccess(nativeAdCallBack);
        }
    }

    @Override
    public void release() {
        ReaperLog.debug(TAG, "release");
        // Clearing the reference is the whole release; the wrapped listener is not told.
        mNativeAdRenderListener = null;
    }
}
