/*
 * Defers binding a vivo native ad view until its GdtFrameLayout is attached to a window. On the
 * first attach it registers the response's callback and request info in the outer maps, records
 * the frame's activity as the display activity, and adds the container built by
 * AdViewCallback.bindContainer to the frame. Detach does nothing, and the attached flag stops
 * later attaches from repeating this work.
 */
package com.norrinix.wrapper;

import android.view.View;

import com.norrinix.ActivityUtil;
import com.norrinix.AdRequestInfo;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.view.GdtFrameLayout;
import com.vivo.ad.nativead.NativeResponse;

/**
 * Binds the ad view into the frame only once the frame first attaches to a window, so the display
 * activity can be read from the frame.
 */
public class VivoAttachListener implements GdtFrameLayout.AttachedToWindowListener {

    public final AdViewCallback adViewCallback;
    public final NativeResponse response;
    public final SimpleNativeAdCallBack callback;
    public final AdRequestInfo adInfo;
    public final View adView;
    public final NativeViewBinder binder;

    /**
     * Set by the first attach and never cleared, not even by onDetachedFromWindow.
     */
    public boolean attached;

    public VivoAttachListener(AdViewCallback adViewCallback, NativeResponse response, SimpleNativeAdCallBack callback,
                   AdRequestInfo adInfo, View adView, NativeViewBinder binder) {
        this.adViewCallback = adViewCallback;
        this.response = response;
        this.callback = callback;
        this.adInfo = adInfo;
        this.adView = adView;
        this.binder = binder;

        this.attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        // Attach can fire again after a detach. The flag makes registration and addView run once
        // only, so the container is never added to the frame twice.
        if (!attached) {
            attached = true;
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(),
                    "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" + response.getTitle());
            // These entries let the vivo show and click callbacks find this ad. releaseAd removes
            // both of them.
            adViewCallback.outer.callbacksByResponse.put(response, callback);
            adViewCallback.outer.adInfoByResponse.put(response, adInfo);
            adInfo.setDisplayActivity(ActivityUtil.getActivity(adViewCallback.gdtFrame));
            // The container combines adView with the outer videoView and the binder. It is built
            // here rather than in the constructor, so nothing is bound for a frame that never
            // attaches.
            adViewCallback.gdtFrame.addView(AdViewCallback.bindContainer(adViewCallback, response, adViewCallback.outer.videoView, adView, binder));
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }
}
