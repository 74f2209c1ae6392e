/*
 * Adapts one loaded JADNative material item to the wrapper's native-ad callback contract.
 * renderAdView creates a fresh GdtFrameLayout and has NativeAdViewHolder inflate the binder's
 * layout into it. getAdView later returns that same layout and may add a shake animation view
 * once. Video lifecycle callbacks are forwarded to the native ad's video reporter, and releaseAd
 * destroys the native ad held by the shared JDNativeLoadHandler. getAdView and negativeFeedback
 * read gdtFrameLayout and the banner fields, so they depend on renderAdView having run first.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.Preconditions;
import com.norrinix.ActivityUtils;
import com.norrinix.DensityUtils;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.loader.BannerPositionViewBinder;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.listener.SimpleNativeVideoAdCallBack;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.BannerPositionPolicy;
import com.norrinix.loader.policy.InteractTemplatePolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.nativead.JADNativeWidget;

/**
 * 京东广告视频样式回调
 */

public class JDAdRequesterVideoCallback extends SimpleNativeVideoAdCallBack {
    /**
     * The first item of the native ad's data list, picked by JDNativeLoadHandler.onLoadSuccess;
     * its event interaction type decides whether a shake view is added.
     */
    public final JADMaterialData materialData;
    public final AdInfoCache adInfo;
    /**
     * Shared with the handler that created this callback; it supplies the native ad, policy,
     * requester and optional activity used while rendering and reporting.
     */
    public final JDNativeLoadHandler handler;
    /**
     * Created anew by each renderAdView call that passes its early returns, and returned by both
     * renderAdView and getAdView; it stays null until such a call happens.
     */
    public GdtFrameLayout gdtFrameLayout;
    // 是否添加过摇一摇控件
    public boolean shakeViewAdded = false;
    // 当前是否是 Banner 模板
    public boolean bannerBinderFlag;
    // bannerBinderFlag 为 true 的情况下使用；当前 Binder 设置的高度最终转换像素
    public int bannerHeightPx;

    public JDAdRequesterVideoCallback(JDNativeLoadHandler jdNativeLoadHandler, AdInfoCache adInfo,
                               JADMaterialData materialData) {
        this.handler = jdNativeLoadHandler;
        this.adInfo = adInfo;
        this.materialData = materialData;
    }

