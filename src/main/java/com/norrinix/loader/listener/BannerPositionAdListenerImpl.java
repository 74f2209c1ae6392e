/*
 * Forwarding wrapper for a BannerPositionAdListener: each of the six banner-position callbacks and
 * onFailed logs the current delegate, then calls the same method on it with unchanged arguments.
 * Implementing ReleaseListener lets the owner cut the link through release(), and from then on
 * calls are logged and dropped. Nothing is queued, so events that arrive while the delegate is
 * null are lost.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

public class BannerPositionAdListenerImpl implements BannerPositionAdListener,
        ReleaseListener {

    public static final String TAG = "BannerPositionAdListenerImpl";
    /**
     * The delegate; it is null after release() or when the constructor was given null.
     */
    public BannerPositionAdListener mBannerPositionAdListener;

    public BannerPositionAdListenerImpl(BannerPositionAdListener mBannerPositionAdListener) {
        this.mBannerPositionAdListener = mBannerPositionAdListener;
    }

    @Override
    public void onBannerPositionAdLoaded(List<BannerPositionAdCallBack> ads) {
        ReaperLog.debugWithTag(TAG, "onBannerPositionAdLoaded mBannerPositionAdListener: "
            + mBannerPositionAdListener);
        if (mBannerPositionAdListener != null) {
            // The list is passed on exactly as received.
            mBannerPositionAdListener.onBannerPositionAdLoaded(ads);
        }
    }

    @Override
    public void onRenderSuccess(BannerPositionAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onRenderSuccess mBannerPositionAdListener: "
            + mBannerPositionAdListener);
        if (mBannerPositionAdListener != null) {
            mBannerPositionAdListener.onRenderSuccess(ad);
        }
    }

    @Override
    public void onRenderFail(BannerPositionAdCallBack ad, String msg, int code) {
        ReaperLog.debugWithTag(TAG, "onRenderFail mBannerPositionAdListener: "
            + mBannerPositionAdListener);
        if (mBannerPositionAdListener != null) {
            mBannerPositionAdListener.onRenderFail(ad, msg, code);
        }
    }

    @Override
    public void onAdShow(BannerPositionAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onAdShow mBannerPositionAdListener: "
            + mBannerPositionAdListener);
        if (mBannerPositionAdListener != null) {
            mBannerPositionAdListener.onAdShow(ad);
        }
    }

    @Override
    public void onAdClicked(BannerPositionAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onAdClicked mBannerPositionAdListener: "
            + mBannerPositionAdListener);
        if (mBannerPositionAdListener != null) {
            mBannerPositionAdListener.onAdClicked(ad);
        }
    }

    @Override
    public void onDislike(BannerPositionAdCallBack ad, String message) {
        ReaperLog.debugWithTag(TAG, "onDislike mBannerPositionAdListener: "
            + mBannerPositionAdListener);
        if (mBannerPositionAdListener != null) {
            mBannerPositionAdListener.onDislike(ad, message);
        }
    }

    /**
     * onFailed comes from AdListener and is forwarded the same way as the banner-position
     * callbacks.
     */
    @Override
    public void onFailed(String message, String adnId) {
        ReaperLog.debugWithTag(TAG, "onFailed mBannerPositionAdListener: "
            + mBannerPositionAdListener);
        if (mBannerPositionAdListener != null) {
            mBannerPositionAdListener.onFailed(message, adnId);
        }
    }

    @Override
    public void release() {
        ReaperLog.debugWithTag(TAG, "release");
        // Only nulls the delegate; the ads already handed to it are not touched.
        mBannerPositionAdListener = null;
    }
}
