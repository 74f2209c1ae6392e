/*
 * Waits for the ad frame to attach to a window. On the first attach only, it picks a context and
 * adds the view returned by OppoNativeAdCallback.buildContainerFor to nativeCallback.adContainer.
 * The adView and binder held here go to that builder unchanged, along with the callback's own
 * nativeAd and mediaView.
 */
package com.norrinix.wrapper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.norrinix.ActivityUtils;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.view.GdtFrameLayout;

/**
 * Used only when the load had no activity. It defers building the ad container until the
 * GdtFrameLayout is attached to a window.
 */
public class OppoNativeAttachListener implements GdtFrameLayout.AttachedToWindowListener {

    public final OppoNativeAdCallback nativeCallback;
    public final View adView;
    /**
     * Passed to buildContainerFor as it is; this listener never reads it itself.
     */
    public final NativeViewBinder binder;
    /**
     * Keeps the container from being built twice. It is set on the first attach and never cleared,
     * since detach does nothing.
     */
    public boolean attached;

    public OppoNativeAttachListener(OppoNativeAdCallback nativeCallback,
                                View adView, NativeViewBinder binder) {
        this.nativeCallback = nativeCallback;
        this.adView = adView;
        this.binder = binder;
        attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        if (!attached) {
            attached = true;
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" + nativeCallback.nativeAd.getTitle());
            // Prefers the hosting activity as context and falls back to the application context
            // when none is found.
            Context context = ActivityUtils.getActivity(nativeCallback.adContainer);
            if (context == null) {
                ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "activity not found");
                // The fallback context is reached through loadListener.requester.wrapper, so those
                // references must be set by the time the frame attaches.
                context = nativeCallback.loadListener.requester.wrapper.appContext;
            }
            FrameLayout adContainer = nativeCallback.adContainer;
            // If adContainer is null nothing is added, yet attached is already true, so a later
            // attach will not try again.
            if (adContainer != null) {
                adContainer.addView(OppoNativeAdCallback.buildContainerFor(
                        nativeCallback, context, nativeCallback.nativeAd, nativeCallback.mediaView, adView, binder));
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // do nothing
    }
}
