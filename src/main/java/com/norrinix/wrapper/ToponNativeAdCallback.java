/*
 * Adapts one loaded, self-rendered native ad to the SimpleNativeAdCallBack contract used by the
 * app. renderAdView creates a fresh GdtFrameLayout and then calls inflateAdView. inflateAdView
 * builds a NativeAdViewHolder from the binder and registers an AttachedLayoutListener, which holds
 * the holder's view and the binder, on that container. bindNativeAdView is the static way into
 * createAdContainer. createAdContainer wraps the ad view in an ATNativeAdView, builds
 * ATNativePrepareInfo from the binder ids and calls prepare on the NativeAd. containerLayout and
 * mediaView are mutable state shared by rendering, binding and negativeFeedback. Bidding results
 * go to the ADX handler of atAdInfo when one exists.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.basead.adx.api.IATAdxHandler;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.norrinix.ActivityUtils;
import com.norrinix.AdInfoBuilder;
import com.norrinix.AdInfoCache;
import com.norrinix.DislikeDialog;
import com.norrinix.PriceConverter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one loaded native ad. renderAdView returns an empty container. The bound ad view is added
 * only when that container is first attached to a window.
 */
public class ToponNativeAdCallback extends SimpleNativeAdCallBack {
    /**
     * Gives inflateAdView the activity and NativePolicy of the load that produced this ad.
     */
    public final ToponNativeAdLoadListener loadListener;
    /**
     * Source of the ADX handler for win and loss notices; both notice methods do nothing when it
     * is null.
     */
    public final ATAdInfo atAdInfo;
    /**
     * The same cache the load listener shares with NativeEventListener and the request callback;
     * inflateAdView reads its content type and dislike events are reported against it.
     */
    public final AdInfoCache adInfoCache;
    public final ATNativeMaterial nativeMaterial;
    /**
     * Null unless the material's interaction type was 1, and returned unchanged by getAppMiitInfo.
     */
    public final AdInfoBuilder appMiitInfo;
    /**
     * The one NativeAd that this wrapper renders into, prepares and finally destroys.
     */
    public final NativeAd nativeAd;

    /**
     * mediaView is set only for content type 4 in inflateAdView. containerLayout is null until
     * renderAdView runs, and each call replaces it.
     */
    public View mediaView;
    public GdtFrameLayout containerLayout;