    /**
     * Returns null: no app information object is supplied for this ad.
     */
    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return null;
    }

    @Override
    public View renderAdView(final Context context,
                                          NativeViewBinder nativeViewBinder,
                                          NativeAdRenderListener nativeAdRenderListener) {
        // The banner flag and height are set before the null and state checks, so they are updated
        // even when this call goes on to return null.
        bannerBinderFlag = nativeViewBinder instanceof BannerPositionViewBinder;
        if (bannerBinderFlag) {
            bannerHeightPx = DensityUtils.dp2px(context, ((BannerPositionViewBinder) nativeViewBinder).getHeight());
        }
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd renderAdView");
        Preconditions.checkNotNull(context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // No view is built once the callback is destroyed or the ad was already shown; callers
        // receive null instead of a layout.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd renderAdView isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd renderAdView isAdShown return null");
            return null;
        }
        // Each render replaces the previous frame layout, so a later getAdView returns the newest
        // one; the container returned by inflateNativeAdView is not used here, only the frame it
        // was placed in.
        gdtFrameLayout = new GdtFrameLayout(context);
        inflateNativeAdView(context, handler.nativeAd, handler.policy, adInfo,
                nativeViewBinder, this, nativeAdRenderListener);
        return gdtFrameLayout;
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView gdtParent is null? " +
                (gdtFrameLayout == null));
        // Banner-position and interactive-template policies never get a shake view; only other
        // policies reach the shake branch below.
        AdRequestPolicy adPolicy = handler.requester.adPolicy;
        boolean isBannerPositionPolicy = adPolicy instanceof BannerPositionPolicy;
        boolean isInterTemplatePolicy = adPolicy instanceof InteractTemplatePolicy;
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView" +
                " isBannerPositionPolicy: " + isBannerPositionPolicy +
                ", isInterTemplatePolicy:" + isInterTemplatePolicy);
        final boolean isNeedCreateShakeType = !isBannerPositionPolicy && !isInterTemplatePolicy;
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView" +
                " isNeedCreateShakeType: " + isNeedCreateShakeType);
        // shakeViewAdded is set before the interaction type is checked, so the shake branch runs
        // at most once per callback, even when the type does not match and nothing is added.
        if (isNeedCreateShakeType && !shakeViewAdded) {
            shakeViewAdded = true;
            final int eventInteractionType = materialData.getEventInteractionType();
            if (eventInteractionType == 1) { // 摇一摇
                // The shake view is an 80dp square built from the application context, not the
                // render context.
                int shakeViewWidth = DensityUtils.dp2px(
                        handler.requester.wrapper.appContext, 80.0F);
                ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView shakeViewWidth: "
                        + shakeViewWidth);
                View shakeAnimationView = JADNativeWidget.getShakeAnimationView(
                        handler.requester.wrapper.appContext);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(shakeViewWidth, shakeViewWidth);
                if (bannerBinderFlag) {
                    int margin5dp = DensityUtils.dp2px(handler.requester.wrapper.appContext, 5.0F);
                    // In banner mode the fixed square is dropped when the banner is shorter than
                    // the view plus 5dp above and below. Example at density 2.0: 80dp is about
                    // 160px and 5dp about 10px, so the threshold is 180px; a 60dp banner (about
                    // 120px) is below it, and the view falls back to wrap_content with 5dp margins
                    // on every side.
                    if (bannerHeightPx < shakeViewWidth + margin5dp * 2) {
                        layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(margin5dp, margin5dp, margin5dp, margin5dp);
                    }
                }
                layoutParams.gravity = Gravity.CENTER;
                // If getShakeAnimationView yields null, the frame is returned without a shake
                // view, and the flag already set prevents any later attempt.
                if (shakeAnimationView != null) {
                    gdtFrameLayout.addView(shakeAnimationView, layoutParams);
                }
            }
        }
        // The same frame is returned whether or not a shake view was added.
        return gdtFrameLayout;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the superclass validity check with a fixed argument of 60.
        return isAdValidity(60);
    }

    @Override
    public void onVideoLoad() {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onVideoLoad reportVideoWillStart");
        // Each video callback maps one-to-one onto a method of the native ad's video reporter and
        // passes its arguments through unchanged.
        handler.nativeAd.getJADVideoReporter().reportVideoWillStart();
    }

    @Override
    public void onVideoError(long l, int i, int i1) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onVideoError reportVideoCompleted duration: "
                + l);
        handler.nativeAd.getJADVideoReporter().reportVideoError(l, i, i1);
    }

    @Override
    public void onVideoAdContinuePlay(long l) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onVideoAdContinuePlay reportVideoResume duration: "
                + l);
        handler.nativeAd.getJADVideoReporter().reportVideoResume(l);
    }

    @Override
    public void onVideoAdPaused(long l) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onVideoAdPaused reportVideoPause duration: "
                + l);
        handler.nativeAd.getJADVideoReporter().reportVideoPause(l);
    }

    @Override
    public void onVideoAdStartPlay(long duration) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onVideoAdStartPlay reportVideoStart duration: " + duration);
        handler.nativeAd.getJADVideoReporter().reportVideoStart(duration);
    }

    @Override
    public void onVideoMiddle(long l) {
        // Only logged: the midpoint event is not forwarded to the video reporter.
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onVideoMiddle reportVideoStart duration: " + l);
    }

    @Override
    public void onVideoComplete(long l) {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "requestNativeAd#onVideoComplete reportVideoCompleted duration: " + l);
        handler.nativeAd.getJADVideoReporter().reportVideoCompleted(l);
    }

    @Override
    public synchronized void resumeVideo() {
        // Resuming is a no-op for this ad type; only a log line is written.
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "resumeVideo nothing");
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "releaseAd nothing");
        // Destroys the JADNative held by the handler, which is the same instance the handler
        // itself uses.
        handler.nativeAd.destroy();
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        // Always reports true, whatever the callback's state.
        return true;
    }

    @Override
    public void negativeFeedback() {
        // getAdView is called for its view, so it also runs the one-time shake-view logic if that
        // has not run yet; the activity is resolved from that view, and without one no dialog is
        // shown.
        Activity rootActivity = ActivityUtils.getActivity(getAdView());
        if (rootActivity != null) {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(),
                    "requestNativeAd#onNativeLoad#negativeFeedback showNegativeFeedbackDialog");
            NegativeFeedbackDialog dialog = new NegativeFeedbackDialog(rootActivity,
                    NegativeFeedbackDialog.createErrorItems(), new JdDislikeFeedbackListener(this));
            dialog.show();
        } else {
            ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(),
                    "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
        }
    }


    /**
     * 创建广告展示布局
     *
     * @param context              context
     * @param nativeAd             nativeAd
     * @param nativePolicy         nativePolicy
     * @param adInfo               adInfo
     * @param nativeViewBinder     nativeViewBinder
     * @param nativeAdListener     nativeAdListener
     * @param nativeAdRenderListener nativeAdRenderListener
     * @return View
     */
    private ViewGroup inflateNativeAdView(final Context context,
                                          final JADNative nativeAd,
                                          NativePolicy nativePolicy,
                                          AdInfoCache adInfo,
                                          NativeViewBinder nativeViewBinder,
                                          SimpleNativeAdCallBack nativeAdListener,
                                          NativeAdRenderListener nativeAdRenderListener) {
        // Builds the layout through NativeAdViewHolder with the policy's listener and this
        // callback; if the holder reports that nothing could be inflated, null is returned and
        // gdtFrameLayout stays empty.
        NativeAdListener nativeListener = nativePolicy.getListener();
        NativeAdViewHolder adViewHolder = new NativeAdViewHolder(context,
                nativeViewBinder, nativeListener, nativeAdListener, nativeAdRenderListener);
        boolean inflate = adViewHolder.isInflateLayout();
        if (!inflate) {
            ReaperLog.errorWithTag(JDSDKWrapper.getLogTag(), "inflateNativeAdView " +
                    "adView is null");
            return null;
        }
        ViewGroup nativeAdContainerView = adViewHolder.getAdView();
        // 添加广告布局到FrameLayout
        adViewHolder.setParentViewGroup(gdtFrameLayout);
        // Without an activity, registration is deferred to NativeAttachListener, which is
        // installed before inflate() so it is in place when the frame is attached to a window.
        if (handler.activity == null) {
            gdtFrameLayout.setOnAttachedToWindowListener(new NativeAttachListener(this, adInfo,
                    nativeAd, nativeAdListener, nativePolicy, nativeAdContainerView));
        }
        // 渲染布局
        adViewHolder.inflate();
        // With an activity, the container is registered right after inflation through the
        // handler's static forwarder, because registerNativeView is private to the handler.
        if (handler.activity != null) {
            JDNativeLoadHandler.forwardRegisterNativeView(handler, handler.activity, nativeAd, adInfo,
                    this, nativePolicy.getListener(), nativeAdContainerView);
        }
        ReaperLog.debugWithTag(JDSDKWrapper.getLogTag(), "inflateNativeAdView, adInfo:" + adInfo);
        return nativeAdContainerView;
    }
}
