/*
 * Wraps one vivo NativeResponse so the loader can render, report and release it through the
 * SimpleNativeAdCallBack contract. renderAdView creates a fresh GdtFrameLayout, and inflateAdView
 * then builds a NativeAdViewHolder, adds a NativeVideoView for video material, and gives the
 * holder's ad view and binder to a VivoAttachListener set on the frame. bindContainer exposes
 * bindAdViewToContainer, which wraps an ad view in a VivoNativeAdContainer and registers it with
 * the response. State is shared with the owning VivoNativeAdListener: its per-response maps, its
 * single videoView field, its activity, policy and requester. Bidding results go straight back to
 * the response as win or loss notifications.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.ActivityUtil;
import com.norrinix.AdRequestInfo;
import com.norrinix.AppMiitCallback;
import com.norrinix.BannerConf;
import com.norrinix.LossReasonHelper;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.ScreenUtil;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

public class AdViewCallback extends SimpleNativeAdCallBack {

    /**
     * Owning listener. releaseAd removes this response from its maps, and rendering reads its
     * activity, policy, requester and video view.
     */
    public final VivoNativeAdListener outer;

    public final AdRequestInfo adInfo;
    public final NativeResponse response;
    /**
     * The whole batch from onADLoaded, shared by every callback made from it and not limited to
     * this response.
     */
    public final List list;
    /**
     * Null when the response carried no miit info at load time.
     */
    public final AppMiitCallback appMiitInfo;

    /**
     * Null until renderAdView runs, and each render replaces it. getAdView and negativeFeedback
     * read whichever frame is current.
     */
    public GdtFrameLayout gdtFrame;

    public AdViewCallback(VivoNativeAdListener outer, AdRequestInfo adInfo, NativeResponse response, List list, AppMiitCallback appMiitInfo) {
        this.outer = outer;
        this.adInfo = adInfo;
        this.response = response;
        this.list = list;
        this.appMiitInfo = appMiitInfo;
    }

    /**
     * Static entry to the private binder that takes the callback explicitly, so code outside this
     * class can bind a rendered view.
     */
    public static VivoNativeAdContainer bindContainer(AdViewCallback adViewCallback, NativeResponse response,
                                                       NativeVideoView videoView, View adView, NativeViewBinder binder) {
        return adViewCallback.bindAdViewToContainer(response, videoView, adView, binder);
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView gdtParent is null? " + (gdtFrame == null));
        return gdtFrame;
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
    public synchronized boolean isNativeAdLoaded() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "isNativeAdLoaded");
        // True whenever the shared batch is non-empty. releaseAd does not change the list.
        return list != null && list.size() > 0;
    }

    @Override
    public void negativeFeedback() {
        // The activity is looked up from the frame made by renderAdView. When none is found, only
        // a log line is written and no dialog appears.
        Activity activity = ActivityUtil.getActivity(getAdView());
        if (activity != null) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            NegativeFeedbackDialog negativeFeedbackDialog = new NegativeFeedbackDialog(activity,
                    NegativeFeedbackDialog.createErrorItems(), new VivoNegativeFeedbackListener(this));
            negativeFeedbackDialog.show();
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
        }
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "releaseAd");
        // Once destroyed, nothing is removed. Otherwise the response is dropped from both lookup
        // maps, so the listener stops reporting show and click events for it. The listener's
        // single video view is also released; that is whichever view the latest video render
        // created.
        if (!isDestroyed()) {
            outer.callbacksByResponse.remove(response);
            outer.adInfoByResponse.remove(response);
            if (outer.videoView != null) {
                outer.videoView.release();
            }
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "releaseAd isDestroyed ignore destroy");
        }
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder, NativeAdRenderListener nativeRenderListener) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView");

        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");

        // A destroyed or already shown ad yields null instead of a view, so callers must handle a
        // null return.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView isAdShown return null");
            return null;
        }

        // A new frame is made on each call. It is returned even when inflation below fails, and in
        // that case it stays empty.
        gdtFrame = new GdtFrameLayout(context);

        inflateAdView(context, response, outer.policy, adInfo, nativeViewBinder, this, nativeRenderListener);
        return gdtFrame;
    }

    @Override
    public synchronized void resumeVideo() {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "resumeVideo");
    }

    @Override
    public void sendLossNotification(AdRequestInfo adInfo, int price, int reason, String adnId) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#sendLossNotification price: " + price + ", reason: " + reason + ", adnId: " + adnId);
        // The inherited reason code is mapped to this SDK's platform code, and the response
        // receives that code together with the price.
        reason = LossReasonHelper.getPlatformAdType(outer.requester.sdkWrapper.getSdkName(), reason);
        response.sendLossNotification(reason, price);
    }

    /**
     * Reports the second price when one is given, else the ad's own price. For example, price 500
     * with secondPrice 300 sends 300, and price 500 with secondPrice 0 sends 500.
     */
    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int supplement, int supplement2) {
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestNativeAd#sendWinNotification price: " + price + ", secondPrice: " + secondPrice);
        // 获胜，发送win事件
        if (secondPrice > 0) {
            // 上报给平台第二价格
            response.sendWinNotification(secondPrice);
        } else {
            // 没有第二价格，上报price
            response.sendWinNotification(price);
        }
    }

    private void inflateAdView(Context context, NativeResponse response, NativePolicy policy,
                               AdRequestInfo adRequestInfo, NativeViewBinder nativeViewBinder,
                               SimpleNativeAdCallBack nativeAdCallBack, NativeAdRenderListener nativeRenderListener) {

        NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(
                context, nativeViewBinder, outer.listener, nativeAdCallBack, nativeRenderListener, isGoneReaperAdFlagWithGdtAd);

        // If the holder could not inflate its layout, neither a video view nor an attach listener
        // is set up, and the frame returned by renderAdView stays empty.
        if (!nativeAdViewHolder.isInflateLayout()) {
            ReaperLog.errorWithTag(VIVOSDKWrapper.getLogTag(), "inflateNativeAdView adView is null");
            return;
        }

        // 视频类素材需要视频播放视图
        if (response.getMaterialMode() == 4 || response.getMaterialMode() == 5) {
            // Stored on the shared listener and replacing any earlier video view, so onAdShow
            // starts this view and releaseAd releases it.
            outer.videoView = createVideoView(nativeAdViewHolder);
        }

        ViewGroup adView = nativeAdViewHolder.getAdView();
        // Nothing is registered with the response here. The holder's ad view and binder are passed
        // to this attach listener on the frame, together with this callback and the request info.
        gdtFrame.setOnAttachedToWindowListener(new VivoAttachListener(this, response, nativeAdCallBack, adRequestInfo, adView, nativeViewBinder));
        nativeAdViewHolder.inflate();
    }

    private VivoNativeAdContainer bindAdViewToContainer(NativeResponse response, NativeVideoView videoView,
                                                        View adView, NativeViewBinder binder) {
        // The container defaults to match-parent on both axes and takes the ad view's own size
        // only when both dimensions are positive. A 300x250 view gives a 300x250 container, while
        // width MATCH_PARENT (-1) with height 250 keeps match-parent for both axes.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
        if (layoutParams != null) {
            if (layoutParams.width > 0 && layoutParams.height > 0) {
                params = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
            }
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "bindAdViewToContainer. " +
                    "layoutParams.width: " + layoutParams.width + ", layoutParams.height: " + layoutParams.height);
        } else {
            ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "bindAdViewToContainer. layoutParams is null");
        }
        // Built with the listener's activity, not with the context passed to renderAdView.
        VivoNativeAdContainer adContainer = new VivoNativeAdContainer(outer.activity);
        adContainer.setLayoutParams(params);
        adContainer.addView(adView);
        FrameLayout.LayoutParams logoParams = binder.getGdtAdLogoParams();
        // When the binder supplies logo params, their width and height are forced to wrap-content.
        // A null value is still passed to bindLogoView below.
        if (logoParams != null) {
            logoParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            logoParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // bannerStyle entries are read in order as top, bottom, left and right dp values and
            // converted to pixels, so the array needs at least four entries.
            BannerConf bannerConf = adInfo.getAdSense().getBannerConf();
            if (bannerConf != null) {
                int[] bannerStyle = bannerConf.getBannerStyle();
                int paddingUpPX = ScreenUtil.dpToPx(outer.requester.sdkWrapper.appContext, bannerStyle[0]);
                int paddingDownPX = ScreenUtil.dpToPx(outer.requester.sdkWrapper.appContext, bannerStyle[1]);
                int paddingLeftPX = ScreenUtil.dpToPx(outer.requester.sdkWrapper.appContext, bannerStyle[2]);
                int paddingRightPX = ScreenUtil.dpToPx(outer.requester.sdkWrapper.appContext, bannerStyle[3]);
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onADLoaded. " +
                        "paddingUpPX: " + paddingUpPX + ", paddingDownPX: " + paddingDownPX + ", " +
                        "paddingLeftPX: " + paddingLeftPX + ", paddingRightPX: " + paddingRightPX);
            } else {
                ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onADLoaded. bannerConf is null");
            }
        }
        response.bindLogoView(logoParams);
        // The creative button is found by the binder's id inside the ad view, and it is null if no
        // such view exists. registerView then receives the container, that button and the given
        // video view.
        View creativeButton = adView.findViewById(binder.getCreativeButton());
        ReaperLog.debugWithTag(VIVOSDKWrapper.getLogTag(), "requestExpressFeedAd onADLoaded. creativeButton: " + creativeButton);

        response.registerView(adContainer, creativeButton, videoView);
        return adContainer;
    }

    private NativeVideoView createVideoView(NativeAdViewHolder nativeAdViewHolder) {
        NativeVideoView videoView;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Created from the listener's activity, not the render context, and sized to fill its
        // parent.
        videoView = new NativeVideoView(outer.activity);
        videoView.setLayoutParams(params);
        nativeAdViewHolder.setVideoView(videoView);
        return videoView;
    }
}
