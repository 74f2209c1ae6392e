/*
 * Registers a loaded native ad's view once its layout first reaches a window. On the first
 * onAttachedToWindow call it sets the attached flag, looks up the hosting Activity from the video
 * callback's gdtFrameLayout, and passes the handler, activity, ad, cached info, callback, the
 * policy's listener and the container to JDNativeLoadHandler.forwardRegisterNativeView. Later
 * attach calls return at once because of the attached flag. Detach does nothing, so the flag stays
 * set for the life of the listener.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.view.ViewGroup;

import com.norrinix.ActivityUtils;
import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.jd.ad.sdk.nativead.JADNative;

/**
 * 元素容器attach监听
 */
public class NativeAttachListener implements GdtFrameLayout.AttachedToWindowListener {

    public final JDAdRequesterVideoCallback videoCallback;

    public final AdInfoCache info;
    public final JADNative nativeAd;
    public final SimpleNativeAdCallBack callBack;
    public final NativePolicy policy;
    public final ViewGroup container;

    /**
     * Becomes true on the first attach and is never cleared, so a second attach after a detach
     * does not register the view again.
     */
    public boolean attached;

    public NativeAttachListener(JDAdRequesterVideoCallback videoCallback, AdInfoCache info, JADNative nativeAd,
                         SimpleNativeAdCallBack callBack, NativePolicy policy, ViewGroup container) {
        this.videoCallback = videoCallback;
        this.info = info;
        this.nativeAd = nativeAd;
        this.callBack = callBack;
        this.policy = policy;
        this.container = container;
        this.attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        //只处理第一次attach
        if (attached) {
            return;
        }
        // Set before the activity lookup, so if no Activity is found the registration is not
        // retried on a later attach.
        attached = true;
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" + info.getTitle());
        Activity activity = ActivityUtils.getActivity(videoCallback.gdtFrameLayout);
        if (activity == null) {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "activity not found");
            return;
        }
        if (videoCallback.gdtFrameLayout != null) {
            // Registration needs the Activity found above and the handler held by the video
            // callback; the policy supplies the listener that receives later ad events.
            JDNativeLoadHandler.forwardRegisterNativeView(videoCallback.handler, activity, nativeAd,
                    info, callBack, policy.getListener(), container);
        }
    }

    @Override
    public void onDetachedFromWindow() {

    }
}
