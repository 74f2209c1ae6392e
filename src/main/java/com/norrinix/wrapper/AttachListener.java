/*
 * Defers registering a native ad's click and show tracking until its container layout is attached
 * to a window. NativeCallBack uses this path only when it has no Activity at inflate time. It
 * builds one of these with everything registration needs and installs it on the layout. On first
 * attach, the Activity hosting the layout is looked up and all captured values go to
 * NativeCallBack.dispatchRegister.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;

import com.norrinix.ActivityUtils;
import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.view.GdtFrameLayout;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public class AttachListener implements GdtFrameLayout.AttachedToWindowListener {
    public final NativeCallBack nativeCallBack;
    public final KsNativeAd ksNativeAd;
    public final Context context;
    public final AdInfoCache adInfo;
    public final SimpleNativeAdCallBack callback;
    public final NativeAdListener listener;
    public final GdtFrameLayout layout;
    public final List views;
    /**
     * Once set, this flag is never cleared, so detaching and re-attaching the same layout does not
     * register the ad a second time.
     */
    public boolean attached;

    public AttachListener(NativeCallBack nativeCallBack, KsNativeAd ksNativeAd,
                          GdtFrameLayout layout, Context context, AdInfoCache adInfo,
                          SimpleNativeAdCallBack callback, NativeAdListener listener,
                          List views) {
        this.nativeCallBack = nativeCallBack;
        this.ksNativeAd = ksNativeAd;
        this.layout = layout;
        this.context = context;
        this.adInfo = adInfo;
        this.callback = callback;
        this.listener = listener;
        this.views = views;
        this.attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        if (!attached) {
            attached = true;
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_"
                    + ksNativeAd.getAdDescription());
            // The Activity is resolved from the now-attached layout rather than captured at
            // construction, because this path exists only when none was supplied up front.
            Activity rootActivity = ActivityUtils.getActivity(layout);
            NativeCallBack.dispatchRegister(nativeCallBack, rootActivity, context, ksNativeAd,
                    adInfo, callback, listener, layout, views);
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }
}
