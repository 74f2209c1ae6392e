/*
 * Wraps one loaded native ad response as the app-facing native ad object. renderAdView creates a
 * fresh GdtFrameLayout, inflates the app's layout through a view holder, and attaches a listener
 * so that binding waits until the frame reaches a window. At that point bindUnifiedView registers
 * click and close views with the response and installs the event forwarder. The frame and video
 * view live in mutable fields shared with the attach listener and forwarder, so rendering must
 * come before binding or any event. Release and bidding notices go to the requester's NativeAd,
 * reached through the load listener.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.octopus.ad.NativeAdResponse;

import java.util.ArrayList;
import java.util.List;

public class OctopusNativeAdCallBack extends SimpleNativeAdCallBack {
    /**
     * Link back to the requester; it gives access to the activity, the policy, the NativeAd
     * instance and the wrapper's application context.
     */
    public final NativeAdLoadListener loadListener;
    public final AdInfoCache adInfo;
    public final NativeAdResponse response;
    public final AppMiitCallback appMiitInfo;
    /**
     * Set only for video content (content type 4) during inflation; otherwise it stays null.
     */
    public View adView;
    /**
     * Created anew on each successful renderAdView; returned by getAdView and used as the
     * container when binding.
     */
    public GdtFrameLayout gdtFrameLayout;

    public OctopusNativeAdCallBack(NativeAdLoadListener loadListener, AdInfoCache adInfo, NativeAdResponse response, AppMiitCallback appMiitInfo) {
        this.loadListener = loadListener;
        this.adInfo = adInfo;
        this.response = response;
        this.appMiitInfo = appMiitInfo;
    }

    public static void invokeBindUnifiedView(OctopusNativeAdCallBack callBack, NativeAdResponse response, View adViewParent,
                                             SimpleNativeAdCallBack back, NativeAdListener listener) {
        callBack.bindUnifiedView(response, adViewParent, back, listener);
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd#onADLoaded#getAdView gdtParent is null? " + (gdtFrameLayout == null));
        return gdtFrameLayout;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public boolean isNativeAdLoaded() {
        return true;
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an activity, found from the rendered frame; when none is found, only a
        // log line is written.
        final Activity rootActivity = ActivityUtil.getActivity(getAdView());
        if(rootActivity != null) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            NegativeFeedbackDialog dialog = new NegativeFeedbackDialog(rootActivity,
                    NegativeFeedbackDialog.createErrorItems(), new NegativeFeedbackListener(this));
            dialog.show();
        } else {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
        }
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "releaseAd nothing");
        loadListener.outer.nativeAd.destroy();
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder, NativeAdRenderListener listener) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd renderAdView");
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // Rendering is refused with null once the ad is destroyed or already shown; these checks
        // come before the frame is created, so an existing frame field is kept.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd renderAdView isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd renderAdView isAdShown return null");
            return null;
        }
        // Each render call replaces any earlier frame; inflation below reads this field, so it
        // must be set first.
        gdtFrameLayout = new GdtFrameLayout(context);

        inflateNativeAdView(loadListener.activity, context, response, loadListener.policy, adInfo, nativeViewBinder, this, listener);
        return gdtFrameLayout;
    }

    @Override
    public void resumeVideo() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "resumeVideo nothing");
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int price, int reason, String adnId) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd#sendLossNotification. price: " + price + ", reason: " + reason + ", adnId: " + adnId);
        // The loss notice uses the stored effective price of adInfo rather than the price
        // argument, and the reason is mapped through LossReasonMapper for this SDK's name, then
        // turned into a string by concatenation.
        loadListener.outer.nativeAd.sendLossNotice(adInfo.getEffectivePrice(),
                "" + LossReasonMapper.getPlatformAdType(loadListener.outer.wrapper.getSdkName(), reason),
                adnId);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int fromBid, int token) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestNativeAd#sendWinNotification. price: " + price + ", secondPrice: " + secondPrice);
        // Only secondPrice is passed to the win notice.
        loadListener.outer.nativeAd.sendWinNotice(secondPrice);
    }

    private void inflateNativeAdView(Activity activity,
                                     Context context,
                                     final NativeAdResponse response,
                                     final NativePolicy policy,
                                     final AdInfoCache adInfo,
                                     NativeViewBinder nativeViewBinder,
                                     final SimpleNativeAdCallBack back,
                                     final NativeAdRenderListener listener) {
        final NativeAdListener adListener = policy.getListener();
        NativeAdViewHolder viewHolder = new NativeAdViewHolder(context, nativeViewBinder, adListener, back, listener);
        // If the view holder could not inflate the layout, inflation stops before the attach
        // listener is set, so the frame returned by renderAdView is never bound.
        if(!viewHolder.isInflateLayout()) {
            ReaperLog.errorWithTag(OctopusSdkWrapper.getTag(), "inflateNativeAdView adView is null");
            return;
        }
        // Content type 4 is set by parseNativeAd for video material; the response's video view is
        // then handed to the holder.
        if (adInfo.getContentType() == 4) {
            adView = response.getVideoView(loadListener.outer.wrapper.appContext);
            viewHolder.setVideoView(adView);
        }

        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "inflateNativeAdView, adInfo:" + adInfo);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(gdtFrameLayout);
        ViewGroup adViewParent = viewHolder.getAdView();
        // Binding waits for attach: the listener adds the holder's root view into the frame and
        // binds it once the frame is on a window.
        gdtFrameLayout.setOnAttachedToWindowListener(new AttachedViewListener(this, response, context, adViewParent, back, adListener));
        viewHolder.inflate();
    }

    private void bindUnifiedView(NativeAdResponse response, View adViewParent, final SimpleNativeAdCallBack back, NativeAdListener listener) {
        // Each list has one entry: the inflated root view is the click target and the view from
        // getAdCloseView is the close target, while gdtFrameLayout is the container passed to the
        // response.
        List<View> clickViews = new ArrayList<>();
        View closeButton = back.getAdCloseView();
        clickViews.add(adViewParent);
        ArrayList<View> closeViews = new ArrayList<>();
        closeViews.add(closeButton);
        response.bindUnifiedView(gdtFrameLayout, clickViews, closeViews,
                new NativeAdEventForwarder(this, listener, back));
    }
}
