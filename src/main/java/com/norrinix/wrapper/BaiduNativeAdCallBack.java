/*
 * Adapts one loaded SDK native ad response to the app's SimpleNativeAdCallBack contract.
 * renderAdView builds the view through a NativeAdViewHolder, may wrap it with a shake view, and
 * stores the result in adView. registerViewForInteraction later hands that same adView to the SDK,
 * but waits until the screen is on. Interaction, dislike, shake-dismiss and bidding events come
 * back through small helper listeners that keep a reference to this object and read its public
 * fields.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.DislikeEvent;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.norrinix.ActivityUtils;
import com.norrinix.AdInfoCache;
import com.norrinix.AppMiitCallback;
import com.norrinix.DensityUtils;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.LossReasonMapper;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.loader.BannerPositionViewBinder;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BaiduNativeAdCallBack extends SimpleNativeAdCallBack {
    public final BaiduFeedAdListener feedListener;
    public final NativeResponse response;
    public final AdInfoCache adInfo;
    public final AppMiitCallback adInfoBuilder;

    /**
     * The view renderAdView returns and the one registered for clicks. After addShakeView it is
     * the shake container that wraps the inflated view, not the inflated view itself.
     */
    public View adView;
    public View shakeView;
    /**
     * Created together with shakeView on the first render that yields a non-null shake view, so it
     * is non-null whenever shakeView is; later renders reuse it.
     */
    public GdtFrameLayout shakeContainer;
    public boolean bannerLayout;
    /**
     * Created lazily on the first screen-off retry, bound to the looper of the calling thread, and
     * reused for later retries.
     */
    public Handler handler;

    public BaiduNativeAdCallBack(BaiduFeedAdListener feedListener, NativeResponse response, AdInfoCache adInfo, AppMiitCallback adInfoBuilder) {
        this.feedListener = feedListener;
        this.response = response;
        this.adInfo = adInfo;
        this.adInfoBuilder = adInfoBuilder;
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "isNativeAdLoaded");
        // Unlike isAdValidity, a destroyed callback reports false without asking the SDK.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "isNativeAdLoaded isDestroyed return false");
            return false;
        }
        return response.isAdAvailable(feedListener.adRequester.wrapper.appContext);
    }

    @Override
    public boolean isAdValidity() {
        return response.isAdAvailable(feedListener.adRequester.wrapper.appContext);
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return adInfoBuilder;
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "releaseAd nothing");
    }

    @Override
    public synchronized void resumeVideo() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "resumeVideo nothing");
    }

    @Override
    public View renderAdView(Context context, NativeViewBinder nativeViewBinder, NativeAdRenderListener renderListener) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd renderAdView");
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd renderAdView isDestroyed return null");
            return null;
        }

        if (isAdShown) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd renderAdView isAdShown return null");
            return null;
        }
        // Must be set before addShakeView, which uses it to choose between an 80dp square and a
        // wrap-content layout.
        bannerLayout =  (nativeViewBinder instanceof BannerPositionViewBinder);
        NativeAdViewHolder holder = new NativeAdViewHolder(context, nativeViewBinder, feedListener.listener,  this, renderListener);
        if (!holder.isInflateLayout()) {
            ReaperLog.errorWithTag(BaiduSDKWrapper.getTag(), "inflateNativeAdView adView is null");
            return null;
        }
        // adView must hold the inflated view before addShakeView runs, because that method moves
        // it into the shake container and replaces adView with the container; the container is
        // then what gets returned and later registered.
        adView = holder.getAdView();
        addShakeView();
        holder.inflate();
        return adView;
    }

    @Override
    public void registerViewForInteraction() {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#registerViewForInteraction");
        registerWhenScreenOn((PowerManager) feedListener.adRequester.wrapper.appContext.getSystemService(Context.POWER_SERVICE));
    }

    // Registers the ad view only while the screen is on; otherwise retries every 200ms while the ad stays valid
    void registerWhenScreenOn(PowerManager manager) {
        if (manager.isScreenOn()) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#registerViewForInteraction isScreenOn");
            registerClickableViews(this);
        } else {
            // While the screen is off, retries stop once the SDK reports the ad unavailable, so an
            // expired ad ends the loop without registering.
            if (!isAdValidity()) {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#registerViewForInteraction isScreenOff, ad is not validity, retrun");
                return;
            }
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#registerViewForInteraction isScreenOff, ad is validity, delay 200ms retry");
            if (handler == null) {
                handler = new Handler(Looper.myLooper());
            }
            // Each retry re-enters this method through ScreenOffRetryTask, so the loop continues
            // in 200ms steps until the screen turns on or the ad expires.
            handler.postDelayed(new ScreenOffRetryTask(this, manager), 200);
        }
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void negativeFeedback() {
        // The dialog needs an Activity found from the rendered view, so this only works after
        // renderAdView has produced adView.
        Activity activity = ActivityUtils.getActivity(getAdView());
        if (activity != null) {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback showNegativeFeedbackDialog");
            List<DislikeEvent> dislikeList = response.getDislikeList();
            if (dislikeList != null && !dislikeList.isEmpty()) {
                List<NegativeFeedbackDialog.DislikeItem> list = new ArrayList<>();
                for (DislikeEvent event : dislikeList) {
                    // Each entry shows the event's name and keeps the event itself as its tag,
                    // which BaiduDislikeClickListener reads back when the entry is tapped.
                    list.add(new NegativeFeedbackDialog.DislikeItem(event.getDislikeName(), event));
                }
                new NegativeFeedbackDialog(activity, list, new BaiduDislikeClickListener(this)).show();
            } else {
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback showNegativeFeedbackDialog dislikeList is null or empty");
            }
        } else {
            ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
        }
    }

    @Override
    public void onPermissionClick(Context context) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#onPermissionClick call permissionClick");
        response.permissionClick();
    }

    @Override
    public void onPrivacyClick(Context context) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#onNativeLoad#onPrivacyClick call privacyClick");
        response.privacyClick();
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String adnId, int reason, int platformAdType) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#sendWinNotification price: " + price + ", secondPrice: " + secondPrice);
        // The winning price appears only in the log; the map sent to the SDK is built from
        // secondPrice, adnId, reason and platformAdType.
        LinkedHashMap<String, Object> winMap = feedListener.adRequester.wrapper.buildWinMap(secondPrice, adnId, reason, platformAdType);
        response.biddingSuccess(winMap, new BaiduNativeWinBiddingListener(this));
    }

    @Override
    public void sendLossNotification(AdInfoCache info, int winReaperPrice, int lossReason, String winReaperNativeAdnId) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#sendLossNotification price: " + winReaperPrice + ", reason: " + lossReason + ", adnId: " + winReaperNativeAdnId);
        // The loss reason is mapped to a platform ad type for this SDK's name. winReaperPrice and
        // winReaperNativeAdnId are only logged, and the map is built from info and that type.
        int adType = LossReasonMapper.getPlatformAdType(feedListener.adRequester.wrapper.getSdkName(), lossReason);
        response.biddingFail(feedListener.adRequester.wrapper.buildEcpmMap(info, adType), new BaiduNativeLossBiddingListener(this));
    }

    private void addShakeView() {
        // Does nothing unless getAdSense().isSupportShake() is true. Otherwise it wraps adView in
        // a container and swaps adView for that container.
        boolean isSupportShake =  adInfo.getAdSense().isSupportShake();
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#addShakeView isSupportShake: " + isSupportShake);
        if (isSupportShake) {
            // The SDK shake view is requested only while no container exists. If the SDK returns
            // null, nothing changes and the next render asks again.
            if (shakeContainer == null) {
                shakeView = response.renderShakeView(80, 80, new ShakeViewDismissListener(this));
                ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd#addShakeView shakeView: " + shakeView);
                if (shakeView != null) {
                    shakeContainer =  new GdtFrameLayout(feedListener.adRequester.wrapper.getContext(feedListener.activity));
                    // The shake view defaults to an 80 x 80 dp square converted to pixels; for
                    // banner binders both sides become wrap-content instead.
                    FrameLayout.LayoutParams slp =  new FrameLayout.LayoutParams(DensityUtils.dp2px(feedListener.adRequester.wrapper.appContext, 80.0F), DensityUtils.dp2px(feedListener.adRequester.wrapper.appContext, 80.0F));
                    if (bannerLayout) {
                        slp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    }
                    // The ad view is added first and the shake view second, centred by gravity
                    // within the container.
                    shakeContainer.addView(adView);
                    slp.gravity =  Gravity.CENTER;
                    shakeContainer.addView(shakeView, slp);
                }
            }
            if (shakeContainer != null) {
                adView = shakeContainer;
            }
        }
    }

    private void registerClickableViews(SimpleNativeAdCallBack callback) {
        ReaperLog.debugWithTag(BaiduSDKWrapper.getTag(), "requestNativeAd registerViewForInteraction");
        List<View> clickViewList = new ArrayList<>();
        // Only adView, which may be the shake container, is passed as clickable. Each call builds
        // a new NativeAdInteractionHandler, so that handler's once-only download start flag starts
        // over.
        clickViewList.add(adView);
        response.registerViewForInteraction(adView, clickViewList, null, new NativeAdInteractionHandler(this, callback));
    }
}
