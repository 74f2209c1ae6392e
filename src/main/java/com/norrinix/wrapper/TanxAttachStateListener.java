/*
 * Puts off Tanx ad view setup until the GdtFrameLayout attaches to a window. On the first attach
 * it picks a context and wraps contentView in a TanxAdView. It then binds the feed ad with the
 * host listener and native callback through TanxNativeAdCallback's static helpers and adds the
 * result to the frame. Wrapping and binding run before addView, so the view is already bound when
 * it enters the frame.
 */
package com.norrinix.wrapper;

import android.content.Context;
import android.view.View;

import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.norrinix.ActivityUtils;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.view.GdtFrameLayout;

/**
 * Wraps and binds the ad view once the frame is attached. This is set up only when no activity was
 * known at render time.
 */
public class TanxAttachStateListener implements GdtFrameLayout.AttachedToWindowListener {

    public final TanxNativeAdCallback adCallback;
    public final View contentView;
    public final ITanxFeedAd feedAd;
    public final SimpleNativeAdCallBack nativeCallback;
    public final NativeAdListener listener;
    /**
     * Set on the first attach and never cleared, because detach is ignored.
     */
    public boolean attached;

    public TanxAttachStateListener(TanxNativeAdCallback adCallback, View contentView, ITanxFeedAd feedAd,
                        SimpleNativeAdCallBack nativeCallback, NativeAdListener listener) {
        this.adCallback = adCallback;
        this.contentView = contentView;
        this.feedAd = feedAd;
        this.nativeCallback = nativeCallback;
        this.listener = listener;
        this.attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        // Attach can fire again after a detach. The flag makes wrapping, binding and addView run
        // once, so the frame never holds two ad views.
        if (!attached) {
            attached = true;
            // The logged title comes from adCallback.feedAd, not from this listener's feedAd
            // field.
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" +
                    adCallback.feedAd.getBidInfo().getCreativeItem().getTitle());
            // The activity is looked up from the attached frame. If none is found, the wrapper's
            // context is used instead.
            Context rootActivity = ActivityUtils.getActivity(adCallback.gdtFrameLayout);
            if (rootActivity == null) {
                ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "activity not found");
                rootActivity = adCallback.requestListener.requester.wrapper.context;
            }

            // Wrapping and binding happen only while a frame exists.
            if (adCallback.gdtFrameLayout != null) {
                // rootActivity is passed as the context for wrapping, so when no activity is found
                // the wrapper's context is used there.
                TanxAdView adView = TanxNativeAdCallback.wrapInAdViewFor(adCallback, rootActivity, contentView);
                TanxNativeAdCallback.bindFeedAdViewFor(adCallback, feedAd, adView, nativeCallback, listener);
                // If gdtFrameLayout is null, attached is still true and nothing is wrapped, bound
                // or added on later attaches.
                adCallback.gdtFrameLayout.addView(adView);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // ignore
    }
}
