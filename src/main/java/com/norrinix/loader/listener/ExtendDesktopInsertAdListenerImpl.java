/*
 * Wraps an ExtendDesktopInsertAdListener and forwards each ad event to it after logging the event
 * with the current delegate. Calling release nulls the delegate. Every forwarding method checks
 * for null first, so events that arrive after release are logged but dropped instead of reaching
 * the old listener.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

public class ExtendDesktopInsertAdListenerImpl implements ExtendDesktopInsertAdListener, ReleaseListener {

    public static final String TAG = "ExtendDesktopInsertAdListenerImpl";
    /**
     * The delegate that receives forwarded events. It is public and mutable, and may be null from
     * construction or after release; every method tolerates that.
     */
    public ExtendDesktopInsertAdListener mExtendDesktopInsertAdListener;

    public ExtendDesktopInsertAdListenerImpl(ExtendDesktopInsertAdListener extendDesktopInsertAdListener) {
        mExtendDesktopInsertAdListener = extendDesktopInsertAdListener;
    }

    @Override
    public void onAdClicked(NativeAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onAdClicked mExtendDesktopInsertAdListener: " + mExtendDesktopInsertAdListener);
        if (mExtendDesktopInsertAdListener != null) {
            mExtendDesktopInsertAdListener.onAdClicked(ad);
        }
    }

    @Override
    public void onAdClosed(NativeAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onAdClosed mExtendDesktopInsertAdListener: " + mExtendDesktopInsertAdListener);
        if (mExtendDesktopInsertAdListener != null) {
            mExtendDesktopInsertAdListener.onAdClosed(ad);
        }
    }

    @Override
    public void onAdShow(NativeAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onAdShow mExtendDesktopInsertAdListener: " + mExtendDesktopInsertAdListener);
        if (mExtendDesktopInsertAdListener != null) {
            mExtendDesktopInsertAdListener.onAdShow(ad);
        }
    }

    @Override
    public void onExtendInsertAdLoaded(List<NativeAdCallBack> adList) {
        // The list is passed on as the same reference this method received, with no filtering or
        // empty check, so an empty or null list reaches the delegate unchanged.
        ReaperLog.debugWithTag(TAG, "onExtendInsertAdLoaded mExtendDesktopInsertAdListener: " + mExtendDesktopInsertAdListener);
        if (mExtendDesktopInsertAdListener != null) {
            mExtendDesktopInsertAdListener.onExtendInsertAdLoaded(adList);
        }
    }

    @Override
    public void onFailed(String reaperCode, String reaperMessage) {
        // The log line records only the delegate and not the code or message, so failure details
        // are visible only to the delegate.
        ReaperLog.debugWithTag(TAG, "onFailed mExtendDesktopInsertAdListener: " + mExtendDesktopInsertAdListener);
        if (mExtendDesktopInsertAdListener != null) {
            mExtendDesktopInsertAdListener.onFailed(reaperCode, reaperMessage);
        }
    }

    @Override
    public void onRenderFail(NativeAdCallBack ad, String reaperMessage) {
        ReaperLog.debugWithTag(TAG, "onRenderFail mExtendDesktopInsertAdListener: " + mExtendDesktopInsertAdListener);
        if (mExtendDesktopInsertAdListener != null) {
            mExtendDesktopInsertAdListener.onRenderFail(ad, reaperMessage);
        }
    }

    @Override
    public void onRenderSuccess(NativeAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onRenderSuccess mExtendDesktopInsertAdListener: " + mExtendDesktopInsertAdListener);
        if (mExtendDesktopInsertAdListener != null) {
            mExtendDesktopInsertAdListener.onRenderSuccess(ad);
        }
    }

    @Override
    public void release() {
        // Only clears the reference and does not notify the wrapped listener; calling release
        // again has the same effect.
        ReaperLog.debugWithTag(TAG, "release");
        mExtendDesktopInsertAdListener = null;
    }
}
