/*
 * Wraps a ReaperViewListener so that view-in and view-out events are logged and passed on to it
 * until release() drops the reference. After release, each event is still logged but goes nowhere.
 */
package com.norrinix.loader.listener;

import com.norrinix.AdLog;

/**
 * Reaper view listener implement.
 */
public class ReaperViewListenerImpl implements ReleaseListener, ReaperViewListener {
    public static final String TAG = "ReaperViewListenerImpl";

    /**
     * Public and non-final. It is null if the constructor got null or after release(), and both
     * callbacks check it before forwarding.
     */
    public ReaperViewListener mReaperViewListener;

    public ReaperViewListenerImpl(ReaperViewListener reaperViewListener) {
        mReaperViewListener = reaperViewListener;
    }

    @Override
    public void onViewIn() {
        AdLog.debugWithTag(TAG, "onViewIn mReaperViewListener" + mReaperViewListener);
        if (mReaperViewListener != null) {
            mReaperViewListener.onViewIn();
        }
    }

    @Override
    public void onViewOut() {
        AdLog.debugWithTag(TAG, "onViewOut mReaperViewListener" + mReaperViewListener);
        if (mReaperViewListener != null) {
            mReaperViewListener.onViewOut();
        }
    }

    @Override
    public void release() {
        AdLog.debugWithTag(TAG, "release");
        mReaperViewListener = null;
    }
}
