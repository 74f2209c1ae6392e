/*
 * Binds a native ad's view into the callback's container the first time the wrapping layout is
 * attached to a window. The listener keeps the material, source view and binder given at
 * construction. On attach it builds the bound view through ToponNativeAdCallback.bindNativeAdView
 * and adds the result to the callback's container layout. The attached flag makes this happen at
 * most once per listener, and detach does nothing.
 */
package com.norrinix.wrapper;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNativeMaterial;
import com.norrinix.ActivityUtils;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.view.GdtFrameLayout;

/**
 * 挂载到窗口时绑定广告视图
 */
public class AttachedLayoutListener implements GdtFrameLayout.AttachedToWindowListener {
    public final ToponNativeAdCallback adCallback;
    public final ATNativeMaterial nativeMaterial;
    public final Context context;
    public final View adView;
    public final NativeViewBinder binder;

    // 是否已经attach上去
    public boolean attached;

    public AttachedLayoutListener(final ToponNativeAdCallback adCallback,
                                  final ATNativeMaterial nativeMaterial,
                                  final Context context, final View adView,
                                  final NativeViewBinder binder) {
        this.adCallback = adCallback;
        this.nativeMaterial = nativeMaterial;
        this.context = context;
        this.adView = adView;
        this.binder = binder;
        this.attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        // A later attach, such as after the layout is removed and added again, returns here so the
        // ad view is not added to the container a second time.
        if (attached) {
            return;
        }
        attached = true;
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_"
                        + nativeMaterial.getTitle());
        // Prefers the activity found from the container layout and falls back to the context given
        // at construction when none is found.
        Context nowActivity = ActivityUtils.getActivity(adCallback.containerLayout);
        if (nowActivity == null) {
            nowActivity = context;
        }
        // With no container the binding is skipped, but attached has already been set, so a later
        // attach will not retry.
        if (adCallback.containerLayout != null) {
            adCallback.containerLayout.addView(ToponNativeAdCallback.bindNativeAdView(adCallback,
                    nowActivity,
                    nativeMaterial,
                    adCallback.mediaView,
                    adView,
                    binder));
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }
}
