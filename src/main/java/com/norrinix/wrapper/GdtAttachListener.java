/*
 * Builds the ad container only once the ad's frame layout is attached to a window.
 * NativeAdCallback.bindAdView registers it with the inflated ad view and binder. On the first
 * attach it wraps that view through NativeAdCallback.createAdContainerFor and adds the result to
 * the callback's frame layout.
 */
package com.norrinix.wrapper;

import android.content.Context;
import android.view.View;

import com.norrinix.ActivityUtils;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.view.GdtFrameLayout;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class GdtAttachListener implements GdtFrameLayout.AttachedToWindowListener {

    public final View view;
    public final NativeViewBinder binder;
    public final NativeAdCallback callback;

    /**
     * Set on the first attach so that later attach events don't add a second container to the same
     * frame.
     */
    public boolean attached = false;

    public GdtAttachListener(NativeAdCallback callback, View adView, NativeViewBinder binder) {
        this.callback = callback;
        this.view = adView;
        this.binder = binder;
        this.attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        if (this.attached) {
            return;
        }

        attached = true;
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" + callback.adData.getTitle());
        // The Activity hosting the frame layout is preferred as the container's context. When none
        // is found, the wrapper's application context is used instead.
        Context applicationContext = ActivityUtils.getActivity(callback.adFrameLayout);
        if (applicationContext == null) {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "activity not found");
            applicationContext = callback.loadListener.requester.wrapper.appContext;
        }

        if ( callback.adFrameLayout != null) {
            NativeAdContainer container = NativeAdCallback.createAdContainerFor(callback,
                    applicationContext, callback.adData, callback.mediaView, view, binder);
            callback.adFrameLayout.addView(container);
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }
}
