/*
 * Completes a Huawei native request when the SDK delivers an ad. It marks the requester resolved,
 * checks whether the request has already timed out, and fills the request's ad info from the
 * native ad. It then installs an anonymous native callback on the requester. Finally it reports
 * either through the requester's late-load path or through the normal result callback with the
 * activity.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.huawei.hms.ads.nativead.NativeAd;

/**
 * A Huawei native request's loaded ad: parsed into the request's AdInfoCache, handed to the app as
 * a SimpleNativeAdCallBack (the requester's nativeCallback) that renders it through the app's view
 * binder; a late ad is handed on as a late load.
 */
public class NativeAdLoadedListener implements NativeAd.NativeAdLoadedListener {
    public final HWSDKWrapper.HuaweiAdRequester requester;
    public final AdInfoCache adInfo;
    public final NativePolicy policy;
    public final AdRequestCallbacks.AdLoadCallback callback;
    public final Activity activity;

    public NativeAdLoadedListener(HWSDKWrapper.HuaweiAdRequester requester, AdInfoCache adInfo,
                                  NativePolicy policy, AdRequestCallbacks.AdLoadCallback callback,
                                  Activity activity) {
        this.requester = requester;
        this.adInfo = adInfo;
        this.policy = policy;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
        requester.adResolved = true;
        // The timeout state is read once and kept, so the early expired-success call and the final
        // branch act on the same answer.
        boolean expired = requester.isTimedOut();
        if (expired) {
            requester.onAdExpiredSuccess();
        }
        ReaperLog.debugWithTag(HWSDKWrapper.getLogTag(), "requestNativeAd onNativeAdLoaded");
        requester.parseNativeAd(nativeAd, adInfo, null);
        requester.nativeCallback = new SimpleNativeAdCallBack() {
            @Override
            public View renderAdView(Context context, NativeViewBinder nativeViewBinder,
                                     NativeAdRenderListener nativeAdRenderListener) {
                if (isDestroyed()) {
                    return null;
                }
                // The holder gets the policy's current listener and this anonymous callback. If
                // the holder cannot inflate the layout, null is returned before any frame is
                // created.
                NativeAdViewHolder holder = new NativeAdViewHolder(context, nativeViewBinder,
                        policy.getListener(), this, nativeAdRenderListener);
                if (!holder.isInflateLayout()) {
                    return null;
                }
                GdtFrameLayout frame = new GdtFrameLayout(context);
                holder.setParentViewGroup(frame);
                ViewGroup adView = holder.inflate();
                // The frame is set as the holder's parent, so the frame is returned rather than
                // the inflated view. A null inflate result still yields null.
                return adView == null ? null : frame;
            }

            @Override
            public ReaperAppMiitInfo getAppMiitInfo() {
                return null;
            }

            @Override
            public boolean isAdValidity() {
                // Uses the base-class validity check with 60. isNativeAdLoaded always reports
                // true, because this object is created only after a load.
                return isAdValidity(60);
            }

            @Override
            public boolean isNativeAdLoaded() {
                return true;
            }

            // Release, resume and negative feedback do nothing for this ad.
            @Override
            public void releaseAd() {
            }

            @Override
            public void resumeVideo() {
            }

            @Override
            public void negativeFeedback() {
            }
        };
        // The new callback and the load callback receive the same adInfo before either result path
        // runs.
        requester.nativeCallback.registerAdInfo(adInfo);
        callback.setAdInfo(adInfo);
        // A timed-out request is handed to notifyLoadSuccess and returns here, so setLoaded and
        // the normal result callback are skipped.
        if (expired) {
            requester.notifyLoadSuccess(callback);
            return;
        }
        callback.setLoaded(true);
        // On the in-time path the load callback is marked loaded and then built for the result
        // callback, together with the request's activity.
        requester.resultCallback.onResult(activity, callback.build());
    }
}