    public ToponNativeAdCallback(final ToponNativeAdLoadListener loadListener,
                            final ATAdInfo atAdInfo,
                            final AdInfoCache adInfoCache,
                            final ATNativeMaterial nativeMaterial,
                            final AdInfoBuilder appMiitInfo,
                            final NativeAd nativeAd) {
        this.loadListener = loadListener;
        this.atAdInfo = atAdInfo;
        this.adInfoCache = adInfoCache;
        this.nativeMaterial = nativeMaterial;
        this.appMiitInfo = appMiitInfo;
        this.nativeAd = nativeAd;
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "requestNativeAd#onADLoaded#getAdView gdtParent is null? " + (containerLayout == null));
        // Returns null before renderAdView has been called.
        return containerLayout;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    @Override
    public boolean isAdValidity() {
        // Passes a fixed argument of 60 to the inherited overload, which decides validity.
        return isAdValidity(60);
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an Activity found from the container. Before rendering, getAdView is
        // null, so only a log is written.
        Activity rootActivity = ActivityUtils.getActivity(getAdView());
        if (rootActivity != null) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            // Each call builds a new dialog, and a selected item is handled by a
            // ToponNegativeFeedbackCallback bound to this ad.
            DislikeDialog dislikeDialog = new DislikeDialog(
                    rootActivity, DislikeDialog.createErrorItems(), new ToponNegativeFeedbackCallback(this));
            dislikeDialog.show();
        } else {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
        }
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "releaseAd nothing");
        // Destroys the NativeAd but leaves containerLayout and mediaView set, so getAdView can
        // still return the old container afterwards.
        nativeAd.destory();
    }

    @Override
    public void resumeVideo() {
        // No video control happens here; only a log line is written.
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                "resumeVideo nothing");
    }

    @Override
    public boolean isNativeAdLoaded() {
        // Always true: ToponNativeAdLoadListener builds this object only after it has a non-null
        // NativeAd that is not express-rendered.
        return true;
    }

    @Override
    public View renderAdView(final Context context,
                             final NativeViewBinder nativeViewBinder,
                             NativeAdRenderListener renderListener) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestFeedAd renderAdView");
        // The null checks run before the destroyed and shown checks. Null arguments throw even for
        // a destroyed ad.
        Preconditions.checkNotNull(context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // Returns null for a destroyed ad or one already shown, so callers must handle null.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "requestNativeAd renderAdView isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(),
                    "requestNativeAd renderAdView isAdShown return null");
            return null;
        }
        // A new container is created on every call. It gets its content later, from
        // AttachedLayoutListener.
        containerLayout = new GdtFrameLayout(context);
        //  进行渲染
        inflateAdView(loadListener.activity,
                context,
                nativeMaterial,
                loadListener.policy,
                adInfoCache,
                nativeViewBinder,
                this,
                renderListener);
        return containerLayout;
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int eCPM, int second_price, String adnId) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd#sendLossNotification"
                + ". price: " + eCPM + ", reason: " + second_price + ", adnId: " + adnId
                + ", atAdInfo: " + atAdInfo);
        if (atAdInfo != null) {
            IATAdxHandler adxHandler = atAdInfo.getAdxHandler();
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd#sendLossNotification"
                    + ". price: " + eCPM + ", reason: " + second_price + ", adnId: " + adnId
                    + ", atAdInfo: " + atAdInfo
                    + ", adxHandler: " + adxHandler);
            if (adxHandler != null) {
                Map<String, Object> bidInfo = new HashMap<>();
                // eCPM arrives in RMB cents and is converted to USD for the handler. The loss is
                // always reported as LOSS_TO_HIGHER_BID with an empty extra map, whatever
                // second_price holds.
                double bid = PriceConverter.getInstance().rmbCentsToUsd(eCPM);
                adxHandler.notifyLose(
                        IATAdxHandler.LOSS_REASON.LOSS_TO_HIGHER_BID,
                        bid,
                        bidInfo);
            }
        }
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int winnerRet, int loseReason) {
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd#sendWinNotification"
                + ". price: " + price + ", secondPrice: " + secondPrice + ", atAdInfo: " + atAdInfo);
        if (atAdInfo != null) {
            IATAdxHandler handler = atAdInfo.getAdxHandler();
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "requestNativeAd#sendWinNotification"
                    + ". price: " + price + ", secondPrice: " + secondPrice + ", atAdInfo: " + atAdInfo
                    + ", adxHandler: " + handler);
            if (handler != null) {
                Map<String, Object> extUserInfo = new HashMap<>();
                // extUserInfo starts empty and is passed with both prices to putSecondPriceRaw
                // before it becomes the only data given to notifyWin.
                ToponSDKWrapper.putSecondPriceRaw(price, secondPrice, extUserInfo);
                handler.notifyWin(extUserInfo);
            }
        }
    }

    /**
     * 进行NativeAdView的构造
     */
    private void inflateAdView(Activity activity,
                               final Context context,
                               final ATNativeMaterial nativeMaterial,
                               final NativePolicy policy,
                               final AdInfoCache adInfo,
                               final NativeViewBinder nativeViewBinder,
                               SimpleNativeAdCallBack callToponNativeAdCallback,
                               NativeAdRenderListener renderListener) {
        NativeAdListener listener = policy.getListener();
        // The holder works from the binder's layout; isInflateLayout below reports whether that
        // layout could be built.
        final NativeAdViewHolder adViewHolder = new NativeAdViewHolder(
                context,
                nativeViewBinder,
                listener,
                callToponNativeAdCallback,
                renderListener);
        // If the holder did not inflate, no attach listener is set. The container returned by
        // renderAdView then stays empty.
        if (!adViewHolder.isInflateLayout()) {
            ReaperLog.errorWithTag(ToponSDKWrapper.getLogTag(), "inflateNativeAdView adView is null");
            return;
        }
        // 进行MediaView的注入
        final int contentType = adInfo.getContentType();
        // Only content type 4 fetches a media view. Otherwise mediaView keeps its current value,
        // and buildPrepareInfo uses it to decide on the main image.
        if (contentType == 4) {
            // getAdMediaView is called with an empty varargs array. Its result goes both to the
            // holder as the video view and into the field.
            mediaView = nativeMaterial.getAdMediaView(new Object[0]);
            adViewHolder.setVideoView(mediaView);
        }
        ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "inflateNativeAdView, adInfo:" + adInfo);
        final List<View> clickList = new ArrayList<>();
        clickList.add(containerLayout);
        final ViewGroup adView = adViewHolder.getAdView();
        // adView is taken from the holder here and captured for binding on first attach.
        AttachedLayoutListener listener1 = new AttachedLayoutListener(
                this, nativeMaterial, context, adView, nativeViewBinder);
        // The listener is stored only on the newest container, so a container from an earlier
        // renderAdView call keeps the listener it was given.
        containerLayout.setOnAttachedToWindowListener(listener1);
        // inflate runs last, after the attach listener is in place; the adView captured by that
        // listener was read from the holder before this call.
        adViewHolder.inflate();
    }

    /**
     * Static entry used by AttachedLayoutListener. It delegates to the given instance.
     */
    public static ATNativeAdView bindNativeAdView(
            ToponNativeAdCallback adCallback,
            Context activity,
            final ATNativeMaterial nativeMaterial,
            View mediaView,
            final View adView,
            final NativeViewBinder nativeViewBinder) {
        // mediaView comes from the caller's argument, not from this instance's field, and it
        // decides whether a main image is registered.
        return adCallback.createAdContainer(activity, nativeMaterial, mediaView, adView, nativeViewBinder);
    }

    private ATNativeAdView createAdContainer(Context activity,
                                             final ATNativeMaterial nativeMaterial,
                                             View mediaView,
                                             final View adView,
                                             final NativeViewBinder nativeViewBinder) {
        // Only adView itself is registered as clickable.
        final List<View> clickList = new ArrayList<>();
        clickList.add(adView);
        // 为adView设置params
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        // The adView's own size is kept only when both sides are positive. For example, 600x400 is
        // kept, while WRAP_CONTENT (-2) or 0 falls back to MATCH_PARENT on both sides.
        if (adView.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = adView.getLayoutParams();
            if (params.width > 0 && params.height > 0) {
                layoutParams = new FrameLayout.LayoutParams(params.width, params.height);
            }
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "bindAdViewToContainer. layoutParams.width: "
                    + params.width + ", layoutParams.height: " + params.height);
        } else {
            ReaperLog.debugWithTag(ToponSDKWrapper.getLogTag(), "bindAdViewToContainer. layoutParams is null");
        }
        // A new ATNativeAdView is created on every bind. Android's addView throws
        // IllegalStateException if adView already has a parent, so a repeated bind needs adView
        // detached first.
        ATNativeAdView container = new ATNativeAdView(activity);
        container.setLayoutParams(layoutParams);
        // adView is placed in the container before renderAdContainer and prepare receive that
        // container.
        container.addView(adView);
        // The container is rendered before prepare is called. prepare then receives the views
        // found by binder id, plus the click list.
        nativeAd.renderAdContainer(container, adView);
        final ATNativePrepareInfo prepareInfo = buildPrepareInfo(mediaView, adView, nativeViewBinder);
        prepareInfo.setClickViewList(clickList);
        nativeAd.prepare(container, prepareInfo);
        return container;
    }

    /**
     * 根据 binder 构建 ATNativePrepareInfo
     */
    private ATNativePrepareInfo buildPrepareInfo(final View mediaView,
                                                 final View adView,
                                                 final NativeViewBinder nativeViewBinder) {
        // Binder ids of zero or less count as unset. Ids not found inside adView are skipped, so
        // every view in the result is optional.
        final ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        // findViewById searches adView and its descendants, so binder ids must belong to the
        // layout that the holder inflated.
        int titleId = nativeViewBinder.getTitleTextView();
        if (titleId > 0) {
            View view = adView.findViewById(titleId);
            if (view != null) {
                prepareInfo.setTitleView(view);
            }
        }
        int descId = nativeViewBinder.getDescTextView();
        if (descId > 0) {
            View view = adView.findViewById(descId);
            if (view != null) {
                prepareInfo.setDescView(view);
            }
        }
        // The main image is registered only when there is no media view.
        int imageId = nativeViewBinder.getMainImageView();
        if (imageId > 0) {
            View view = adView.findViewById(imageId);
            // 有视频的情况下不设置图片
            if (mediaView == null && view != null) {
                prepareInfo.setMainImageView(view);
            }
        }
        // imageId is reused for the CTA and icon ids.
        imageId = nativeViewBinder.getCreativeButton();
        if (imageId > 0) {
            View view = adView.findViewById(imageId);
            if (view != null) {
                prepareInfo.setCtaView(view);
            }
        }
        imageId = nativeViewBinder.getIconImageView();
        if (imageId > 0) {
            View view = adView.findViewById(imageId);
            if (view != null) {
                prepareInfo.setIconView(view);
            }
        }
        // No click views are set here; createAdContainer adds them to the returned info.
        return prepareInfo;
    }

}
