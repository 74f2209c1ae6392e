/*
 * Adapts one native ad from the ad SDK to the SimpleNativeAdCallBack interface. renderAdView
 * creates a new GdtFrameLayout and calls bindAdView. That method inflates the app's layout through
 * NativeAdViewHolder, may create a MediaView, registers a GdtAttachListener and installs a
 * GdtNativeAdEventListener on the ad data. Only when the frame attaches to a window does that
 * listener call createAdContainer, which wraps the inflated view in a NativeAdContainer, binds the
 * ad to it and adds it to the frame. Lifecycle, validity and bidding calls are forwarded to the ad
 * data.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.ActivityUtils;
import com.norrinix.AdInfoBuilder;
import com.norrinix.AdInfoCache;
import com.norrinix.AppUtils;
import com.norrinix.DensityUtils;
import com.norrinix.DislikeDialog;
import com.norrinix.LossReasonMapper;
import com.norrinix.Preconditions;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeAdCallback extends SimpleNativeAdCallBack {

    public final NativeUnifiedLoadListener loadListener;
    public final AdInfoCache adInfo;
    public final NativeUnifiedADData adData;
    /**
     * The whole batch from the load callback, which every callback made from that batch receives;
     * only its size is read here.
     */
    public final List adList;
    public final AdInfoBuilder appMiitInfo;
    /**
     * Null until renderAdView runs and replaced on each render that gets past its checks. It is
     * read by getAdView, bindAdView and the attach listener.
     */
    public GdtFrameLayout adFrameLayout;

    /**
     * Set by bindAdView only for pattern type 2 ads; a non-null value is bound to the ad in
     * createAdContainer.
     */
    public MediaView mediaView = null;

    public NativeAdCallback(
            NativeUnifiedLoadListener listener,
            AdInfoCache adInfo,
            NativeUnifiedADData data,
            List list,
            AdInfoBuilder infoBuilder) {
        this.loadListener = listener;
        this.adInfo = adInfo;
        this.adData = data;
        this.adList = list;
        this.appMiitInfo = infoBuilder;
    }

    /**
     * Static bridge that lets GdtAttachListener reach the private createAdContainer.
     */
    public static NativeAdContainer createAdContainerFor(NativeAdCallback callback, Context context,
                                                         NativeUnifiedADData data, MediaView mediaView,
                                                         View adView, NativeViewBinder binder) {
        return callback.createAdContainer(context, data, mediaView, adView, binder);
    }

    @Override
    public View getAdView() {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                "requestNativeAd#onADLoaded#getAdView " +
                        "gdtParent is null? " + (adFrameLayout == null));

        return adFrameLayout;
    }

    @Override
    public ReaperAppMiitInfo getAppMiitInfo() {
        return this.appMiitInfo;
    }

    @Override
    public boolean isAdValidity() {
        return adData.isValid();
    }

    @Override
    public synchronized boolean isNativeAdLoaded() {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "isNativeAdLoaded");
        // True when the batch this ad came from holds at least one entry; it does not look at this
        // ad's own state, which isAdValidity reports.
        return adList != null && adList.size() > 0;
    }

    @Override
    public void negativeFeedback() {
        // The dislike dialog needs an Activity, looked up from the rendered frame layout. When
        // none is found, only a log line is written.
        Activity activity = ActivityUtils.getActivity(getAdView());
        if (activity != null) {
            ReaperLog.debugWithTag(
                    GDTSDKWrapper.getLogTag(), "requestNativeAd#onNativeLoad#negativeFeedback showDislikeDialog");
            DislikeDialog dislikeDialog = new DislikeDialog(activity, DislikeDialog.createErrorItems(),
                    new DislikeFeedbackListener(NativeAdCallback.this));
            dislikeDialog.show();
        } else {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "requestNativeAd#onNativeLoad#negativeFeedback rootActivity is null, can not show dialog");
        }
    }

    @Override
    public synchronized void releaseAd() {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "releaseAd");
        // The SDK ad data is destroyed only while the inherited isDestroyed reports false.
        if (!isDestroyed()) {
            adData.destroy();
        } else {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "releaseAd isDestroyed ignore destroy");
        }
    }

    @Override
    public View renderAdView(
            Context context, NativeViewBinder binder, NativeAdRenderListener renderListener) {

        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "requestNativeAd#onADLoaded#renderAdView");
        Preconditions.checkNotNull((Object) context, "context不能为null");
        Preconditions.checkNotNull(binder, "nativeViewBinder不能为null");

        // A destroyed or already shown ad yields null instead of a view, so callers of
        // renderAdView must handle a null return.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "requestNativeAd#onADLoaded#renderAdView isDestroyed return null");
            return null;
        }

        if (isAdShown) {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "requestNativeAd#onADLoaded#renderAdView isAdShown return null");
            return null;
        }

        // A new frame is created before bindAdView runs, because bindAdView registers the attach
        // listener on this frame.
        this.adFrameLayout = new GdtFrameLayout(context);
        bindAdView(context, adData, loadListener.policy, adInfo, binder, this, renderListener);

        return adFrameLayout;
    }

    @Override
    public synchronized void resumeVideo() {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "resumeVideo");
        if (!isDestroyed()) {
            adData.resume();
        } else {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "resumeVideo isDestroyed ignore resume");
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache info, int price, int reason, String adnId) {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "requestNativeAd#sendLossNotification"
                + " price: " + price
                + ", reason: " + reason
                + ", adnId: " + adnId);

        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("winPrice", price);
        // The host's numeric loss reason is mapped to the SDK's value using the wrapper's SDK
        // name. The price and adnId are passed through unchanged.
        map.put("lossReason", LossReasonMapper.getPlatformAdType(loadListener.requester.wrapper.getSdkName(), reason));
        map.put("adnId", adnId);

        this.adData.sendLossNotification(map);
    }

    @Override
    public void sendWinNotification(int ecpm, int nextHighEcpm, String adnId, int ignoreid1, int ignoreid2) {
        ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                "requestNativeAd#sendWinNotification" +
                        " price: " + ecpm + ", secondPrice: " + nextHighEcpm);

        // The winning price and the next highest price go to the SDK under its expected-cost and
        // highest-loss keys.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("expectCostPrice", ecpm);
        map.put("highestLossPrice", nextHighEcpm);
        adData.sendWinNotification(map);
    }


    /**
     * Steps run in this order: mark app ads, fetch the policy's NativeAdListener, build the view
     * holder, create the media view for pattern type 2, register the attach listener, inflate, and
     * set the event listener on the ad data. A missing NativeAdListener or a holder that reports
     * no inflated layout returns early with only an error log, so the frame layout stays empty.
     */
    private void bindAdView(Context context,
                            final NativeUnifiedADData data,
                            NativePolicy nativePolicy, AdInfoCache adInfo, NativeViewBinder binder,
                            final SimpleNativeAdCallBack back, NativeAdRenderListener renderListener) {
        if (data.isAppAd()) {
            // Ads that report themselves as app ads get action type 2 on their ad info.
            adInfo.setActionType(2);
        }

        NativeAdListener adListener = nativePolicy.getListener();
        if (adListener == null) {
            ReaperLog.errorWithTag(GDTSDKWrapper.getLogTag(), "The NativeAdListener is null");
            return;
        }

        // The holder receives the inherited isGoneReaperAdFlagWithGdtAd flag, the same flag
        // createAdContainer reads when sizing the SDK logo.
        NativeAdViewHolder adViewHolder =
                new NativeAdViewHolder(context, binder, adListener, back, renderListener, isGoneReaperAdFlagWithGdtAd);

        if (!adViewHolder.isInflateLayout()) {
            ReaperLog.errorWithTag(GDTSDKWrapper.getLogTag(), "inflateNativeAdView adView is null");
            return;
        }

        if ((data.getAdPatternType() == 2)) {
            mediaView = GDTSDKWrapper.createMediaView(
                    loadListener.requester.wrapper, context, adViewHolder);
        }

        ViewGroup adView = adViewHolder.getAdView();
        adFrameLayout.setOnAttachedToWindowListener(
                new GdtAttachListener(this, adView, binder));

        adViewHolder.inflate();
        // The SDK's ad events go to this listener, which carries the NativeAdListener, this
        // callback and the ad info; ClickReportTask and ShowReportTask read those fields.
        GdtNativeAdEventListener innerListener =
                new GdtNativeAdEventListener(this, adInfo, adListener, back, data);
        data.setNativeAdEventListener(innerListener);
    }

    private NativeAdContainer createAdContainer(Context context,
                                                NativeUnifiedADData nativeUnifiedADData,
                                                MediaView mediaView,
                                                View adView,
                                                NativeViewBinder nativeViewBinder) {

        // The whole inflated ad view is the single click view passed to bindAdToView.
        List<View> clickViews = new ArrayList<View>();
        clickViews.add(adView);

        // The container fills its parent unless the ad view has positive explicit sizes. For
        // example, 600 by 300 px gives a 600 by 300 container, while MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) in either dimension keeps the full-size default.
        ViewGroup.LayoutParams nativeAdContainerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        ViewGroup.LayoutParams adViewParams = adView.getLayoutParams();
        if (adViewParams != null) {
            if (adViewParams.width > 0 && adViewParams.height > 0) {
                nativeAdContainerParams = new FrameLayout.LayoutParams(adViewParams.width, adViewParams.height);
            }

            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                    "bindAdViewToContainer. layoutParams.width: " + adViewParams.width
                            + ", layoutParams.height: " + adViewParams.height);
        } else {
            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "bindAdViewToContainer. layoutParams is null");
        }

        NativeAdContainer nativeAdContainerWrapper = new NativeAdContainer(context);
        nativeAdContainerWrapper.setLayoutParams(nativeAdContainerParams);
        nativeAdContainerWrapper.addView(adView);
        FrameLayout.LayoutParams gdtAdLogoParams = nativeViewBinder.getGdtAdLogoParams();
        // Logo sizing runs unless a debuggable build turns it off through a device property; when
        // not debuggable it always runs.
        boolean check = ReaperLog.debuggable ? Device.getProperty("debug.reaper.check.gdtlogo", true) : true;
        if (check) {
            // Binder-supplied logo params keep any positive width and height. A zero or negative
            // width becomes 46 dp and a zero or negative height becomes 14 dp, converted to pixels
            // and written onto the object the binder returned.
            if (gdtAdLogoParams != null) {
                ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(),
                        "bindAdViewToContainer. custom already set gdtAdLogoParams, width: " + gdtAdLogoParams.width + ", height: " + gdtAdLogoParams.height);

                if (gdtAdLogoParams.width <= 0) {
                    int width = DensityUtils.dp2px(context, 46.0F);
                    ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "bindAdViewToContainer. gdtAdLogoParams.width <= 0, reset value: " + width);
                    gdtAdLogoParams.width = width;
                } else {
                    ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "bindAdViewToContainer. gdtAdLogoParams.width > 0, not reset value");
                }

                if (gdtAdLogoParams.height <= 0) {
                    int height = DensityUtils.dp2px(context, 14.0F);
                    ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "bindAdViewToContainer. gdtAdLogoParams.height <= 0, reset value: " + height);
                    gdtAdLogoParams.height = height;
                } else {
                    ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "bindAdViewToContainer. gdtAdLogoParams.height > 0, not reset value");
                }
            } else {
                ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "bindAdViewToContainer. custom not set gdtAdLogoParams, set reaper default gdtAdLogoParams");
                // With no binder params, defaults built from the wrapper's application context are
                // used.
                gdtAdLogoParams = AppUtils.createLayoutParams(loadListener.requester.wrapper.appContext);
            }

            ReaperLog.debugWithTag(GDTSDKWrapper.getLogTag(), "bindAdViewToContainer. isGoneReaperAdFlagWithGdtAd: " + isGoneReaperAdFlagWithGdtAd);
            // When the flag is false, the logo params become 0 by 0 whichever source they came
            // from. When it is true, they keep the sizes set above.
            if (!isGoneReaperAdFlagWithGdtAd) {
                gdtAdLogoParams.height = 0;
                gdtAdLogoParams.width = 0;
            }
        }

        // The logo params passed here are null only when sizing was turned off and the binder
        // supplied none.
        nativeUnifiedADData.bindAdToView(context, nativeAdContainerWrapper, gdtAdLogoParams, clickViews);
        // The media view is bound after the ad itself, using the requester's ad request.
        if (mediaView != null) {
            GDTSDKWrapper.bindMediaView(loadListener.requester.wrapper,
                    nativeUnifiedADData,
                    mediaView,
                    loadListener.requester.adRequest);
        }

        return nativeAdContainerWrapper;
    }
}
