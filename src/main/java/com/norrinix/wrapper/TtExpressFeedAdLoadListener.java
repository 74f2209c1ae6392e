/*
 * Specialises ExpressAdLoadListener for express feed requests. The base class handles the load
 * result, and this subclass supplies the request name and the per-ad binding. bindAd builds the
 * app-facing callback, attaches the interaction listener to the SDK ad, and only then registers
 * the cache entry.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.NativeExpressAdListener;

/**
 * Takes the result of one express feed request (TTSDKWrapper.requestExpressFeedAd) and turns each
 * returned ad into an AdInfoCache held by the load callback, as ExpressAdLoadListener does for
 * express banners; each ad gets the feed's callback and interaction listener.
 */
public class TtExpressFeedAdLoadListener extends ExpressAdLoadListener {
    /**
     * May be null; every task that would call it is posted only after a null check in
     * TtExpressInteractionListener or TtExpressDislikeCallback.
     */
    public final NativeExpressAdListener nativeAdListener;

    public TtExpressFeedAdLoadListener(TTSDKWrapper.TTAdRequester requester, Activity activity,
                                  NativeExpressAdListener nativeAdListener,
                                  AdRequestCallbacks.AdLoadCallback loadCallback) {
        super(requester, activity, null, loadCallback);
        this.nativeAdListener = nativeAdListener;
    }

    @Override
    protected String requestName() {
        return "requestExpressFeedAd";
    }

    @Override
    protected void bindAd(TTNativeExpressAd nativeAd, AdInfoCache cacheInfo, AdInfoBase adInfoBase) {
        TtExpressAdCallback callBack = new TtExpressAdCallback(this, adInfoBase, nativeAd, cacheInfo);
        // The interaction listener and the callback share the same cacheInfo, so click, show and
        // render events are tracked against the entry the app sees.
        nativeAd.setExpressInteractionListener(new TtExpressInteractionListener(this, callBack, cacheInfo));
        callBack.registerAdInfo(cacheInfo);
    }
}
