/*
 * Wraps a NativeDrawFeedAdListener and passes on its load, click, creative click, show and failure
 * callbacks until release. Each callback logs, then forwards only if the wrapped listener is still
 * present, so events that arrive after release are dropped silently rather than reaching a caller
 * that has moved on.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

/**
 * 可释放的监听器包装类，release后不再转发回调
 */
public class NativeDrawFeedAdListenerImpl implements ReleaseListener, NativeDrawFeedAdListener {

    public static final String TAG = "NativeDrawFeedAdListenerImpl";

    /**
     * Null after release or when constructed with null; every forwarding method checks it first,
     * so neither case throws.
     */
    public NativeDrawFeedAdListener mNativeDrawFeedAdListener;

    public NativeDrawFeedAdListenerImpl(NativeDrawFeedAdListener nativeDrawFeedAdListener) {
        mNativeDrawFeedAdListener = nativeDrawFeedAdListener;
    }

    @Override
    public void onAdClicked(NativeDrawFeedAdCallBack ad) {
        ReaperLog.debug(TAG, "onAdClicked mNativeDrawFeedAdListener: " + mNativeDrawFeedAdListener);
        if (mNativeDrawFeedAdListener != null) {
            mNativeDrawFeedAdListener.onAdClicked(ad);
        }
    }

    @Override
    public void onAdCreativeClick(NativeDrawFeedAdCallBack adDrawFeedInfo) {
        ReaperLog.debug(TAG, "onAdCreativeClick mNativeDrawFeedAdListener: " + mNativeDrawFeedAdListener);
        if (mNativeDrawFeedAdListener != null) {
            mNativeDrawFeedAdListener.onAdCreativeClick(adDrawFeedInfo);
        }
    }

    @Override
    public void onAdShow(NativeDrawFeedAdCallBack ad) {
        ReaperLog.debug(TAG, "onAdShow mNativeDrawFeedAdListener: " + mNativeDrawFeedAdListener);
        if (mNativeDrawFeedAdListener != null) {
            mNativeDrawFeedAdListener.onAdShow(ad);
        }
    }

    @Override
    public void onDrawFeedExpressAdLoaded(List<NativeDrawFeedAdCallBack> ads) {
        ReaperLog.debug(TAG, "onDrawFeedExpressAdLoaded mNativeDrawFeedAdListener: " + mNativeDrawFeedAdListener);
        if (mNativeDrawFeedAdListener != null) {
            // The ad list is handed over as received, with no copying or filtering.
            mNativeDrawFeedAdListener.onDrawFeedExpressAdLoaded(ads);
        }
    }

    @Override
    public void onFailed(String error_code, String error_msg) {
        ReaperLog.debug(TAG, "onFailed mNativeDrawFeedAdListener: " + mNativeDrawFeedAdListener);
        if (mNativeDrawFeedAdListener != null) {
            // Load failures follow the same rule: after release the caller never learns of them.
            mNativeDrawFeedAdListener.onFailed(error_code, error_msg);
        }
    }

    @Override
    public void release() {
        ReaperLog.debug(TAG, "release");
        // Only the reference is cleared; the wrapped listener is not notified and nothing in this
        // class restores forwarding.
        mNativeDrawFeedAdListener = null;
    }
}
