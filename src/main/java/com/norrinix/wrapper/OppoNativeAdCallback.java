/*
 * App-facing handle for one OPPO native ad from a batch load. renderAdView makes a fresh
 * GdtFrameLayout and binds the ad into it: the view holder inflates the app's layout, and video
 * ads get a MediaView. The platform container is built either at once with the load's activity, or
 * later when the frame attaches. Bidding results, validity, release and dislike feedback go
 * straight to the platform ad data, while getAdView returns the last rendered frame.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.ActivityUtils;
import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.LossReasonMapper;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one loaded native ad. Every instance from a load shares the same ad list, so
 * isNativeAdLoaded reflects the whole batch.
 */
public class OppoNativeAdCallback extends SimpleNativeAdCallBack {

    /**
     * Source of the load's policy, activity and requester. bindAdView reads the activity to decide
     * between building now and building on attach.
     */
    public final OppoNativeAdLoadListener loadListener;
    public final AdInfoCache adInfo;
    public final INativeAdvanceData nativeAd;
    /**
     * isNativeAdLoaded reads only this list, not nativeAd. For example, a list of three ads gives
     * true, and a null or empty list gives false.
     */
    public final List adList;
    /**
     * Returned as is by getAppMiitInfo.
     */
    public final AppMiitCallback complianceInfo;
    /**
     * Null until renderAdView runs, and replaced on each render. getAdView returns it as is.
     */
    public GdtFrameLayout adContainer;

    /**
     * Set only for video content in bindAdView. When it is null, buildContainer skips media
     * binding.
     */
    public MediaView mediaView = null;

    public OppoNativeAdCallback(OppoNativeAdLoadListener loadListener,
                            AdInfoCache adInfo,
                            INativeAdvanceData nativeAd, List adList,
                            AppMiitCallback complianceInfo) {
        this.loadListener = loadListener;
        this.adInfo = adInfo;
        this.nativeAd = nativeAd;
        this.adList = adList;
        this.complianceInfo = complianceInfo;
    }

