/*
 * Guards an OnDislikeListener: onDislike forwards the reason only until release nulls the
 * reference, and after that it just logs.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

/**
 * 可释放的监听器包装类，release后不再转发回调
 */
public class OnDislikeListenerImpl implements ReleaseListener, OnDislikeListener {

    public static final String TAG = "OnDislikeListenerImpl";

    /**
     * Null after release or when constructed with null; onDislike checks it before forwarding.
     */
    public OnDislikeListener mOnDislikeListener;

    public OnDislikeListenerImpl(OnDislikeListener onDislikeListener) {
        mOnDislikeListener = onDislikeListener;
    }

    @Override
    public void onDislike(String reason) {
        ReaperLog.debug(TAG, "onDislike mOnDislikeListener" + mOnDislikeListener);
        if (null != mOnDislikeListener) {
            mOnDislikeListener.onDislike(reason);
        }
    }

    @Override
    public void release() {
        ReaperLog.debug(TAG, "release");
        mOnDislikeListener = null;
    }

}
