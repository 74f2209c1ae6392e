/*
 * Defers binding of a native ad until its container frame is attached to a window. It is
 * registered on the callback's GdtFrameLayout during inflation. On the first attach it adds the
 * inflated ad view into that frame and passes the response, view and listeners to the callback's
 * bind step, which wires click, close and exposure events. Detaching is ignored.
 */
package com.norrinix;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.view.GdtFrameLayout;
import com.octopus.ad.NativeAdResponse;

public class AttachedViewListener implements GdtFrameLayout.AttachedToWindowListener {

    public final View adView;
    public final SimpleNativeAdCallBack back;
    public final NativeAdListener listener;
    public final OctopusNativeAdCallBack callBack;
    public final NativeAdResponse response;
    public final Context context;
    /**
     * Set on the first attach so the view is added and bound at most once; after that the view
     * already has a parent, and adding it again would throw.
     */
    public boolean attached;

    public AttachedViewListener(OctopusNativeAdCallBack callBack, NativeAdResponse response,
                                Context context,
                                View adView, SimpleNativeAdCallBack back,
                                NativeAdListener listener) {
        this.callBack = callBack;
        this.response = response;
        this.context = context;
        this.adView = adView;
        this.back = back;
        this.listener = listener;
        attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        if (!attached) {
            attached = true;
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" + response.getTitle());
            ActivityUtil.getActivity(callBack.gdtFrameLayout);
            final FrameLayout gdtFrameLayout = callBack.gdtFrameLayout;
            // gdtFrameLayout is a mutable field of the callback; when it is null both the add and
            // the bind are skipped.
            if (gdtFrameLayout != null) {
                gdtFrameLayout.addView(adView);
                OctopusNativeAdCallBack.invokeBindUnifiedView(callBack, response, adView, back, listener);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }

}