    /** Lets listeners outside this class build the ad container. */
    public static NativeAdvanceContainer buildContainerFor(OppoNativeAdCallback nativeCallback, Context context,
            INativeAdvanceData nativeAd, MediaView mediaView, View adView, NativeViewBinder nativeViewBinder) {
        // Applies the same layout and binding rules as the immediate path in bindAdView.
        return nativeCallback.buildContainer(context, nativeAd, mediaView, adView, nativeViewBinder);
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                "requestNativeAd#onADLoaded#getAdView gdtParent is null? " + (adContainer == null));
        return adContainer;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return complianceInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Validity comes from the platform ad itself rather than from the base-class timed check
        // used by the other wrappers.
        return nativeAd.isAdValid();
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "isNativeAdLoaded");
        return null != adList && adList.size() > 0;
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an activity, so it is looked up from the rendered container. Without
        // one, nothing is shown.
        Activity activity = ActivityUtils.getActivity(getAdView());
        if (activity != null) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback "
                    + "showDislikeDialog");
            // The dialog gets fixed error items from NegativeFeedbackDialog and a
            // NativeDislikeCallback holding this handle.
            NegativeFeedbackDialog dialog = new NegativeFeedbackDialog(activity,
                    NegativeFeedbackDialog.createErrorItems(), new NativeDislikeCallback(this));
            dialog.show();
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback "
                    + "rootActivity is null, can not show dialog");
        }
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "releaseAd");
        // Skips the platform release when isDestroyed() reports true.
        if (!isDestroyed()) {
            nativeAd.release();
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "releaseAd isDestroyed ignore destroy");
        }
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder,
                             NativeAdRenderListener renderListener) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView");
        // These checks run before the state checks below, so they apply even to a destroyed or
        // already shown ad.
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // A destroyed or already shown ad is not rendered again. Callers get null and must handle
        // it.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "requestNativeAd#onADLoaded#renderAdView isDestroyed return null");
            return null;
        }
        // Both early returns happen before adContainer is replaced, so getAdView keeps returning
        // the previously rendered frame.
        if (isAdShown) {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(),
                    "requestNativeAd#onADLoaded#renderAdView isAdShown return null");
            return null;
        }
        // Created before bindAdView, because bindAdView sets the attach listener on it and adds
        // children to it.
        adContainer = new GdtFrameLayout(context);
        bindAdView(context, nativeAd, loadListener.policy, adInfo,
                nativeViewBinder, this, renderListener);
        // The frame is returned even when bindAdView stopped early, so a non-null result does not
        // mean the ad was bound.
        return adContainer;
    }

    @Override
    public synchronized void resumeVideo() {
        // Only logs. Nothing is resumed on the platform ad here.
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "resumeVideo");
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#sendLossNotification price: "
                + price + ", reason: " + lossReason + ", adnId: " + adnId);
        // lossReason is mapped to the platform's code, and price is forwarded as the price.
        nativeAd.notifyRankLoss(LossReasonMapper.getPlatformAdType(loadListener.requester.wrapper.
                getSdkName(), lossReason), "", price);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "requestNativeAd#sendWinNotification price: "
                + price + ", secondPrice: " + secondPrice);
        // The platform gets secondPrice as the rank-win value and price as this ad's bid ECPM.
        nativeAd.notifyRankWin(secondPrice);
        // For example, price 900 and secondPrice 700 send 700 to notifyRankWin and set the bid
        // ECPM to 900.
        nativeAd.setBidECPM(price);
    }

    private void bindAdView(Context context, INativeAdvanceData oppoNativeData, NativePolicy nativePolicy,
                            AdInfoCache adInfo,
                            NativeViewBinder nativeViewBinder,
                            SimpleNativeAdCallBack nativeAdCallBack,
                            NativeAdRenderListener renderListener) {
        // The listener is read from the policy on each render, so a listener set after loading is
        // still used.
        NativeAdListener adListener = nativePolicy.getListener();
        // Without an app listener, nothing is inflated or bound, and renderAdView returns an empty
        // container.
        if (adListener == null) {
            ReaperLog.errorWithTag(OPPOSDKWrapper.getLogTag(), "The NativeAdListener is null");
            return;
        }
        // The base-class flag isGoneReaperAdFlagWithGdtAd is passed to the holder unchanged.
        NativeAdViewHolder holder = new NativeAdViewHolder(context,
                nativeViewBinder, adListener, nativeAdCallBack, renderListener,
                isGoneReaperAdFlagWithGdtAd);
        // A failed inflate also leaves renderAdView returning the empty container.
        if (!holder.isInflateLayout()) {
            ReaperLog.errorWithTag(OPPOSDKWrapper.getLogTag(), "inflateNativeAdView adView is null");
            return;
        }
        // content type 4 is a video ad
        if (adInfo.getContentType() == 4) {
            // Created before holder.inflate() below, so the holder already has the video view when
            // it inflates.
            mediaView = createMediaView(context, holder);
        }
        // The holder's view is read before inflate, and this same reference is used on both
        // building paths.
        ViewGroup adView = holder.getAdView();
        // Without a launching activity, building waits until the container attaches and an
        // activity can be resolved. With one, the container is built right after inflate.
        if (loadListener.activity == null) {
            // Registered before inflate and given this handle, the ad view and the binder, so it
            // has everything a later build needs.
            adContainer.setOnAttachedToWindowListener(new OppoNativeAttachListener(this, adView, nativeViewBinder));
        }
        holder.inflate();
        if (loadListener.activity != null) {
            // The built platform container becomes the frame's child. The frame returned by
            // renderAdView therefore holds the platform container, which holds the app's view.
            adContainer.addView(buildContainer(
                    loadListener.activity, nativeAd, mediaView, adView, nativeViewBinder));
        }
        // Set last, and only on paths that did not return early.
        oppoNativeData.setInteractListener(new NativeInteractListener(this, adListener,
                nativeAdCallBack, adInfo));
    }

    private NativeAdvanceContainer buildContainer(Context context,
            INativeAdvanceData nativeAd, MediaView mediaView, View adView, NativeViewBinder nativeViewBinder) {
        // Only the whole ad view is registered as clickable.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adView);
        // Fills the parent by default. The ad view's own size is kept only when both width and
        // height are positive pixels. For example, 600x400 stays 600x400, while MATCH_PARENT (-1)
        // or WRAP_CONTENT (-2) falls back to filling.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.width > 0 && layoutParams.height > 0) {
                params = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
            }
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "bindAdViewToContainer. layoutParams.width: "
                    + layoutParams.width + ", layoutParams.height: " + layoutParams.height);
        } else {
            ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "bindAdViewToContainer. layoutParams is null");
        }
        // Built with the context passed in, which on the immediate path is the load's activity.
        NativeAdvanceContainer nativeAdContainer = new NativeAdvanceContainer(context);
        // The chosen params go on the platform container, not on adView, so the app view keeps its
        // own params inside it.
        nativeAdContainer.setLayoutParams(params);
        // Added before bindToView, so the container already holds the clickable view when it is
        // bound.
        nativeAdContainer.addView(adView);
        nativeAd.bindToView(context, nativeAdContainer, clickViewList);
        // Media is bound after bindToView, and only when bindAdView created a MediaView for a
        // video ad.
        if (mediaView != null) {
            bindMediaView(nativeAd, mediaView);
        }
        return nativeAdContainer;
    }

    private MediaView createMediaView(Context context, NativeAdViewHolder holder) {
        // The video view fills the width and wraps its height, unlike the container, which fills
        // both dimensions by default.
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MediaView mediaView = new MediaView(context);
        mediaView.setLayoutParams(mediaParams);
        // The view is handed to the holder and also returned, so the same MediaView is later bound
        // to the platform ad.
        holder.setVideoView(mediaView);
        return mediaView;
    }

    private void bindMediaView(INativeAdvanceData nativeAd, MediaView mediaView) {
        ReaperLog.debugWithTag(OPPOSDKWrapper.getLogTag(), "bindMediaView");
        // Binds with the application context, not the context passed to buildContainer.
        nativeAd.bindMediaView(loadListener.requester.wrapper.appContext, mediaView,
                new NativeVideoPlayListener(this));
    }
}
