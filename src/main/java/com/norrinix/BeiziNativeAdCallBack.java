/*
 * Adapts one loaded Beizi native response to the loader's native callback, reading all request
 * state (response, policy, ad info, activity, download info and the SDK native ad) through the
 * shared NativeUnifiedListener in outer. renderAdView puts a new GdtFrameLayout into
 * outer.container and then calls inflateAdView, which builds a view holder and registers an
 * AttachedListener on that container; the listener reaches wrapInContainer through the static
 * bridge. getAdView and negativeFeedback read the same container, so they depend on a render
 * having happened. Bid outcomes and release all go to outer.adRequester.nativeUnifiedAd.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beizi.fusion.NativeUnifiedAdResponse;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;

import java.util.HashMap;

/**
 * Loader-facing callback for a Beizi native ad. It shares request state with its
 * NativeUnifiedListener through outer.
 */
public class BeiziNativeAdCallBack extends SimpleNativeAdCallBack {
    /**
     * Shared with the listener that created this callback; every method reads or writes request
     * state through it rather than holding its own copies.
     */
    public final NativeUnifiedListener outer;
    /**
     * Replaced by each inflateAdView call, so it refers to the holder of the latest render.
     */
    public NativeAdViewHolder viewHolder;
    public View adView;

    public BeiziNativeAdCallBack(NativeUnifiedListener nativeUnifiedListener) {
        outer = nativeUnifiedListener;
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView gdtParent is null? "+(outer.container== null));
        // Returns the container built by renderAdView, so it is null until rendering.
        return outer.container;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        // Returns the listener's current download-info reference as it is, null included.
        return outer.downloadInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Fixed window argument of 60 is passed to the base validity check.
        return isAdValidity(60);
    }

    @Override
    public boolean isNativeAdLoaded() {
        // Always true. No load state is checked.
        return true;
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an Activity, found from the rendered container. Without one, the
        // feedback is only logged.
        Activity activity = ActivityUtils.getActivity(getAdView());
        if (activity != null) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            // The dialog is built with fresh error items from createErrorItems and a
            // DislikeCallback that wraps this callback.
            new NegativeFeedbackDialog(activity, NegativeFeedbackDialog.createErrorItems(), new DislikeCallback(this)).show();
            return;
        }
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "releaseAd nothing");
        // Despite the log text, this destroys the shared SDK native ad, the same object that the
        // win and loss notices below are sent through.
        outer.adRequester.nativeUnifiedAd.destroy();
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder, NativeAdRenderListener nativeAdRenderListener) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd renderAdView");
        // Null arguments fail here, before the destroyed and shown checks.
        Preconditions.checkNotNull(context, "context\u4e0d\u80fd\u4e3anull");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder\u4e0d\u80fd\u4e3anull");
        // A destroyed or already shown ad returns null instead of a new view.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd renderAdView isDestroyed return null");
            return null;
        } else if (isAdShown) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd renderAdView isAdShown return null");
            return null;
        } else {
            // Each render replaces the shared container that getAdView and the attach listener
            // use.
            outer.container = new GdtFrameLayout(context);
            // Must follow the assignment above, because inflateAdView registers its attach
            // listener on outer.container and would otherwise use the previous or a null
            // container.
            inflateAdView(outer.activity, context, outer.response, outer.policy, outer.adInfo, nativeViewBinder, this, nativeAdRenderListener);
            return outer.container;
        }
    }

    @Override
    public void resumeVideo() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "resumeVideo nothing");
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd#sendLossNotification. price: " + price + ", reason: " + lossReason + ", adnId: " + adnId);
        HashMap hashMap = new HashMap();
        // The reported win price is the cache's effective price. The price argument is only
        // logged.
        hashMap.put("winPrice", adInfoCache.getEffectivePrice());
        // Both the bidder id and the loss reason pass through LossReasonMapper before sending; the
        // reason mapping is keyed by the wrapper's SDK name as well as by the code.
        hashMap.put("adnId", LossReasonMapper.getSdkPlatformCode(adnId));
        hashMap.put("lossReason", LossReasonMapper.getPlatformAdType(outer.adRequester.wrapper.getSdkName(), lossReason));
        outer.adRequester.nativeUnifiedAd.sendLossNotificationWithInfo(hashMap);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd#sendWinNotification. price: " + price + ", secondPrice: " + secondPrice);
        HashMap hashMap = new HashMap();
        // Only the two prices are sent. secondDsp, secondBidType and secondContentType are ignored.
        hashMap.put("winPrice", price);
        hashMap.put("highestLossPrice", secondPrice);
        outer.adRequester.nativeUnifiedAd.sendWinNotificationWithInfo(hashMap);
    }

    /**
     * Builds the view holder from the binder, the policy's listener and the given callback. Only
     * if the holder has a layout does it then attach the optional video view, register the attach
     * listener and finally call inflate().
     */
    private void inflateAdView(Activity activity, Context context, NativeUnifiedAdResponse unifiedAdResponse, NativePolicy nativePolicy, AdInfoCache adInfoFlow, NativeViewBinder nativeViewBinder, SimpleNativeAdCallBack simpleNativeAdCallBack, NativeAdRenderListener nativeAdRenderListener) {
        NativeAdListener listener = nativePolicy.getListener();
        // The callback handed in is this object, as renderAdView passes it.
        viewHolder = new NativeAdViewHolder(context, nativeViewBinder, listener, simpleNativeAdCallBack, nativeAdRenderListener);
        // Only a holder with a layout proceeds. Otherwise nothing is attached and the returned
        // container stays empty.
        if (viewHolder.isInflateLayout()) {
            // Only content type 4 takes the response's video view, which is kept in outer.adView.
            if (adInfoFlow.getContentType() == 4) {
                outer.adView = unifiedAdResponse.getVideoView();
                viewHolder.setVideoView(outer.adView);
            }
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "inflateNativeAdView, adInfo:" + adInfoFlow);
            ViewGroup adView = viewHolder.getAdView();
            // The attach listener, not this method, places the view. The ad therefore appears only
            // once the container reaches a window.
            outer.container.setOnAttachedToWindowListener(new AttachedListener(this, unifiedAdResponse, context, adView));
            // Called last, after the video view and the attach listener are already in place on
            // the holder and the container.
            viewHolder.inflate();
            return;
        }
        ReaperLog.errorWithTag(BeiziSdkWrapper.getLogTag(), "inflateNativeAdView adView is null");
    }

    // Gives AttachedListener access to the private wrapper below.
    public static View wrapInContainer(BeiziNativeAdCallBack callBack, NativeUnifiedAdResponse response, View adView) {
        return callBack.wrapInContainer(response, adView);
    }

    private View wrapInContainer(NativeUnifiedAdResponse response, View adView) {
        // Clears the response's container and sizes it match-parent wide and wrap-content tall
        // (-1, -2), so it ends up holding only adView.
        View adContainer = response.getViewContainer();
        if ( adContainer instanceof FrameLayout) {
            // Replacing the params drops any size the SDK had set on its container.
            adContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            ((FrameLayout) adContainer).removeAllViews();
        }
        ((FrameLayout) adContainer).addView(adView);
        return adContainer;
    }
}
