/*
 * Sits between the ad source and a DrawFeedExpressAdListener, relaying load, render success and
 * failure, show, click and the AdListener onFailed call one-to-one after a debug log. release(),
 * from ReleaseListener, sets the delegate to null, and the null checks then turn every later
 * callback into a log line only.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

public class DrawFeedExpressAdListenerImpl implements DrawFeedExpressAdListener,
        ReleaseListener {

    public static final String TAG = "DrawFeedExpressAdListenerImpl";
    /**
     * Read fresh on every call, so reassigning the public field redirects all later callbacks.
     */
    public DrawFeedExpressAdListener mDrawFeedExpressAdListener;

    public DrawFeedExpressAdListenerImpl(DrawFeedExpressAdListener mDrawFeedExpressAdListener) {
        this.mDrawFeedExpressAdListener = mDrawFeedExpressAdListener;
    }

    @Override
    public void onDrawFeedExpressAdLoaded(List<DrawFeedExpressAdCallBack> ads) {
        ReaperLog.debugWithTag(TAG, "onDrawFeedExpressAdLoaded mDrawFeedExpressAdListener: "
            + mDrawFeedExpressAdListener);
        if (mDrawFeedExpressAdListener != null) {
            mDrawFeedExpressAdListener.onDrawFeedExpressAdLoaded(ads);
        }
    }

    @Override
    public void onRenderSuccess(DrawFeedExpressAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onRenderSuccess mDrawFeedExpressAdListener: "
            + mDrawFeedExpressAdListener);
        if (mDrawFeedExpressAdListener != null) {
            mDrawFeedExpressAdListener.onRenderSuccess(ad);
        }
    }

    /**
     * The message and code reach the delegate unchanged.
     */
    @Override
    public void onRenderFail(DrawFeedExpressAdCallBack ad, String msg, int code) {
        ReaperLog.debugWithTag(TAG, "onRenderFail mDrawFeedExpressAdListener: "
            + mDrawFeedExpressAdListener);
        if (mDrawFeedExpressAdListener != null) {
            mDrawFeedExpressAdListener.onRenderFail(ad, msg, code);
        }
    }

    @Override
    public void onAdShow(DrawFeedExpressAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onAdShow mDrawFeedExpressAdListener: "
            + mDrawFeedExpressAdListener);
        if (mDrawFeedExpressAdListener != null) {
            mDrawFeedExpressAdListener.onAdShow(ad);
        }
    }

    @Override
    public void onAdClicked(DrawFeedExpressAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onAdClicked mDrawFeedExpressAdListener: "
            + mDrawFeedExpressAdListener);
        if (mDrawFeedExpressAdListener != null) {
            mDrawFeedExpressAdListener.onAdClicked(ad);
        }
    }

    @Override
    public void onFailed(String message, String adnId) {
        ReaperLog.debugWithTag(TAG, "onFailed mDrawFeedExpressAdListener: "
            + mDrawFeedExpressAdListener);
        if (mDrawFeedExpressAdListener != null) {
            mDrawFeedExpressAdListener.onFailed(message, adnId);
        }
    }

    @Override
    public void release() {
        ReaperLog.debugWithTag(TAG, "release");
        // Clears only this wrapper's reference; the ads already delivered are left as they are.
        mDrawFeedExpressAdListener = null;
    }

}
