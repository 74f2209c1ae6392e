/*
 * Adds a native ad's view to its owner's container the first time the host view reports being
 * attached to a window, then binds the ad to that view through NativeAdViewCallBack.bindAdViews.
 * The attachHandled flag makes every later attach event on the same listener a no-op, and detach
 * events are ignored.
 */
package com.norrinix.wrapper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.norrinix.ActivityUtils;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.view.GdtFrameLayout;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;

/**
 * 广告view添加回调
 */
public class NativeAdAttachListener implements GdtFrameLayout.AttachedToWindowListener {

    public final NativeAdViewCallBack owner;

    public final RecyclerAdData adData;
    public final Context context;
    public final View adView;
    public final SimpleNativeAdCallBack callBack;
    public final NativeAdListener listener;

    /**
     * Set on the first attach, before the container is checked, so a container that is null at
     * that moment is never retried by this listener.
     */
    public boolean attachHandled;

    public NativeAdAttachListener(final NativeAdViewCallBack owner,
                                  RecyclerAdData nativeAD, Context context,
                                  View adView, SimpleNativeAdCallBack callBack,
                                  NativeAdListener listener) {
        this.owner = owner;
        this.adData = nativeAD;
        this.context = context;
        this.adView = adView;
        this.callBack = callBack;
        this.listener = listener;
        attachHandled = false;
    }

    @Override
    public void onAttachedToWindow() {
        if (attachHandled) {
            return;
        }
        attachHandled = true;
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(),
                "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_"
                        + adData.getTitle());

        // Binding uses the container's Activity when one is found, else the context given at
        // construction.
        Context activity = ActivityUtils.getActivity(owner.adContainer);
        Context adContext = activity == null ? context : activity;
        FrameLayout adContainer = owner.adContainer;
        if (adContainer != null) {
            adContainer.addView(adView);
            NativeAdViewCallBack.bindAdViews(owner, adContext, adData, adView, callBack, listener);
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }
}
