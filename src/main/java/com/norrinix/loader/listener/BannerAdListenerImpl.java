/*
 * Wraps a BannerAdListener and passes each banner callback, plus the onFailed inherited from
 * AdListener, straight to it after a debug log line. Because it is also a ReleaseListener,
 * release() drops the wrapped listener; after that, every callback is still logged but goes
 * nowhere. A null passed to the constructor has the same effect from the start.
 */
package com.norrinix.loader.listener;

import android.view.View;

import com.norrinix.ReaperLog;

import java.util.List;

public class BannerAdListenerImpl implements BannerAdListener, ReleaseListener {

    public static final String TAG = "BannerPositionAdListenerImpl";
    /**
     * The only delegate; it is public and cleared by release(), so each method re-checks it before
     * forwarding.
     */
    public BannerAdListener mBannerAdListener;

    public BannerAdListenerImpl(BannerAdListener bannerAdListener) {
        mBannerAdListener = bannerAdListener;
    }

    @Override
    public void onBannerAdClick(BannerExpressAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onBannerAdClick mBannerAdListener: " + mBannerAdListener);
        // This null check covers calls that arrive after release() or when no listener was given.
        if (mBannerAdListener != null) {
            mBannerAdListener.onBannerAdClick(ad);
        }
    }

    @Override
    public void onBannerAdShow(BannerExpressAdCallBack ad) {
        ReaperLog.debugWithTag(TAG, "onBannerAdShow mBannerAdListener: " + mBannerAdListener);
        if (mBannerAdListener != null) {
            mBannerAdListener.onBannerAdShow(ad);
        }
    }

    @Override
    public void onBannerExpressAdLoaded(List<BannerExpressAdCallBack> ads) {
        ReaperLog.debugWithTag(TAG, "onBannerExpressAdLoaded mBannerAdListener: "
            + mBannerAdListener);
        if (mBannerAdListener != null) {
            mBannerAdListener.onBannerExpressAdLoaded(ads);
        }
    }

    @Override
    public void onDislike(BannerExpressAdCallBack ad, String message) {
        ReaperLog.debugWithTag(TAG, "onDislike mBannerAdListener: " + mBannerAdListener);
        if (mBannerAdListener != null) {
            mBannerAdListener.onDislike(ad, message);
        }
    }

    @Override
    public void onFailed(String message, String adnId) {
        ReaperLog.debugWithTag(TAG, "onFailed mBannerAdListener: " + mBannerAdListener);
        if (mBannerAdListener != null) {
            mBannerAdListener.onFailed(message, adnId);
        }
    }

    @Override
    public void onRenderFail(BannerExpressAdCallBack ad, String message, int errorCode) {
        ReaperLog.debugWithTag(TAG, "onRenderFail mBannerAdListener: " + mBannerAdListener);
        if (mBannerAdListener != null) {
            mBannerAdListener.onRenderFail(ad, message, errorCode);
        }
    }

    @Override
    public void onRenderSuccess(BannerExpressAdCallBack callBack, View adView) {
        ReaperLog.debugWithTag(TAG, "onRenderSuccess mBannerAdListener: " + mBannerAdListener);
        if (mBannerAdListener != null) {
            mBannerAdListener.onRenderSuccess(callBack, adView);
        }
    }

    @Override
    public void release() {
        ReaperLog.debugWithTag(TAG, "release");
        // Only clears the reference; nothing here re-attaches a listener, so later callbacks stay
        // dropped unless the public field is reassigned.
        mBannerAdListener = null;
    }

}
