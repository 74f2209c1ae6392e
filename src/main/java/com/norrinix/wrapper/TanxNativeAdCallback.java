/*
 * Adapts one Tanx feed ad to the loader's native-ad callback contract. renderAdView creates a
 * fresh GdtFrameLayout, and inflateAdView fills it through a NativeAdViewHolder, sets up video for
 * ad type 4 via the request listener, and wraps the inflated view in a TanxAdView bound to a
 * TanxFeedInteractionListener. When the request listener has an activity, wrapping and binding
 * happen at once; otherwise the inflated view, ad and listeners go to a TanxAttachStateListener
 * registered on the container, which uses the static helpers. Bidding outcomes reach the feed ad
 * as TanxBiddingInfo, and negativeFeedback opens a dislike dialog for the rendered container.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.norrinix.ActivityUtils;
import com.norrinix.AdInfoCache;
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

import java.util.ArrayList;
import java.util.List;

public class TanxNativeAdCallback extends SimpleNativeAdCallBack {

    public final NativeFeedRequestListener requestListener;
    public final AdInfoCache adInfo;
    public final ITanxFeedAd feedAd;
    /**
     * Raw list of loaded ads; isNativeAdLoaded treats null or empty as not loaded.
     */
    public final List feedAds;

    /**
     * Container created anew by each renderAdView call that passes its checks; getAdView returns
     * null until the first such call.
     */
    public GdtFrameLayout gdtFrameLayout;

    public TanxNativeAdCallback(NativeFeedRequestListener requestListener, AdInfoCache adInfo,
                         ITanxFeedAd feedAd, List feedAds) {
        this.requestListener = requestListener;
        this.adInfo = adInfo;
        this.feedAd = feedAd;
        this.feedAds = feedAds;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "isNativeAdLoaded");
        return feedAds != null && feedAds.size() > 0;
    }

    @Override
    public synchronized void resumeVideo() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "resumeVideo");
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String winnerAdnId,
                                    int lossPriceType, int lossReason) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "sendWinNotification. price: " + price
                + ", secondPrice: " + secondPrice);

        // Reports the second price, not the bid price, as the winning price; price itself appears
        // only in the log.
        TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
        biddingInfo.setWinPrice(secondPrice);
        feedAd.setBiddingResult(biddingInfo);
    }

    @Override
    public void sendLossNotification(AdInfoCache lossInfo, int price, int reason, String adnId) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "sendLossNotification. price: " + price + ", reason: " +
                reason + ", adnId: " + adnId);

        // Only a false bid result reaches the feed ad; the loss info, price, reason and adnId
        // appear only in the log.
        TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
        biddingInfo.setBidResult(false);
        feedAd.setBiddingResult(biddingInfo);
    }

    @Override
    public View renderAdView(Context mContext, NativeViewBinder nativeViewBinder,
                             NativeAdRenderListener nativeAdRenderListener) {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView");
        // Both arguments are checked before any state of this callback is touched.
        Preconditions.checkNotNull((Object) mContext, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        // A destroyed or already shown ad yields null instead of a view, so callers must handle a
        // null result.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView isDestroyed return null");
            return null;
        }
        if (isAdShown) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView isAdShown return null");
            return null;
        }
        // The field must be set before inflateAdView, which registers the attach listener on it
        // and adds the wrapped view to it; if inflation stops early, this empty container is still
        // returned.
        gdtFrameLayout = new GdtFrameLayout(mContext);
        inflateAdView(mContext, feedAd, requestListener.policy, adInfo, nativeViewBinder,
                this, nativeAdRenderListener);
        return gdtFrameLayout;
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "releaseAd");
        // Destroys the request listener's feed ad only while isDestroyed() is false; when it is
        // true the call only logs.
        if (!isDestroyed()) {
            requestListener.feedAd.destroy();
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "releaseAd isDestroyed ignore destroy");
        }
    }

    @Override
    public void negativeFeedback() {
        // The activity is resolved from the rendered container, so the dialog appears only when
        // that container maps to an activity; otherwise the request is dropped with a log line.
        Activity rootActivity = ActivityUtils.getActivity(getAdView());
        if (rootActivity != null) {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            NegativeFeedbackDialog dislikeDialog = new NegativeFeedbackDialog(rootActivity,
                    NegativeFeedbackDialog.createErrorItems(),
                    new com.norrinix.wrapper.NegativeFeedbackCallback(this));
            dislikeDialog.show();
        } else {
            ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not " +
                    "show dialog");
        }
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return null;
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(TanxSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView gdtParent is null? " +
                (gdtFrameLayout == null));
        return gdtFrameLayout;
    }

    // Give the attach listener access to the private view helpers below.
    public static TanxAdView wrapInAdViewFor(TanxNativeAdCallback adCallback, Context context, View adView) {
        return adCallback.wrapInAdView(context, adView);
    }

    public static void bindFeedAdViewFor(TanxNativeAdCallback adCallback, ITanxFeedAd iTanXFeedAd, TanxAdView tanxAdView,
                                         SimpleNativeAdCallBack callBack, NativeAdListener listener) {
        adCallback.bindFeedAdView(iTanXFeedAd, tanxAdView, callBack, listener);
    }

    private void inflateAdView(Context context, ITanxFeedAd tanxFeedAd, NativePolicy nativePolicy, AdInfoCache adInfo,
                               NativeViewBinder nativeViewBinder, com.norrinix.loader.listener.SimpleNativeAdCallBack callBack,
                               NativeAdRenderListener nativeAdRenderListener) {
        // Without a policy listener nothing is inflated and gdtFrameLayout stays empty.
        NativeAdListener listener = nativePolicy.getListener();
        if (listener == null) {
            ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(), "The NativeAdListener is null");
            return;
        }
        NativeAdViewHolder holder = new NativeAdViewHolder(context,
                nativeViewBinder, listener, callBack, nativeAdRenderListener,
                isGoneReaperAdFlagWithGdtAd);
        //获取成功inflate对应的layout文件，否则直接返回
        if (!holder.isInflateLayout()) {
            ReaperLog.errorWithTag(TanxSDKWrapper.getLogTag(), "inflateNativeAdView adView is null");
            return;

        }
        // 自渲染 & 视频
        if (tanxFeedAd.getAdType() == 4) {
            // Video ads get their media view set up through the request listener before the holder
            // inflates.
            NativeFeedRequestListener.renderVideoViewFor(requestListener, context, tanxFeedAd, adInfo, holder);
        }
        ViewGroup adView = holder.getAdView();
        // With no activity on the request listener, wrapping and binding are left to a
        // TanxAttachStateListener given this callback, the inflated view, the ad and both
        // listeners; it is registered before inflate().
        if (requestListener.activity == null) {
            gdtFrameLayout.setOnAttachedToWindowListener(new TanxAttachStateListener(this, adView, tanxFeedAd, callBack, listener));
        }
        holder.inflate();
        // With an activity, the view is wrapped using the activity as context, bound, and added to
        // the container right away.
        if (requestListener.activity != null) {
            TanxAdView mAdView = wrapInAdView(requestListener.activity, adView);
            bindFeedAdView(tanxFeedAd, mAdView, callBack, listener);
            gdtFrameLayout.addView(mAdView);
        }
    }

    private void bindFeedAdView(ITanxFeedAd iTanXFeedAd, TanxAdView tanxAdView, SimpleNativeAdCallBack callBack, NativeAdListener listener) {
        // Interaction events from the Tanx SDK are routed through a TanxFeedInteractionListener
        // holding this callback, the policy listener and the callback passed in.
        iTanXFeedAd.bindFeedAdView(tanxAdView, null, new TanxFeedInteractionListener(this, listener, callBack));
    }

    private TanxAdView wrapInAdView(Context context, View adView) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adView);
        // The wrapper fills the frame in both directions.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The ad view becomes the only child of a new TanxAdView; Android's addView throws if
        // adView already has a parent, so it must arrive detached.
        TanxAdView tanxAdView = new TanxAdView(context);
        tanxAdView.setLayoutParams(lp);
        tanxAdView.addView(adView);
        return tanxAdView;
    }
}
