/*
 * Wraps one loaded native ad from the ad SDK as the publisher-facing SimpleNativeAdCallBack,
 * handling bidding notifications, the dislike dialog and view rendering. renderAdView inflates the
 * publisher layout through NativeAdViewHolder and collects the views that should be clickable. It
 * then registers them with the SDK so that NativeInteractionListener receives clicks and shows.
 * When the load listener holds an Activity, registration happens at once. Otherwise the ad is
 * wrapped in a GdtFrameLayout whose AttachListener registers it on window attach.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.ActivityUtils;
import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.LossReasonMapper;
import com.norrinix.NegativeFeedbackDialog;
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
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通信息流
 */
public class NativeCallBack extends SimpleNativeAdCallBack {
    public final KsNativeAd ksNativeAd;
    public final NativeLoadListener loadListener;
    public final AdInfoCache adInfo;
    /**
     * This is the whole list from the load callback, shared by every NativeCallBack built from
     * that load, so isNativeAdLoaded checks the batch rather than this instance's single ad.
     */
    public final List nativeAds;
    /**
     * NativeLoadListener builds this only for ads with interaction type 1, and getAppMiitInfo
     * returns it as-is, so for other ads it is null.
     */
    public final AppMiitCallback appMiitInfo;

    public NativeCallBack(NativeLoadListener loadListener, AdInfoCache adInfo,
                          KsNativeAd ksNativeAd, List nativeAds,
                          AppMiitCallback appMiitInfo) {
        this.loadListener = loadListener;
        this.adInfo = adInfo;
        this.ksNativeAd = ksNativeAd;
        this.nativeAds = nativeAds;
        this.appMiitInfo = appMiitInfo;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    @Override
    public boolean isNativeAdLoaded() {
        return nativeAds != null && nativeAds.size() > 0;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void resumeVideo() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "resumeVideo nothing");
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "releaseAd nothing");
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnid, int lossReason, int extraInfo) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#sendWinNotification price: "
                + price + ", secondPrice: " + secondPrice);
        ksNativeAd.setBidEcpm(price, secondPrice);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int price, int reason, String winnerAdnId) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#sendLossNotification price: "
                + price + ", reason: " + reason + ", adnId: " + winnerAdnId);
        // The platform-independent loss reason is translated into the SDK's own code, keyed by the
        // wrapper's SDK name, before reporting; the winning price travels in winEcpm.
        int ksLossReason = LossReasonMapper.getPlatformAdType(loadListener.requester.wrapper.getSdkName(), reason);
        AdExposureFailedReason lossReason = new AdExposureFailedReason();
        lossReason.winEcpm = price;
        ksNativeAd.reportAdExposureFailed(ksLossReason, lossReason);
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an Activity, so it is resolved from the rendered ad view; when none is
        // found the request is only logged and no feedback is collected.
        Activity rootActivity = ActivityUtils.getActivity(getAdView());
        if (rootActivity != null) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback"
                    + " showDislikeDialog");
            NegativeFeedbackDialog dialog = new NegativeFeedbackDialog(rootActivity,
                    NegativeFeedbackDialog.createErrorItems(),
                    new DislikeClickListener(this));
            dialog.show();
        } else {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback "
                    + "rootActivity is null, can not show dialog");
        }
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder,
                             NativeAdRenderListener nativeAdRenderListener) {
        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestFeedAd renderAdView");
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // A destroyed or already-shown ad returns null instead of a view, so callers must handle a
        // null result.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd renderAdView"
                    + " isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "requestNativeAd renderAdView"
                    + " isAdShown return null");
            return null;
        }
        // The Activity comes from the load listener, not from the context argument; when it is
        // null, inflateAdView defers registration to window attachment.
        inflateAdView(loadListener.activity, context, ksNativeAd, loadListener.policy, adInfo,
                nativeViewBinder, this, nativeAdRenderListener);
        return getAdView();
    }

    /**
     * Static entry point that lets AttachListener reach the private registerInteraction of a given
     * callback; it only forwards its arguments.
     */
    public static void dispatchRegister(NativeCallBack callBack, Activity activity, Context context,
                                 KsNativeAd nativeAdData, AdInfoCache adInfo,
                                 SimpleNativeAdCallBack callback,
                                 NativeAdListener listener, View view, List views) {
        callBack.registerInteraction(activity, context, nativeAdData, adInfo, callback,
                listener, view, views);
    }

    private void registerInteraction(Activity activity, Context context, KsNativeAd nativeAdData,
                      AdInfoCache adInfo, SimpleNativeAdCallBack callback,
                      NativeAdListener listener, View view, List<View> views) {
        // The cast requires the container to be a ViewGroup; views is passed as the interaction
        // views, and a new NativeInteractionListener bound to this callback receives the events.
        nativeAdData.registerViewForInteraction(activity, (ViewGroup) view, views,
                new NativeInteractionListener(this, adInfo, listener, callback, context, activity));
    }

    private void inflateAdView(Activity activity, final Context context,
                               KsNativeAd nativeAdData, NativePolicy policy,
                               AdInfoCache adInfo, NativeViewBinder nativeViewBinder,
                               SimpleNativeAdCallBack callBack, NativeAdRenderListener renderListener) {
        // The publisher's listener comes from the request policy and is shared by the view holder
        // and the interaction listener.
        NativeAdListener nativeAdListener = policy.getListener();
        final NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, nativeViewBinder,
                nativeAdListener, callBack, renderListener);
        // If the holder could not inflate the publisher layout, the method stops before any view
        // is created or registered.
        if (!nativeAdViewHolder.isInflateLayout()) {
            ReaperLog.errorWithTag(KSSDKWrapper.getTag(), "inflateNativeAdView adView is null");
            return;
        }

        final List<View> clickViews = new ArrayList<>();
        // For content type 4, an SDK-created video view is placed in the holder, and it joins the
        // click targets only when it is non-null.
        if (adInfo.getContentType() == 4) {
            View videoView = KSSDKWrapper.KsAdRequester.forwardCreateVideoView(loadListener.requester, nativeAdData);
            nativeAdViewHolder.setVideoView(videoView);
            if (videoView != null) {
                clickViews.add(videoView);
            }
        }

        // 下载类广告绑定App下载状态回调
        if (1 == nativeAdData.getInteractionType()) {
            adInfo.setActionType(2);
            KSSDKWrapper.KsAdRequester.forwardBindDownloadListener(loadListener.requester, adInfo, nativeAdData);
        }

        ReaperLog.debugWithTag(KSSDKWrapper.getTag(), "inflateNativeAdView, InteractionType = "
                + nativeAdData.getMaterialType() + ", adInfo:" + adInfo);
        // With no Activity, registration is deferred. The layout is inflated into a
        // GdtFrameLayout, which is itself a click target, and its AttachListener registers the
        // same clickViews list on first attach.
        if (activity == null) {
            GdtFrameLayout gdtFrameLayout = new GdtFrameLayout(context);
            clickViews.add(gdtFrameLayout);
            gdtFrameLayout.setOnAttachedToWindowListener(new AttachListener(this, nativeAdData,
                    gdtFrameLayout, context, adInfo, callBack, nativeAdListener, clickViews));
            nativeAdViewHolder.setParentViewGroup(gdtFrameLayout);
            nativeAdViewHolder.inflate();
        } else {
            ViewGroup adView = nativeAdViewHolder.inflate();
            clickViews.add(adView);
            registerInteraction(activity, context, nativeAdData, adInfo, callBack,
                    nativeAdListener, adView, clickViews);
        }
    }
}
