/*
 * Wraps an IconExpressAdListener and relays each icon ad event after logging it with the current
 * delegate. release nulls the delegate. Every method checks for null, so events after release are
 * logged and ignored rather than forwarded.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

public class IconExpressAdListenerImpl implements ReleaseListener, IconExpressAdListener {

    public static final String TAG = "InteractionExpressAdListenerImpl";

    /**
     * Target of all forwarded events; it is null once release has run, or if null was passed to
     * the constructor.
     */
    public IconExpressAdListener mIconExpressAdListener;

    public IconExpressAdListenerImpl(IconExpressAdListener adListener) {
        mIconExpressAdListener = adListener;
    }

    @Override
    public void onIconExpressAdLoaded(List<IconExpressAdCallBack> list) {
        // The list is passed on as the same object this method received.
        ReaperLog.debugWithTag(TAG, "onIconExpressAdLoaded mInteractionExpressAdListener: " + mIconExpressAdListener);
        if (mIconExpressAdListener != null) {
            mIconExpressAdListener.onIconExpressAdLoaded(list);
        }
    }

    @Override
    public void onRenderSuccess(IconExpressAdCallBack iconExpressAdCallBack) {
        ReaperLog.debugWithTag(TAG, "onRenderSuccess mInteractionExpressAdListener: " + mIconExpressAdListener);
        if (mIconExpressAdListener != null) {
            mIconExpressAdListener.onRenderSuccess(iconExpressAdCallBack);
        }
    }

    @Override
    public void onRenderFail(IconExpressAdCallBack iconExpressAdCallBack, String reaperCode, int errorCode) {
        // Both the string code and the numeric error code pass through unchanged; the log shows
        // neither.
        ReaperLog.debugWithTag(TAG, "onRenderFail mInteractionExpressAdListener: " + mIconExpressAdListener);
        if (mIconExpressAdListener != null) {
            mIconExpressAdListener.onRenderFail(iconExpressAdCallBack, reaperCode, errorCode);
        }
    }

    @Override
    public void onAdShow(IconExpressAdCallBack iconExpressAdCallBack) {
        ReaperLog.debugWithTag(TAG, "onAdShow mInteractionExpressAdListener: " + mIconExpressAdListener);
        if (mIconExpressAdListener != null) {
            mIconExpressAdListener.onAdShow(iconExpressAdCallBack);
        }
    }

    @Override
    public void onAdClicked(IconExpressAdCallBack iconExpressAdCallBack) {
        ReaperLog.debugWithTag(TAG, "onAdClicked mInteractionExpressAdListener: " + mIconExpressAdListener);
        if (mIconExpressAdListener != null) {
            mIconExpressAdListener.onAdClicked(iconExpressAdCallBack);
        }
    }

    @Override
    public void onDislike(IconExpressAdCallBack iconExpressAdCallBack, String reason) {
        // The dislike reason is forwarded as given, including null or empty.
        ReaperLog.debugWithTag(TAG, "onDislike mInteractionExpressAdListener: " + mIconExpressAdListener);
        if (mIconExpressAdListener != null) {
            mIconExpressAdListener.onDislike(iconExpressAdCallBack, reason);
        }
    }

    @Override
    public void onFailed(String reaperCode, String reaperMessage) {
        // Failures that are not tied to one ad use the two-string form from AdListener, rather
        // than the ad-specific onRenderFail.
        ReaperLog.debugWithTag(TAG, "onFailed iconExpressAdListener: " + mIconExpressAdListener);
        if (mIconExpressAdListener != null) {
            mIconExpressAdListener.onFailed(reaperCode, reaperMessage);
        }
    }

    @Override
    public void release() {
        // Clears only this wrapper's reference. The wrapped listener is neither told nor changed,
        // and repeated calls are harmless.
        ReaperLog.debugWithTag(TAG, "release");
        mIconExpressAdListener = null;
    }
}
