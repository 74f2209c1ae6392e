/*
 * Wraps one SDK native ad item as the loader's SimpleNativeAdCallBack. It renders the item into a
 * GdtFrameLayout, binds clicks and video once that container is attached to a window, and forwards
 * bidding win/loss results and destruction to the item. renderAdView must run first: it creates
 * adContainer, which getAdView, negativeFeedback, inflateAdView and bindAdToView all read.
 * inflateAdView registers a NativeAdAttachListener on the container. bindAdViews is a static entry
 * point into bindAdToView, which attaches an AdInteractionListener and, for content type 4, a
 * VideoMediaListener.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.ActivityUtil;
import com.norrinix.AdInfoCache;
import com.norrinix.AppMiitCallback;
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
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdViewCallBack extends SimpleNativeAdCallBack {
    /**
     * Null until renderAdView succeeds past its checks; each such call replaces it with a new
     * container.
     */
    public GdtFrameLayout adContainer;
    /**
     * Set only when the ad's content type is 4.
     */
    public View videoView;
    public final NativeAdLoadListener loadListener;
    public final RecyclerAdData data;
    public final AdInfoCache adInfo;
    public final AppMiitCallback appMiitInfo;

    public NativeAdViewCallBack(NativeAdLoadListener loadListener, RecyclerAdData data, AdInfoCache adInfo, AppMiitCallback appMiitInfo) {
        this.loadListener = loadListener;
        this.data = data;
        this.adInfo = adInfo;
        this.appMiitInfo = appMiitInfo;
    }

    /**
     * Static entry point that lets code outside this class reach the private bindAdToView on a
     * given owner.
     */
    public static void bindAdViews(NativeAdViewCallBack owner, Context context, RecyclerAdData data, View nativeAdViews,
            SimpleNativeAdCallBack callBack, NativeAdListener listener) {
        owner.bindAdToView(context, data, nativeAdViews, callBack, listener);
    }

    @Override
    public View getAdView() {
        // Returns null if renderAdView has not yet created the container.
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView gdtParent is null? " + (adContainer == null));
        return adContainer;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return appMiitInfo;
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an Activity found from the rendered container; when none is found it
        // only logs.
        Activity rootActivity = ActivityUtil.getActivity(getAdView());
        if (rootActivity != null) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            new NegativeFeedbackDialog(rootActivity, NegativeFeedbackDialog.createErrorItems(), new NegativeFeedbackListener(this)).show();
        } else {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
        }
    }

    @Override
    public void releaseAd() {
        // Despite the log text, the SDK item is still destroyed when present.
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "releaseAd nothing");
        if (data != null) {
            data.destroy();
        }
    }

    @Override
    public void resumeVideo() {
        // Only logs; video playback is not touched.
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "resumeVideo nothing");
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder, NativeAdRenderListener listener) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd renderAdView");
        // A null context or binder fails here, before any container is created.
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");

        // Destroyed or already-shown ads return null without creating a container, so callers must
        // handle a null view; isAdShown comes from the superclass.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd renderAdView isDestroyed return null");
            return null;
        }

        if (isAdShown) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd renderAdView isAdShown return null");
            return null;
        }

        // The container must exist before inflateAdView, because that method registers the attach
        // listener on it.
        adContainer = new GdtFrameLayout(context);
        inflateAdView(loadListener.activity, context, data, loadListener.policy, adInfo, nativeViewBinder, this, listener);
        return adContainer;
    }

    /**
     * The reason and the winning network id are translated through LossReasonMapper before
     * reaching the SDK; the price is only logged. The adInfo parameter shadows the field.
     */
    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winPrice, int lossReason, String adnId) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd#sendLossNotification"
                + ". price: " + winPrice
                + ", reason: " + lossReason
                + ", adnId: " + adnId);

        Map<String, Object> lossExtra = new HashMap<>();
        lossExtra.put("lossReason",
                LossReasonMapper.getPlatformAdType(loadListener.requester.wrapper.getSdkName(), lossReason));
        lossExtra.put("adnId", LossReasonMapper.getAdSourceType(adnId));
        data.sendLossNotification(lossExtra);
    }

    @Override
    public void sendWinNotification(int winEcpm, int secPrice, String secERROR, int secAdnId, int highestLossPrice) {
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "requestNativeAd#sendWinNotification"
                + ". price: " + winEcpm
                + ", secondPrice: " + secPrice);

        // winEcpm is sent under expectCostPrice and secPrice under highestLossPrice.
        Map<String, Object> winExtra = new HashMap<>();
        winExtra.put("expectCostPrice", winEcpm);
        winExtra.put("highestLossPrice", secPrice);
        data.sendWinNotification(winExtra);
    }

    @Override
    public boolean isNativeAdLoaded() {
        // Reports loaded in every state, including after releaseAd.
        return true;
    }

    private void inflateAdView(Activity activity,
                               Context context,
                               RecyclerAdData data,
                               NativePolicy policy,
                               AdInfoCache adInfo,
                               NativeViewBinder nativeViewBinder,
                               SimpleNativeAdCallBack callBack,
                               NativeAdRenderListener adRenderListener) {
        // The listener comes from the load policy, not from a field, and goes to both the view
        // holder and the attach listener.
        NativeAdListener listener = policy.getListener();
        NativeAdViewHolder adViewHolder = new NativeAdViewHolder(context, nativeViewBinder, listener, callBack, adRenderListener);
        // Returning here skips the attach listener, so this render never triggers bindAdToView.
        if (!adViewHolder.isInflateLayout()) {
            ReaperLog.errorWithTag(MSSDKWrapper.getLogTag(), "inflateNativeAdView adView is null");
            return;
        }

        // For content type 4, which the log calls video, the SDK's media view is handed to the
        // holder before inflation.
        if (adInfo.getContentType() == 4) {
            ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "inflateNativeAdView, is video");
            videoView = data.getMediaView();
            adViewHolder.setVideoView(videoView);
        }
        ReaperLog.debugWithTag(MSSDKWrapper.getLogTag(), "inflateNativeAdView, adInfo:" + adInfo);
        final List<View> clickViews = new ArrayList<>();
        clickViews.add(adContainer);

        final ViewGroup nativeAdViews = adViewHolder.getAdView();

        //注册事件绑定时机
        adContainer.setOnAttachedToWindowListener(new NativeAdAttachListener(this, data,
                context, nativeAdViews, callBack, listener));
        // Inflation happens only after the attach listener is registered on the container; no SDK
        // binding is done in this method itself.
        adViewHolder.inflate();
    }

    private void bindAdToView(Context context, RecyclerAdData data, View nativeAdViews, SimpleNativeAdCallBack callBack, NativeAdListener listener) {
        // Clicks are bound on the inflated view tree passed in, and each call creates a fresh
        // AdInteractionListener with this wrapper as owner.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(nativeAdViews);
        data.bindAdToView(context, adContainer, clickViews, new AdInteractionListener(this, listener, callBack));
        if (adInfo.getContentType() == 4) {
            // The video is bound into the callback's video view group, not into the videoView
            // field.
            data.bindMediaView(callBack.getAdVideoViewGroup(), new VideoMediaListener(this));
        }
    }
}
