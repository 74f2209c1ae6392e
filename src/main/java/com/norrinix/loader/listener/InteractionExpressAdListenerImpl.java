/*
 * Wraps an InteractionExpressAdListener and relays each interaction ad event, logging it with the
 * current delegate first. After release the delegate is null, and each method's null check turns
 * events into log-only no-ops.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

public class InteractionExpressAdListenerImpl implements ReleaseListener, InteractionExpressAdListener{

    public static final String TAG = "InteractionExpressAdListenerImpl";

    /**
     * Public and mutable, this is the only destination of forwarded events; it is null after
     * release, or if the wrapper was constructed with null.
     */
    public InteractionExpressAdListener mInteractionExpressAdListener;

    public InteractionExpressAdListenerImpl(InteractionExpressAdListener adListener) {
        mInteractionExpressAdListener = adListener;
    }

    @Override
    public void onInteractionExpressAdLoaded(List<InteractionExpressAdCallBack> interactionExpressAdCallBack) {
        // The list arrives and leaves as the same reference, whether empty or not.
        ReaperLog.debugWithTag(TAG, "onInteractionExpressAdLoaded mInteractionExpressAdListener: " + mInteractionExpressAdListener);
        if (mInteractionExpressAdListener != null) {
            mInteractionExpressAdListener.onInteractionExpressAdLoaded(interactionExpressAdCallBack);
        }
    }

    @Override
    public void onRenderSuccess(InteractionExpressAdCallBack interactionExpressAdCallBack) {
        // Render success is relayed for each call; the wrapper does not count or deduplicate
        // repeated calls.
        ReaperLog.debugWithTag(TAG, "onRenderSuccess mInteractionExpressAdListener: " + mInteractionExpressAdListener);
        if (mInteractionExpressAdListener != null) {
            mInteractionExpressAdListener.onRenderSuccess(interactionExpressAdCallBack);
        }
    }

    @Override
    public void onRenderFail(InteractionExpressAdCallBack interactionExpressAdCallBack, String reaperCode, int errorCode) {
        // Both codes are forwarded untouched; only the delegate sees their values.
        ReaperLog.debugWithTag(TAG, "onRenderFail mInteractionExpressAdListener: " + mInteractionExpressAdListener);
        if (mInteractionExpressAdListener != null) {
            mInteractionExpressAdListener.onRenderFail(interactionExpressAdCallBack, reaperCode, errorCode);
        }
    }

    @Override
    public void onAdShow(InteractionExpressAdCallBack interactionExpressAdCallBack) {
        ReaperLog.debugWithTag(TAG, "onAdShow mInteractionExpressAdListener: " + mInteractionExpressAdListener);
        if (mInteractionExpressAdListener != null) {
            mInteractionExpressAdListener.onAdShow(interactionExpressAdCallBack);
        }
    }

    @Override
    public void onAdClicked(InteractionExpressAdCallBack interactionExpressAdCallBack) {
        ReaperLog.debugWithTag(TAG, "onAdClicked mInteractionExpressAdListener: " + mInteractionExpressAdListener);
        if (mInteractionExpressAdListener != null) {
            mInteractionExpressAdListener.onAdClicked(interactionExpressAdCallBack);
        }
    }

    @Override
    public void onAdClosed(InteractionExpressAdCallBack interactionExpressAdCallBack) {
        // Close is forwarded like every other event; this wrapper keeps no state about whether the
        // ad was shown or closed.
        ReaperLog.debugWithTag(TAG, "onAdClosed mInteractionExpressAdListener: " + mInteractionExpressAdListener);
        if (mInteractionExpressAdListener != null) {
            mInteractionExpressAdListener.onAdClosed(interactionExpressAdCallBack);
        }
    }

    @Override
    public void onFailed(String reaperCode, String reaperMessage) {
        // Load-level failures use the two-string form, separate from the per-ad onRenderFail.
        ReaperLog.debugWithTag(TAG, "onFailed mInteractionExpressAdListener: " + mInteractionExpressAdListener);
        if (mInteractionExpressAdListener != null) {
            mInteractionExpressAdListener.onFailed(reaperCode, reaperMessage);
        }
    }

    @Override
    public void release() {
        // Drops the reference without notifying the wrapped listener; calling release again has no
        // further effect.
        ReaperLog.debugWithTag(TAG, "release");
        mInteractionExpressAdListener = null;
    }
}
