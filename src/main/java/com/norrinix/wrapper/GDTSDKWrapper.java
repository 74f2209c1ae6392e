/*
 * Connects the GDT ad SDK to the request framework inherited from RequestSDKWrapper. updateConfig
 * applies privacy and personalization settings, then starts the SDK asynchronously and sets
 * sdkReady only when the start succeeds. Each request gets its own GdtAdRequester. Its doRequest
 * waits up to about 3 s for sdkReady, publishes location data, then chooses one request method by
 * the advType string and the policy type. Each request method builds an AdInfoCache, wraps the SDK
 * ad in a listener adapter and starts loading. On load the adapter sets adResolved and checks
 * isTimedOut, then either reports stats only or passes adLoadCallback.build() to resultCallback.
 * Show, click and close events are posted to the app listener on the main thread and also sent to
 * EventTracker.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norrinix.AdClickEvent;
import com.norrinix.AdFailureReport;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.AdShowEvent;
import com.norrinix.AppDialogClickEvent;
import com.norrinix.AppMiitCallback;
import com.norrinix.AdRewardHelper;
import com.norrinix.DelayedTaskRunner;
import com.norrinix.EventTracker;
import com.norrinix.GDTPermissionLoader;
import com.norrinix.LocationHelper;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.ReaperLocation;
import com.norrinix.loader.adspace.ServerVerificationOptions;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.AppDialogClickListener;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.BannerExpressAdCallBack;
import com.norrinix.loader.listener.ExpressAdCallBack;
import com.norrinix.loader.listener.GDTInteractionExpressAdCallBack;
import com.norrinix.loader.listener.GdtExpressFeedAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.BannerPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.RewardeVideoPolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.ADRewardListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广点通融合SDK
 */
public class GDTSDKWrapper extends RequestSDKWrapper {

    /**
     * Public, static and mutable, so it is shared by every wrapper instance in the process.
     * updateConfig rebuilds it as the fixed prefix plus the version of the integrated SDK. Lines
     * logged before the first config update, and lines from the static dialog helper called before
     * it, carry only the bare prefix.
     */
    public static String logTag = "GDTSDKWrapper_";

    /**
     * 原生广告视频最小时长（秒）
     */
    public static final int minVideoDuration = 5;
    /**
     * 原生广告视频最大时长（秒）
     */
    public static final int maxVideoDuration = 60;

    /**
     * updateConfig only ever ORs into this static flag, so once any instance detects a test
     * device, every later request in the process uses test mode. While it is set, each request
     * method replaces the caller's position id with a fixed test id for its format, and
     * updateConfig replaces appId the same way.
     */
    public static boolean testMode;

    /**
     * View tag keys. In onADLoaded, requestExpressFeedAd stores each ad's AdInfoCache and its
     * callback on the NativeExpressADView under these two ids. The single listener shared by the
     * whole batch reads them back from whichever view the SDK hands it. This is how a callback
     * knows which ad it belongs to.
     */
    public static final int adInfoTagKey = R.id.reaper_tag_ad_info;
    public static final int callbackTagKey = R.id.reaper_tag_call_back;

    public ReaperLogger downloadCallback;

    /**
     * 用于sdk是否初始化完毕
     */
    public volatile boolean sdkReady;

    /**
     * Read from the "app_id" entry of the config map on every updateConfig call. It is replaced by
     * the fixed test id when testMode is set, and then passed to GDTAdSdk.initWithoutStart. A
     * missing entry leaves it null outside test mode.
     */
    public String appId;

    public GDTSDKWrapper(Context context) {
        super(context);
    }

    @Override
    public String getSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public void onPersonalAdsChanged() {
        // Maps limitPersonalAds onto the SDK's personalization state: 0 when personalized ads must
        // be limited, 1 otherwise. updateConfig applies the same mapping at start-up, so a later
        // change in the host setting reaches the SDK without a restart.
        GlobalSetting.setPersonalizedState(limitPersonalAds ? 0 : 1);
    }

    @Override
    public void setDownloadCallback(ReaperLogger callback) {
        downloadCallback = callback;
    }

    /**
     * 构建异步广告请求器
     */
    @Override
    public AsyncAdRequester createRequester(AdRequest adRequest, AdRequestListener listener) {
        // A fresh requester is built per AdRequest. Per-request state lives there, not in the
        // wrapper: the splash guard adLoaded, the SplashAD and the RewardVideoAD. Two requests
        // running at once therefore never overwrite each other's ad objects.
        return new GdtAdRequester(adRequest, listener);
    }

    @Override
    public void updateConfig(Map<String, Object> config) {
        // Rebuilt on every config update so each log line shows which SDK version is linked.
        // getIntegrationSDKVersion is read again rather than cached.
        logTag = "GDTSDKWrapper_" + SDKStatus.getIntegrationSDKVersion();
        // Compound OR: a later call on a device that is not a test device cannot clear a test flag
        // set earlier.
        testMode |= Device.isTestDevice(getSdkName());
        // The cast assumes the entry is a String or absent. A value of another type throws
        // ClassCastException before any SDK setting below is applied.
        appId = (String) config.get("app_id");
        if (testMode) {
            appId = "GDT_TEST_APP_ID";
        }
        ReaperLog.debugWithTag(logTag, "init. TEST_MODE: " + testMode
                + " , appId = " + appId + " ," + String.valueOf(appContext.getClass()));

        // 设置用户是否同意个性化广告推荐
        GlobalSetting.setAgreePrivacyStrategy(true);
        // Same 0/1 mapping as onPersonalAdsChanged. It is applied here as well so the SDK starts
        // with the current setting even if onPersonalAdsChanged is never called.
        GlobalSetting.setPersonalizedState(limitPersonalAds ? 0 : 1);

        // 设置是否允许 GDT 使用已安装应用列表
        GlobalSetting.setEnableCollectAppInstallStatus(ReaperCustomController.isCanUseAppList());
        // 设置允许读取用户隐私信息列表
        HashMap<String, Boolean> disableAgreeInfo = new HashMap<>();
        // Each key the SDK may read is tied to one host permission switch from
        // ReaperCustomController. The three Wi-Fi related keys all follow the Wi-Fi state switch,
        // android_id follows the Android id switch, device_id follows phone state, and cell_id
        // follows location. The whole map goes to setAgreeReadPrivacyInfo in one call.
        disableAgreeInfo.put("mac_address", ReaperCustomController.isCanUseWifiState());
        disableAgreeInfo.put("ssid", ReaperCustomController.isCanUseWifiState());
        disableAgreeInfo.put("bssid", ReaperCustomController.isCanUseWifiState());
        disableAgreeInfo.put("android_id", ReaperCustomController.isCanUseAndroidId());
        disableAgreeInfo.put("device_id", ReaperCustomController.isCanUsePhoneState());
        disableAgreeInfo.put("cell_id", ReaperCustomController.isCanUseLocation());
        GlobalSetting.setAgreeReadPrivacyInfo(disableAgreeInfo);

        // A second, separate map whose single key is always FALSE. Unlike the privacy map above,
        // it does not depend on any controller switch. It is passed to setConvOptimizeInfo before
        // the SDK starts.
        HashMap<String, Boolean> noDisNull = new HashMap<>();
        noDisNull.put("hieib", Boolean.FALSE);
        GlobalSetting.setConvOptimizeInfo(noDisNull);

        // Cleared before init so that requesters started during a restart block in waitForSdkInit
        // until onStartSuccess sets the flag again. Without this, a second updateConfig would
        // leave the flag true while the new start is still running.
        sdkReady = false;
        // Init and start are split. initWithoutStart registers the app context and id without
        // starting. start then runs asynchronously and reports back through the listener below,
        // which is the only place sdkReady becomes true.
        GDTAdSdk.initWithoutStart(appContext, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                // A null exception is logged and reported as "unknown", so the failure report
                // always carries a message.
                String errorMsg;
                if (e != null) {
                    errorMsg = e.getMessage();
                } else {
                    errorMsg = "unknown";
                }
                ReaperLog.errorWithTag(logTag, "GDTAdSdk has start failed. msg: " + errorMsg);

                // On failure sdkReady stays false, so each later doRequest waits out the full poll
                // in waitForSdkInit before going ahead. The failure is reported once to the server
                // with the SDK name, the version and the elapsed time.
                AdFailureReport failureEvent = new AdFailureReport();
                failureEvent.adSourceName = getSdkName();
                failureEvent.sdkVersion = getSdkVersion();
                // Elapsed milliseconds from the inherited startTime to this failure. For example,
                // a start at 10 000 and a failure at 10 350 records 350.
                failureEvent.sourceUseTime = System.currentTimeMillis() - startTime;
                failureEvent.markFailed("msg: " + errorMsg);

                // 上传数据到服务器
                EventTracker.getInstance().trackInitUnionSdk(appContext, failureEvent);
            }

            @Override
            public void onStartSuccess() {
                ReaperLog.debugWithTag(logTag, "GDTAdSdk start success.");
                // sdkReady is volatile, so this write is seen by requesters polling it from their
                // own threads in waitForSdkInit. reportSdkInfo runs only on a successful start.
                sdkReady = true;
                reportSdkInfo();
            }
        });
    }

    /**
     * 在主线程回调开屏广告关闭
     */
    private void notifySplashAdDismiss(SplashAdListener splashAdListener, AdInfoCache adInfo) {
        // The app's onSplashAdDismiss always runs on the main thread through MainThreadPoster.
        // adInfo is used only for the log line and may be null. With a null listener nothing is
        // posted, and the uuid is logged only if adInfo exists.
        if (splashAdListener != null) {
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    splashAdListener.onSplashAdDismiss();
                    if (adInfo != null) {
                        ReaperLog.debugWithTag(logTag, "reaper_callback onSplashAdDismiss. uuid: " + adInfo.getUuid());
                    }
                }
            });
            return;
        }
        if (adInfo != null) {
            ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onSplashAdDismiss. uuid: " + adInfo.getUuid());
        }
    }

    /**
     * Diagnostic only. It logs the view's width and height, whether any part is on screen, and the
     * size of the visible part. getGlobalVisibleRect fills rect with only the on-screen area, so a
     * container pushed half off screen logs a visible height smaller than its full height. Any
     * exception is caught and logged so this logging cannot interrupt the splash flow that calls
     * it.
     */
    private void printSkipViewSize(String name, View view) {
        try {
            ReaperLog.debug("###" + name + " view\u7269\u7406\u5bbd\u5ea6=" + view.getWidth() + "dp");
            ReaperLog.debug("###" + name + " view\u7269\u7406\u9ad8\u5ea6=" + view.getHeight() + "dp");
            Rect rect = new Rect();
            ReaperLog.debug("###" + name + " view\u5728\u5c4f\u5e55\u4e2d\u7684\u53ef\u89c1\u6027=" + view.getGlobalVisibleRect(rect));
            ReaperLog.debug("###" + name + " view\u53ef\u89c1\u5bbd\u5ea6=" + rect.width() + "dp");
            ReaperLog.debug("###" + name + " view\u53ef\u89c1\u9ad8\u5ea6=" + rect.height() + "dp");
        } catch (Exception e) {
            ReaperLog.debugWithTag(logTag, "printSkipViewSize error:" + e.getMessage());
        }
    }

    /**
     * Full width and wrap-content height. The view is also registered on the holder as
     * its video view.
     */
    private MediaView createMediaView(Context context, NativeAdViewHolder adHolder) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        MediaView mediaView = new MediaView(context);
        mediaView.setLayoutParams(params);
        adHolder.setVideoView(mediaView);
        return mediaView;
    }

    /**
     * Binds the native ad's video to the MediaView with autoplay policy 1. Inline and detail-page
     * muting both follow the request's mute flag, so a muted request plays silently in both
     * places. Every media listener method only writes a debug log. Video progress, errors and
     * completion are not forwarded to the app or to EventTracker.
     */
    private void bindMediaView(NativeUnifiedADData nativeAdData, MediaView mediaView, AdRequest request) {
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(request.isMute())
                .setDetailPageMuted(request.isMute())
                .build();
        ReaperLog.debugWithTag(logTag, "bindMediaView setAutoPlayMuted: " + request.isMute());
        nativeAdData.bindMediaView(mediaView, option, new NativeADMediaListener() {
            @Override
            public void onVideoClicked() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoClicked.");
            }

            @Override
            public void onVideoCompleted() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoCompleted.");
            }

            @Override
            public void onVideoError(AdError adError) {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoError." + adError.getErrorCode()
                        + " , " + adError.getErrorMsg());
            }

            @Override
            public void onVideoInit() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoInit.");
            }

            @Override
            public void onVideoLoaded(int videoDuration) {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoLoaded.");
            }

            @Override
            public void onVideoLoading() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoLoading.");
            }

            @Override
            public void onVideoPause() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoPause.");
            }

            @Override
            public void onVideoReady() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoReady.");
            }

            @Override
            public void onVideoResume() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoResume.");
            }

            @Override
            public void onVideoStart() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoStart.");
            }

            @Override
            public void onVideoStop() {
                ReaperLog.debugWithTag(logTag, "bindMediaView, onVideoStop.");
            }
        });
    }

    /**
     * 从原生模板广告中取出标题、描述和素材类型
     */
    private void fillExpressAdInfo(NativeExpressADView expressADView, AdInfoCache adInfo) {
        // getBoundData can be null. In that case adInfo keeps the title, description and content
        // type it already had from buildAdRequest.
        AdData boundData = expressADView.getBoundData();
        if (boundData != null) {
            adInfo.setTitle(boundData.getTitle());
            adInfo.setDesc(boundData.getDesc());
            // Pattern type maps to content type: 3 gives 5, 2 gives 4, and every other value gives
            // 3. parseNativeAd uses the same mapping for self-rendered ads, so both native paths
            // label content the same way.
            int adPatternType = boundData.getAdPatternType();
            if (adPatternType == 3) {
                adInfo.setContentType(5);
                return;
            }
            if (adPatternType == 2) {
                adInfo.setContentType(4);
                return;
            }
            adInfo.setContentType(3);
        }
    }

    /**
     * 显示广点通的打开或安装应用弹窗
     *
     * @return 0：未显示，1 或 2：弹窗结果
     */
    public static int showOpenOrInstallAppDialogWithGDT(Context context, String adId, AppDialogClickListener listener) {
        // Static, so it needs no wrapper instance, but it calls the SDK's ad manager directly. The
        // result stays 0 when the manager returns anything other than 1 or 2, and also when any
        // Throwable is raised, so a caller cannot tell "not shown" apart from "failed". The click
        // listener runs later, when a button is pressed, not before this method returns.
        int result = 0;
        try {
            int dialogResult = GDTAdSdk.getGDTAdManger()
                    .showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
                        @Override
                        public void onButtonClick(int button) {
                            // The SDK's button value 1 stays 1, and every other value becomes 2.
                            // For example, 0 or 3 both become 2. The same value is sent to
                            // EventTracker and then to the listener, using the fixed source name
                            // also returned by getSdkName.
                            int clickType = 1;
                            if (button != 1) {
                                clickType = 2;
                            }
                            EventTracker.getInstance().trackClickOpenOrInstallAppDialog(context,
                                    new AppDialogClickEvent("guangdiantong", adId, String.valueOf(clickType)));
                            if (listener != null) {
                                listener.onButtonClick(clickType);
                            }
                        }
                    });
            // Only 1 and 2 pass through. For example, a return of 5 leaves result at 0.
            if (dialogResult == 1) {
                result = 1;
            } else if (dialogResult == 2) {
                result = 2;
            }
        } catch (Throwable e) {
            // Catching Throwable covers Errors such as NoClassDefFoundError as well as exceptions,
            // so a missing or mismatched SDK ends in result 0 instead of a crash.
            ReaperLog.debugWithTag(logTag, "showOpenOrInstallAppDialogWithGDT exception: " + e.getMessage());
            e.printStackTrace();
        }
        ReaperLog.debugWithTag(logTag, "showOpenOrInstallAppDialogWithGDT. result: " + result);
        return result;
    }

    @Override
    public AdResponse requestAd(int adType, AdInfoCache adInfo) throws Exception {
        return null;
    }

    @Override
    public void preloadAd(AdInfoCache adInfo, StringSet descriptions) throws Exception {
    }

    @Override
    public String getSdkName() {
        // This fixed name is the ad source in failure reports and the key for LossReasonMapper.
        // The same literal is written separately in showOpenOrInstallAppDialogWithGDT and
        // requestRewardVideoAd, so changing it here alone would split the reports.
        return "guangdiantong";
    }

    @Override
    public void loadAd(AdInfoCache adInfo, StringSet descriptions) throws Exception {
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    /**
     * GDT 广告请求器
     */
    public class GdtAdRequester extends AsyncAdRequester {
        /**
         * Used only on the splash path. It ensures resultCallback.onResult and showAd run at most
         * once even if the SDK reports a load twice for this requester.
         */
        public boolean adLoaded;
        /**
         * Kept as a field because SplashAdapter.onADLoaded calls showAd on it after
         * requestSplashAd has returned. It is assigned on the main thread, inside the posted task.
         */
        public SplashAD splashAd;
        /**
         * Assigned in requestRewardVideoAd before loadAD. RewardVideoAdapter and the callback it
         * builds read this field, not a captured local, for eCPM, validity, bidding and showAD. A
         * second reward video request on the same requester would therefore redirect those calls
         * to the newer ad.
         */
        public RewardVideoAD rewardVideoAd = null;

        public GdtAdRequester(AdRequest adRequest, AdRequestListener resultCallback) {
            super(adRequest, resultCallback);
        }

        /**
         * Blocks the calling thread, so calling doRequest on the main thread would stall the UI
         * for up to 3 s. It polls sdkReady every 50 ms for at most 60 rounds. If the SDK is still
         * not ready after that, it only logs an error and returns, and the request goes ahead
         * against an SDK that has not started.
         */
        private void waitForSdkInit() {
            if (!sdkReady) {
                ReaperLog.debugWithTag(logTag, "WAIT GDT SDK init...");

                int waitCount = 0;
                // The flag is checked at the top of each round, so a start that completes during a
                // sleep is seen on the next check. For example, readiness at 120 ms is missed at
                // 0, 50 and 100 ms and seen on the fourth check, at about 150 ms.
                do {
                    if (sdkReady) {
                        break;
                    }
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    waitCount++;
                } while (waitCount != 60);

                // waitCount reaches 60 only when no check saw the flag, because a break leaves it
                // below 60. The error is therefore logged only for a true timeout.
                if (waitCount == 60) {
                    ReaperLog.errorWithTag(logTag, "has wait 3s, error maybe happen when init");
                }
            }
        }

        private boolean isMuteEnabled() {
            return adRequest.isMute();
        }

        /**
         * Runs one request from start to finish: it waits for the SDK to start, publishes
         * location, then picks a request method from the advType string and the policy type. The
         * banner and both interstitial branches need a real Activity and end through
         * onActivityReleased when it is null. The native, reward video, native express and splash
         * branches pass the Activity on without a null check.
         */
        @Override
        public void doRequest(Activity context) {
            // doRequest 阻塞 init 完成后执行
            waitForSdkInit();

            // 设置上报时使用的地理位置信息
            ReaperLocation reaperLocation = ReaperCustomController.getReaperLocation();
            // Location supplied through ReaperCustomController is used only when the host has not
            // allowed the SDK's own location access. Otherwise the code uses a location that
            // LocationHelper already holds. The first branch converts the numeric coordinates with
            // String.valueOf, while the helper already returns strings. With neither source,
            // setExtraUserData is not called for this request.
            if (!ReaperCustomController.isCanUseLocation()
                    && null != reaperLocation) { //通过接口传递的Location
                Map<String, String> geoData = new HashMap<>();
                geoData.put("lng", String.valueOf(reaperLocation.getLongitude()));
                geoData.put("lat", String.valueOf(reaperLocation.getLatitude()));
                geoData.put("loc_time", String.valueOf(reaperLocation.getLocTime()));
                GlobalSetting.setExtraUserData(geoData);
            } else if (LocationHelper.getInstance().isLocationSet()) { //通过SDK获取的Location
                Map<String, String> geoData = new HashMap<>();
                geoData.put("lng", LocationHelper.getInstance().getLongitude());
                geoData.put("lat", LocationHelper.getInstance().getLatitude());
                geoData.put("loc_time", String.valueOf(LocationHelper.getInstance().getTimestamp()));
                GlobalSetting.setExtraUserData(geoData);
            }

            // adRequest.toBuilder() gives the AdLoadCallback that every request method fills with
            // ad info and finally builds into the result passed to resultCallback. One callback
            // object is shared by every ad in a batch.
            AdRequestPolicy adRequestPolicy = adRequest.getAdRequestPolicy();
            AdRequestCallbacks.AdLoadCallback adLoadCallback = adRequest.toBuilder();

            final String advType = adRequest.getAdsAdvType();
            String typeName = adRequestPolicy.getTypeName();
            ReaperLog.debugWithTag(logTag, "The AdRequestPolicy type is " + typeName + ", adsAdvType = " + advType);
            // Type 6 is a SupperPolicy that bundles several format policies keyed by type number.
            // Each branch below takes out the policy for its own format and stores it back on
            // adRequest with setAdRequestPolicy before requesting, so later code reading the
            // request sees the concrete policy, not the bundle.
            if (adRequestPolicy.getType() == 6) {
                ReaperLog.debugWithTag(logTag, "SupperPolicy: " + adRequestPolicy.toString());
            }

            // A switch on a String throws NullPointerException when getAdsAdvType returns null,
            // before any request method runs.
            switch (advType) {
                case "banner_adv": // 横幅广告
                    // UnifiedBannerView is built from an Activity, so with no Activity the request
                    // ends through onActivityReleased instead of being attempted.
                    if (context == null) {
                        onActivityReleased(null);
                    } else {
                        dispatchBannerPolicy(context, adRequestPolicy, adLoadCallback);
                    }
                    break;
                case "interaction_expres": // 插屏广告
                    if (context == null) {
                        onActivityReleased(null);
                    } else {
                        dispatchInteractionPolicy(false, context, adRequestPolicy, adLoadCallback);
                    }
                    break;
                case "native_stream":  // 信息流广告
                case "original_adv":   // 原生广告
                    // Feed and native positions both use self-rendered native ads. Type 3 is a
                    // NativePolicy used directly. Type 6 is unpacked with key 3. Any other type is
                    // reported as unsupported.
                    if (adRequestPolicy.getType() == 3) {
                        // 请求原生广告
                        NativePolicy nativeAdPolicy = (NativePolicy) adRequestPolicy;
                        String adLocalPositionId = adRequest.getAdLocalPositionId();
                        requestNativeAd(context, adLocalPositionId, nativeAdPolicy, adLoadCallback);
                    } else if (adRequestPolicy.getType() == 6) {
                        SupperPolicy supperPolicy = (SupperPolicy) adRequestPolicy;
                        AdRequestPolicy policy = supperPolicy.getRequestPolicy(3);
                        if (policy instanceof NativePolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            NativePolicy nativePolicy = (NativePolicy) policy;
                            String adLocalPositionId = adRequest.getAdLocalPositionId();
                            requestNativeAd(context, adLocalPositionId, nativePolicy, adLoadCallback);
                        } else {
                            // The bundle has no entry of the needed class for this format. The
                            // request ends with onDirectAppMissing and a policy name, and no SDK
                            // call is made.
                            onDirectAppMissing(context, "POLICY_NATIVE");
                        }
                    } else {
                        // Any other policy type cannot serve this format, so the request ends here
                        // without an SDK call.
                        onPolicyTypeUnsupported(context, adRequestPolicy);
                    }
                    break;
                case "video_adv":  // 激励视频广告
                    if (adRequestPolicy.getType() == 5) {
                        RewardeVideoPolicy videoPolicy = (RewardeVideoPolicy) adRequestPolicy;
                        String adId = adRequest.getAdLocalPositionId();
                        requestRewardVideoAd(context, adId, videoPolicy, adLoadCallback);
                    } else if (adRequestPolicy.getType() == 6) {
                        SupperPolicy supperPolicy = (SupperPolicy) adRequestPolicy;
                        AdRequestPolicy policy = supperPolicy.getRequestPolicy(5);
                        if (policy instanceof RewardeVideoPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            RewardeVideoPolicy videoPolicy = (RewardeVideoPolicy) policy;
                            String adId = adRequest.getAdLocalPositionId();
                            requestRewardVideoAd(context, adId, videoPolicy, adLoadCallback);
                        } else {
                            onDirectAppMissing(context, "POLICY_REWARD_VIDEO");
                        }
                    } else {
                        onPolicyTypeUnsupported(context, adRequestPolicy);
                    }
                    break;
                case "native_express": // 原生模板广告
                    // The native express branch delegates all policy checks, including unpacking a
                    // SupperPolicy, to dispatchNativeExpressPolicy. It passes the Activity on
                    // without a null check.
                    dispatchNativeExpressPolicy(context, adRequestPolicy, adLoadCallback);
                    break;
                case "openapp_adv":    // 开屏广告
                    if (adRequestPolicy.getType() == 2) {
                        // The splash request is posted to the main thread, so doRequest returns
                        // before the SplashAD even exists. The posted task reads the position id
                        // from adRequest when it runs, and captures the Activity and
                        // adLoadCallback.
                        final SplashPolicy splashPolicy = (SplashPolicy) adRequestPolicy;
                        // 开屏广告在主线程请求
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                requestSplashAd(context, adRequest.getAdLocalPositionId(), splashPolicy, adLoadCallback);
                            }
                        });
                    } else if (adRequestPolicy.getType() == 6) {
                        SupperPolicy supperPolicy = (SupperPolicy) adRequestPolicy;
                        AdRequestPolicy policy = supperPolicy.getRequestPolicy(2);
                        if (policy instanceof SplashPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            final SplashPolicy splashPolicy = (SplashPolicy) policy;
                            // 开屏广告在主线程请求
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestSplashAd(context, adRequest.getAdLocalPositionId(), splashPolicy, adLoadCallback);
                                }
                            });
                        } else {
                            onDirectAppMissing(context, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(context, adRequestPolicy);
                    }
                    break;
                case "new_inter_express":   // 全屏插屏广告
                    // Full-screen interstitials share the interstitial dispatch with isFullScreen
                    // true. This also enables the fallback from an interstitial policy to a reward
                    // policy, which the normal interstitial branch does not have.
                    if (context == null) {
                        onActivityReleased(null);
                    } else {
                        dispatchInteractionPolicy(true, context, adRequestPolicy, adLoadCallback);
                    }
                    break;
                default:
                    // Any advType not listed above ends through onNotSupportAdType without
                    // touching the SDK.
                    onNotSupportAdType(context);
            }
        }

        /**
         * 原生模版广告
         */
        private void dispatchNativeExpressPolicy(Activity context,
                                                 AdRequestPolicy adRequestPolicy,
                                                 AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // Type 7 is a NativeExpressPolicy used directly. Type 6 is unpacked with key 7. When
            // the bundle lacks a NativeExpressPolicy, the request ends with the POLICY_NATIVE
            // name, and other types are reported as unsupported.
            if (adRequestPolicy.getType() == 7) {
                NativeExpressPolicy expressPolicy = (NativeExpressPolicy) adRequestPolicy;
                String adLocalPositionId = adRequest.getAdLocalPositionId();
                requestExpressFeedAd(context, adLocalPositionId, expressPolicy, adLoadCallback);
            } else if (adRequestPolicy.getType() == 6) {
                SupperPolicy supperPolicy = (SupperPolicy) adRequestPolicy;
                AdRequestPolicy policy = supperPolicy.getRequestPolicy(7);
                if (policy instanceof NativeExpressPolicy) {
                    adRequest.setAdRequestPolicy(policy);
                    NativeExpressPolicy expressPolicy = (NativeExpressPolicy) policy;
                    String adLocalPositionId = adRequest.getAdLocalPositionId();
                    requestExpressFeedAd(context, adLocalPositionId, expressPolicy, adLoadCallback);
                } else {
                    onDirectAppMissing(context, "POLICY_NATIVE");
                }
            } else {
                onPolicyTypeUnsupported(context, adRequestPolicy);
            }
        }

        /**
         * 插屏广告，全屏插屏时也支持激励插屏
         */
        private void dispatchInteractionPolicy(boolean isFullScreen, Activity context,
                                               AdRequestPolicy adRequestPolicy,
                                               AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // Policies are resolved in this order. A type 8 policy goes straight to the
            // interstitial request. A type 5 reward policy is accepted only for full-screen. A
            // SupperPolicy prefers its key 8 entry and falls back to key 5 only for full-screen.
            // For example, a full-screen request whose bundle holds only a RewardeVideoPolicy
            // becomes a reward interstitial, while the same bundle on a normal interstitial ends
            // in onDirectAppMissing.
            if (adRequestPolicy.getType() == 8) {
                requestInteractionExpressAd(isFullScreen, context, adRequest.getAdLocalPositionId(),
                        (InteractionExpressPolicy) adRequestPolicy, adLoadCallback);
                return;
            }
            // The cast relies on type 5 always being a RewardeVideoPolicy, the same assumption the
            // video branch of doRequest makes.
            if (isFullScreen && adRequestPolicy.getType() == 5) {
                requestRewardInteractionExpressAd(context, adRequest.getAdLocalPositionId(),
                        (RewardeVideoPolicy) adRequestPolicy, adLoadCallback);
                return;
            }
            if (adRequestPolicy.getType() == 6) {
                SupperPolicy supperPolicy = (SupperPolicy) adRequestPolicy;
                AdRequestPolicy interactionPolicy = supperPolicy.getRequestPolicy(8);
                AdRequestPolicy rewardPolicy = supperPolicy.getRequestPolicy(5);
                if (isFullScreen) {
                    if (interactionPolicy instanceof InteractionExpressPolicy) {
                        adRequest.setAdRequestPolicy(interactionPolicy);
                        requestInteractionExpressAd(true, context, adRequest.getAdLocalPositionId(),
                                (InteractionExpressPolicy) interactionPolicy, adLoadCallback);
                        return;
                    }
                    if (rewardPolicy instanceof RewardeVideoPolicy) {
                        adRequest.setAdRequestPolicy(rewardPolicy);
                        requestRewardInteractionExpressAd(context, adRequest.getAdLocalPositionId(),
                                (RewardeVideoPolicy) rewardPolicy, adLoadCallback);
                        return;
                    }
                    onDirectAppMissing(context, "POLICY_NAME_INTERACTION_EXPRESS");
                    return;
                }
                if (interactionPolicy instanceof InteractionExpressPolicy) {
                    adRequest.setAdRequestPolicy(interactionPolicy);
                    requestInteractionExpressAd(false, context, adRequest.getAdLocalPositionId(),
                            (InteractionExpressPolicy) interactionPolicy, adLoadCallback);
                    return;
                }
                onDirectAppMissing(context, "POLICY_NAME_INTERACTION_EXPRESS");
                return;
            }
            onPolicyTypeUnsupported(context, adRequestPolicy);
        }

        /**
         * 横幅广告
         */
        private void dispatchBannerPolicy(Activity context,
                                          AdRequestPolicy adRequestPolicy,
                                          AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // Type 4 is a BannerPolicy, and type 6 is unpacked with key 4. This method is reached
            // only with a non-null Activity, because doRequest checks it first.
            if (adRequestPolicy.getType() == 4) {
                requestBannerAd(context, adRequest.getAdLocalPositionId(), (BannerPolicy) adRequestPolicy, adLoadCallback);
            } else if (adRequestPolicy.getType() == 6) {
                SupperPolicy supperPolicy = (SupperPolicy) adRequestPolicy;
                AdRequestPolicy policy = supperPolicy.getRequestPolicy(4);
                if (policy instanceof BannerPolicy) {
                    adRequest.setAdRequestPolicy(policy);
                    requestBannerAd(context, adRequest.getAdLocalPositionId(), (BannerPolicy) policy, adLoadCallback);
                } else {
                    onDirectAppMissing(context, "POLICY_BANNER");
                }
            } else {
                onPolicyTypeUnsupported(context, adRequestPolicy);
            }
        }

        /**
         * 请求激励视频广告
         *
         * @param context        Activity
         * @param adId           广告位id
         * @param adLoadCallback 请求过程回调
         */
        private void requestRewardVideoAd(Activity context, String adId,
                                          RewardeVideoPolicy policy,
                                          AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // The caller's position id becomes the SDK code id unless testMode replaces it with
            // the fixed reward video test id. The same codeId is later passed to
            // getReplaceMacroCustomData.
            String codeId = adId;
            if (testMode) {
                codeId = "GDT_TEST_REWARD_VIDEO_POS_ID";
            }
            ReaperLog.debugWithTag(logTag, "requestRewardVideoAd codeId : " + codeId);

            RewardedVideoAdListener rewardedVideoAdListener = policy.getListener();
            // buildAdRequest gives the AdInfoCache that the adapter later prices and reports
            // events against. Content type is fixed at 4 before loading, and nothing in the reward
            // path changes it afterwards.
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            adInfo.setContentType(4);

            RewardVideoAdapter adapter = new RewardVideoAdapter(
                    adInfo, rewardedVideoAdListener, adLoadCallback, context);

            boolean isMute = isMuteEnabled();
            ReaperLog.debugWithTag(logTag, "requestRewardVideoAd isMute : " + isMute);
            // The adapter is the SDK listener, so every load, show, reward and error event goes
            // through RewardVideoAdapter. The last argument is the inverse of the mute flag: a
            // muted request passes false and an unmuted one passes true.
            rewardVideoAd = new RewardVideoAD(GDTSDKWrapper.this.getContext(context), codeId, adapter, !isMute);

            //设置用户上下文信息 ServerSideVerificationOptions
            ServerVerificationOptions verificationOptions = policy.getServerVerificationOptions();
            // Server-side verification is optional. When present, the user id and the custom data,
            // with macros resolved for this code id and the SDK name, are set on the ad before
            // loadAD is called. When absent, only a log line is written and the ad loads without
            // them.
            if (verificationOptions != null) {
                String userId = verificationOptions.getUserId();
                String customData = verificationOptions.getReplaceMacroCustomData(codeId, "guangdiantong");
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd set ServerVerificationOptions, userId : "
                        + userId + ",customData : " + customData);
                ServerSideVerificationOptions guangDianTongOptions =
                        new ServerSideVerificationOptions
                                .Builder()
                                .setUserId(userId)
                                .setCustomData(customData)
                                .build();
                rewardVideoAd.setServerSideVerificationOptions(guangDianTongOptions);
            } else {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd ServerVerificationOptions is null");
            }

            // Loading is asynchronous. The outcome arrives later at RewardVideoAdapter.onADLoad or
            // onError, on whatever thread the SDK uses.
            rewardVideoAd.loadAD();
        }

        /**
         * 原生广告
         *
         * @param context        Activity
         * @param adId           广告位id
         * @param nativePolicy   原生广告 Policy
         * @param adLoadCallback 请求过程回调
         */
        private void requestNativeAd(Activity context, String adId,
                                     NativePolicy nativePolicy,
                                     AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // In test mode the id comes from a system property. If the property is not set, the
            // fixed native test id is used.
            if (testMode) {
                adId = Device.getSystemProperty("debug.reaper.gdt.id_native", "GDT_TEST_NATIVE_POS_ID");
            }
            final String codeId = adId;
            ReaperLog.debugWithTag(logTag, "requestNativeAd codeId : " + codeId
                    + ", activity: " + context);
            // The listener keeps the Activity, the policy and adLoadCallback, because the result
            // comes back asynchronously after this method has returned.
            NativeUnifiedLoadListener nativeUnifiedLoadListener = new NativeUnifiedLoadListener(context, nativePolicy, adLoadCallback);

            Context adContext = GDTSDKWrapper.this.getContext(context);
            NativeUnifiedAD mAdManager = new NativeUnifiedAD(adContext, codeId, nativeUnifiedLoadListener);

            // Video creatives are restricted to durations between the class constants, 5 and 60
            // seconds.
            mAdManager.setMinVideoDuration(minVideoDuration);
            mAdManager.setMaxVideoDuration(maxVideoDuration);
            // Asks for getAdCount ads in one load. NativeUnifiedLoadListener turns each returned
            // item into its own AdInfoCache.
            mAdManager.loadData(adRequest.getAdCount());
        }

        /**
         * 解析原生广告数据到 adInfo，appInfo 不为空时同时填充应用信息
         */
        private void parseNativeAd(NativeUnifiedADData nativeAdData, AdInfoCache adInfo, AppMiitCallback appInfo) {
            // The SDK gives the duration in milliseconds, and integer division truncates to whole
            // seconds. For example, 15 999 ms becomes 15, and an image ad reporting 0 stays 0.
            int videoDuration = nativeAdData.getVideoDuration() / 1000;
            ReaperLog.debugWithTag(logTag, "parseNativeAd videoDuration: " + videoDuration);
            adInfo.setVideoDuration(videoDuration);
            String title = nativeAdData.getTitle();
            adInfo.setTitle(title);
            String desc = nativeAdData.getDesc();
            adInfo.setDesc(desc);
            boolean appAd = nativeAdData.isAppAd();
            ReaperLog.debugWithTag(logTag, "parseNativeAd isAppAd: " + appAd);
            // Action type is 2 for app download ads and 1 for every other ad.
            adInfo.setActionType(appAd ? 2 : 1);
            String ctaText = nativeAdData.getCTAText();
            ReaperLog.debugWithTag(logTag, "parseNativeAd ctaText: " + ctaText);
            // An empty call-to-action text is replaced by a fixed label. For app ads the label
            // depends on getAppStatus, with one label each for status 1, 2 and 8 and one shared
            // label for every other status. For example, status 4 and status 16 get the same
            // label. Non-app ads always get a single browse label.
            if (TextUtils.isEmpty(ctaText)) {
                if (appAd) {
                    int appStatus = nativeAdData.getAppStatus();
                    ReaperLog.debugWithTag(logTag,
                            "parseNativeAd appStatus: " + appStatus
                            + "\uff0c\u5e94\u7528\u72b6\u6001[ 0:\u672a\u5f00\u59cb\u4e0b\u8f7d\uff1b1:\u5df2\u5b89\u88c5\uff1b2:\u9700\u8981\u66f4\u65b0\uff1b4:\u4e0b\u8f7d\u4e2d\uff1b8:\u4e0b\u8f7d\u5b8c\u6210\uff1b16:\u4e0b\u8f7d\u5931\u8d25\uff1b32:\u4e0b\u8f7d\u6682\u505c\uff1b64:\u4e0b\u8f7d\u5220\u9664]");
                    if (appStatus == 1) {
                        ctaText = "\u542f\u7528";
                    } else if (appStatus == 2) {
                        ctaText = "\u66f4\u65b0";
                    } else if (appStatus == 8) {
                        ctaText = "\u5b89\u88c5";
                    } else {
                        ctaText = "\u4e0b\u8f7d";
                    }
                } else {
                    ctaText = "\u6d4f\u89c8";
                }
                ReaperLog.debugWithTag(logTag, "parseNativeAd buttonText: ".concat(ctaText));
            }
            adInfo.setBtnText(ctaText);
            int adPatternType = nativeAdData.getAdPatternType();
            // Pattern 3 carries an image list and maps to content type 5. Pattern 2 maps to 4 and
            // any other value to 3, both with a single image URL. The picture width and height are
            // set for every pattern, whatever its image form.
            if (adPatternType == 3) {
                adInfo.setImgUrls(nativeAdData.getImgList());
                adInfo.setContentType(5);
                for (String imgUrl : nativeAdData.getImgList()) {
                    ReaperLog.debugWithTag(logTag, imgUrl);
                }
            } else if (adPatternType == 2) {
                adInfo.setImgUrl(nativeAdData.getImgUrl());
                adInfo.setContentType(4);
            } else {
                adInfo.setImgUrl(nativeAdData.getImgUrl());
                adInfo.setContentType(3);
            }
            adInfo.setImgSize(nativeAdData.getPictureWidth(), nativeAdData.getPictureHeight());
            String iconUrl = nativeAdData.getIconUrl();
            adInfo.setAppIconUrl(iconUrl);
            ReaperLog.debugWithTag(logTag,
                    "parseNativeAd patternType = " + adPatternType + " , title = " + title + " , desc = " + desc
                    + " , ImgUrl = " + nativeAdData.getImgUrl() + " , IconUrl = " + iconUrl
                    + " , isAppAd = " + nativeAdData.isAppAd());
            // Compliance info can be absent. When present, its app name, privacy URL, author and
            // version go into adInfo. appInfo, when non-null, also receives the icon, package
            // size, description link and privacy URL, and has its permissions loaded from the
            // permissions URL.
            NativeUnifiedADAppMiitInfo appMiitInfo = nativeAdData.getAppMiitInfo();
            if (appMiitInfo != null) {
                String appName = appMiitInfo.getAppName();
                String authorName = appMiitInfo.getAuthorName();
                String versionName = appMiitInfo.getVersionName();
                String permissionsUrl = appMiitInfo.getPermissionsUrl();
                String privacyAgreement = appMiitInfo.getPrivacyAgreement();
                String descriptionUrl = appMiitInfo.getDescriptionUrl();
                adInfo.setAppName(appName);
                adInfo.setAppPrivacyUrl(privacyAgreement);
                adInfo.setPublisher(authorName);
                adInfo.setAppVersionName(versionName);
                ReaperLog.debugWithTag(logTag,
                        "parseNativeAd appMiitInfo  AppName = " + appName + " , AuthorName = " + authorName
                        + " , VersionName = " + versionName + " , PermissionsUrl = " + permissionsUrl
                        + " , privacyAgreement = " + privacyAgreement + ", functionDescUrl = " + descriptionUrl);
                if (appInfo != null) {
                    appInfo.setAppName(appName);
                    appInfo.setDesc(desc);
                    appInfo.setPublisher(authorName);
                    appInfo.setVersionName(versionName);
                    appInfo.setIconUrl(iconUrl);
                    appInfo.setAppSize(appMiitInfo.getPackageSizeBytes());
                    appInfo.setPrivacyUrl(privacyAgreement);
                    appInfo.setFunctionDescUrl(descriptionUrl);
                    // The permission list is fetched from the given URL into appInfo by
                    // GDTPermissionLoader, using the application context rather than the Activity.
                    GDTPermissionLoader.loadPermissions(appContext, permissionsUrl, appInfo);
                }
            }
        }

        /**
         * 横幅广告
         *
         * @param context        Activity
         * @param adId           广告位id
         * @param adLoadCallback 请求过程回调
         */
        private void requestBannerAd(Activity context, String adId,
                                     BannerPolicy bannerPolicy,
                                     AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // In test mode the banner test id replaces the caller's id before it is logged or
            // used.
            if (testMode) {
                adId = "GDT_TEST_BANNER_POS_ID";
            }
            String codeId = adId;
            BannerAdListener bannerAdListener = bannerPolicy.getListener();
            ReaperLog.debugWithTag(logTag, "requestBannerAd codeId : " + codeId);

            AdInfoCache adInfo = adRequest.buildAdRequest();
            BannerAdHandler bannerAdHandler = new BannerAdHandler(bannerAdListener,
                    adInfo, adLoadCallback, context);
            UnifiedBannerView bv = new UnifiedBannerView(context,
                    codeId, bannerAdHandler);
            // The handler must know the banner view before loadAD. onADReceive reads bannerView
            // for the eCPM, for validity and for the callback's ad view, and a receive arriving
            // before setBannerView would find it null.
            bannerAdHandler.setBannerView(bv);
            // A refresh value of 0 disables automatic rotation, so each request shows the one
            // creative it loaded.
            bv.setRefresh(0);
            bv.loadAD();
        }

        /**
         * 原生模板广告
         */
        private void requestExpressFeedAd(Activity context, String adId,
                                          NativeExpressPolicy expressPolicy,
                                          AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // In test mode the native express test id replaces the caller's id.
            if (testMode) {
                adId = "GDT_TEST_NATIVE_EXPRESS_POS_ID";
            }
            final String codeId = adId;

            NativeExpressAdListener expressAdListener = expressPolicy.getListener();
            int width = expressPolicy.getViewWidth();
            int height = expressPolicy.getViewHeight();
            ReaperLog.debugWithTag(logTag, "requestExpressFeedAd codeId : " + codeId
                    + ", viewWidth: " + width
                    + ", viewHeight: " + height);

            // 高度为 0 时使用自适应高度
            if (height == 0) {
                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd codeId : " + codeId
                        + ", viewWidth: " + width
                        + ",  reset viewHeight: ADSize.AUTO_HEIGHT");
                // -2 is the value the log names ADSize.AUTO_HEIGHT. For example, a policy of 360 x
                // 0 becomes ADSize(360, -2), while the width is passed through unchanged.
                height = -2;
            }
            ADSize adSize = new ADSize(width, height);

            // One listener serves every view in the batch. Each callback finds its AdInfoCache and
            // its callback on the view it receives, through the tag keys set in onADLoaded. The
            // tags are therefore set before any view is handed to the app or rendered.
            NativeExpressAD.NativeExpressADListener ad = new NativeExpressAD.NativeExpressADListener() {

                @Override
                public void onNoAD(AdError adError) {
                    ReaperLog.errorWithTag(logTag, "requestExpressFeedAd onNoAD, code : " + adError.getErrorCode()
                            + " ,message : " + adError.getErrorMsg());
                    // adResolved is set first on every outcome. A failure arriving after the
                    // timeout goes through onRequestFailedExpired instead of the normal failure
                    // callback, so the caller is not told twice.
                    adResolved = true;
                    if (isTimedOut()) {
                        onRequestFailedExpired();
                    } else {
                        onAdLoadFailedCallback(context, adError.getErrorCode(),
                                adError.getErrorMsg());
                    }
                }

                @Override
                public void onRenderSuccess(NativeExpressADView view) {
                    // Render callbacks follow render(), which is called only when the wrapper
                    // layout is attached, after onADLoaded has already set both tags on the view.
                    AdInfoCache adInfo = (AdInfoCache) view.getTag(adInfoTagKey);
                    // getStartRenderTime supplies the start time from which AdRenderEvent measures
                    // the render.
                    ExpressAdCallBack adCallBack = (NativeExpressAdCallBack) view.getTag(callbackTagKey);

                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onRenderSuccess adInfo: " + adInfo);
                    // 发送广告渲染事件
                    AdRenderEvent renderEvent = new AdRenderEvent(adCallBack.getStartRenderTime(), adInfo);
                    renderEvent.markOk();
                    EventTracker.getInstance().trackAdRender(appContext, renderEvent);
                }

                @Override
                public void onRenderFail(NativeExpressADView view) {
                    AdInfoCache adInfo = (AdInfoCache) view.getTag(adInfoTagKey);
                    ExpressAdCallBack adCallBack = (NativeExpressAdCallBack) view.getTag(callbackTagKey);

                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onRenderFail "
                            + "msg: " + "GDT onRenderFail, unknown reason "
                            + ", code: " + 0
                            + ", adInfo: " + adInfo);
                    // 发送广告渲染事件
                    AdRenderEvent renderEvent = new AdRenderEvent(adCallBack.getStartRenderTime(), adInfo);
                    // The SDK gives no reason for the failure, so a fixed message and code 0 are
                    // recorded.
                    renderEvent.setResult("GDT onRenderFail, unknown reason", String.valueOf(0));
                    // 上传数据到服务器
                    EventTracker.getInstance().trackAdRender(appContext, renderEvent);
                }

                @Override
                public void onADExposure(NativeExpressADView view) {
                    AdInfoCache adInfo = (AdInfoCache) view.getTag(adInfoTagKey);
                    GdtExpressFeedAdCallBack callBack = (GdtExpressFeedAdCallBack) view.getTag(callbackTagKey);
                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onADExposure adInfo: " + adInfo);

                    // On exposure the wrapper layout's LayoutParams take the ad view's current
                    // size, so the host container matches the rendered template. reSize changes
                    // nothing while the wrapper has no params.
                    callBack.reSize(view.getWidth(), view.getHeight());

                    if (expressAdListener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                expressAdListener.onAdShow(callBack);
                                ReaperLog.debugWithTag(logTag, "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                    }
                    // 发送曝光事件
                    AdShowEvent showEvent = new AdShowEvent();
                    showEvent.adInfo = adInfo;
                    showEvent.showType = 1;
                    showEvent.markOk();
                    EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
                }

                @Override
                public void onADClicked(NativeExpressADView view) {
                    AdInfoCache adInfo = (AdInfoCache) view.getTag(adInfoTagKey);
                    NativeExpressAdCallBack callBack = (NativeExpressAdCallBack) view.getTag(callbackTagKey);

                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onAdClicked adInfo: " + adInfo);

                    if (expressAdListener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                expressAdListener.onAdClicked(callBack);
                                ReaperLog.debugWithTag(logTag, "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                    }
                    // 发送点击事件
                    AdClickEvent clickEvent = new AdClickEvent();
                    clickEvent.adInfo = adInfo;
                    clickEvent.clickType = 1;
                    // 上传数据到服务器
                    EventTracker.getInstance().trackAdClick(appContext, clickEvent);
                }

                @Override
                public void onADClosed(NativeExpressADView view) {
                    AdInfoCache adInfo = (AdInfoCache) view.getTag(adInfoTagKey);
                    NativeExpressAdCallBack callBack = (NativeExpressAdCallBack) view.getTag(callbackTagKey);
                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onADClosed adInfo: " + adInfo);

                    if (expressAdListener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                // Closing a template ad is passed to the app as a dislike with an
                                // empty reason. The view is not destroyed here.
                                expressAdListener.onDislike(callBack, "");
                                ReaperLog.debugWithTag(logTag, "reaper_callback onDislike. " + "uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onDislike. uuid: " + adInfo.getUuid());
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView view) {
                    AdInfoCache adInfo = (AdInfoCache) view.getTag(adInfoTagKey);
                    NativeExpressAdCallBack callBack = (NativeExpressAdCallBack) view.getTag(callbackTagKey);

                    // Leaving the app is passed to AdRewardHelper with no extra data. The app
                    // listener is not told, and no event is tracked.
                    AdRewardHelper.onAdLeftApplication(appContext, null);
                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onADLeftApplication adInfo: " + adInfo);
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> nativeExpressADViewList) {
                    // A null or empty list is treated as a successful request with no fill, not as
                    // an error.
                    adResolved = true;
                    if (null == nativeExpressADViewList || nativeExpressADViewList.isEmpty()) {
                        onNoAdSuccess(context);
                        return;
                    }

                    // 超时后仍上报竞败，但不再回调广告
                    boolean timedOut = isTimedOut();
                    // onAdExpiredSuccess is called once for the whole batch. Each view below is
                    // still built, priced and tracked, so the loss reports and stats cover every
                    // ad.
                    if (timedOut) {
                        onAdExpiredSuccess();
                    }

                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onADLoaded adSize : " + nativeExpressADViewList.size());
                    List<AdCallBack> adList = new ArrayList<>(nativeExpressADViewList.size());
                    for (final NativeExpressADView nativeExpressADView : nativeExpressADViewList) {
                        // Each ad view is wrapped in a GdtFrameLayout. The wrapper, not the SDK
                        // view, is what getExpressAdView returns and what reSize adjusts.
                        final GdtFrameLayout adLayout = new GdtFrameLayout(GDTSDKWrapper.this.getContext(context));
                        // 挂载到窗口后才渲染
                        adLayout.setOnAttachedToWindowListener(new GdtFrameLayout.AttachedToWindowListener() {

                            // Per-wrapper flag so render() runs only on the first attach.
                            // Detaching and re-attaching the same wrapper, for example in a
                            // recycled list, does not render it again.
                            public boolean attached = false;

                            @Override
                            public void onAttachedToWindow() {
                                if (!this.attached) {
                                    this.attached = true;
                                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onADLoaded#onAttachedToWindow. render");
                                    nativeExpressADView.render();
                                }
                            }

                            @Override
                            public void onDetachedFromWindow() {
                            }
                        });
                        adLayout.addView(nativeExpressADView);
                        // A separate AdInfoCache for each view, so each ad in a batch carries its
                        // own price, uuid and event history.
                        final AdInfoCache adInfo = adRequest.buildAdRequest();
                        fillExpressAdInfo(nativeExpressADView, adInfo);

                        // getAdInfo and getUUID answer from this AdInfoBase, which is filled from
                        // adInfo before any price is recorded below.
                        final AdInfoBase finalAdInfoBase = new AdInfoBase();
                        finalAdInfoBase.setParams(adInfo);

                        //报告ECPM
                        int ecpm = nativeExpressADView.getECPM();
                        ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onADLoaded. ECPM: " + ecpm);
                        // An eCPM of 0 or below is treated as no price, so nothing is recorded or
                        // reported. A priced ad that arrived after the timeout is reported lost
                        // with reason 101, both to the SDK view and to the server, using its own
                        // eCPM as the win price. For example, eCPM 800 after the timeout sends
                        // winPrice 800.
                        if (ecpm > 0) {
                            adInfo.setBiddingPrice(ecpm);
                            if (timedOut) {
                                // 通知广点通竞败信息
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd onADLoaded. sendLossNotification ECPM: " + ecpm);
                                HashMap<String, Object> lossMap = new HashMap<>();
                                lossMap.put("winPrice", ecpm);
                                lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), 101));
                                lossMap.put("adnId", "");
                                nativeExpressADView.sendLossNotification(lossMap);

                                // 通知服务端竞败
                                EventTracker.getInstance().trackAdBidding(appContext, new AdLossEvent(adInfo, 101));
                            }
                        }

                        // The object the app holds for this ad. getExpressAdView, releaseAd and
                        // renderView do nothing once isDestroyed() is true. The bidding
                        // notifications and reSize always go straight through.
                        final AdCallBack adCallBack = new GdtExpressFeedAdCallBack() {

                            @Override
                            public void reSize(int width, int height) {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.reSize"
                                        + " width: " + width
                                        + ", height: " + height);
                                // getLayoutParams stays null until the wrapper has been added to a
                                // parent, so a resize before that point changes nothing.
                                ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.reSize layoutParams: "
                                        + layoutParams);
                                if (layoutParams != null) {
                                    layoutParams.width = width;
                                    layoutParams.height = height;
                                }
                            }

                            @Override
                            public AdInfoBase getAdInfo() {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
                                return finalAdInfoBase;
                            }

                            @Override
                            public String getUUID() {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
                                return finalAdInfoBase.getUuid();
                            }

                            @Override
                            public boolean isAdValidity() {
                                return nativeExpressADView.isValid();
                            }

                            @Override
                            public View getExpressAdView() {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView");
                                // Returns null after the requester is destroyed. Every other call
                                // logs a display through trackAppAdDisplay, so calling it twice
                                // reports twice.
                                if (isDestroyed()) {
                                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView "
                                            + "isDestroyed, return null.");
                                    return null;
                                }

                                // 上报数据
                                EventTracker.getInstance().trackAppAdDisplay(appContext, new ReaperAdParams(adInfo));
                                return adLayout;
                            }

                            @Override
                            public void releaseAd() {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
                                if (isDestroyed()) {
                                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.releaseAd "
                                            + "isDestroyed ignore");
                                    return;
                                }
                                nativeExpressADView.destroy();
                            }

                            @Override
                            public void renderView() {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.renderView");
                                if (isDestroyed()) {
                                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
                                    return;
                                }

                                // No SDK rendering happens here, because rendering starts on
                                // attach. This only tells the app listener, on the main thread,
                                // that rendering succeeded.
                                if (expressAdListener != null) {
                                    final GdtExpressFeedAdCallBack selfCallback = this;
                                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                        @Override
                                        public void run() {
                                            expressAdListener.onRenderSuccess((NativeExpressAdCallBack) selfCallback);
                                            ReaperLog.debugWithTag(logTag, "reaper_callback onRenderSuccess. " +
                                                    "uuid: " + adInfo.getUuid());
                                        }
                                    });
                                    return;
                                }
                                ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onRenderSuccess. " +
                                        "uuid: " + adInfo.getUuid());
                            }

                            // Bidding results are mapped onto the SDK's keys. The loss reason is
                            // translated for this SDK by LossReasonMapper. A win sends the price
                            // as expectCostPrice and the second price as highestLossPrice.
                            // totalBids and winnerBids are not passed on.
                            @Override
                            public void sendLossNotification(AdInfoCache lossAdInfo, int price,
                                                             int reason, String adnId) {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd#sendLossNotification price: " + price
                                        + ", reason: " + reason + ", adnId: " + adnId);

                                HashMap<String, Object> lossMap = new HashMap<>();
                                lossMap.put("winPrice", price);
                                lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), reason));
                                lossMap.put("adnId", adnId);
                                nativeExpressADView.sendLossNotification(lossMap);
                            }

                            @Override
                            public void sendWinNotification(int price, int secondPrice,
                                                            String adnId,
                                                            int totalBids, int winnerBids) {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd#sendWinNotification price: " + price
                                        + ", secondPrice: " + secondPrice);

                                HashMap<String, Object> winMap = new HashMap<>();
                                winMap.put("expectCostPrice", price);
                                winMap.put("highestLossPrice", secondPrice);
                                nativeExpressADView.sendWinNotification(winMap);
                            }

                            @Override
                            public void setDislikeContext(Activity activity) {
                                setDislikeContext(activity, null);
                            }

                            @Override
                            public void setDislikeContext(Activity activity, OnDislikeListener onDislikeListener) {
                                ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack#setDislikeContext");
                                if (isDestroyed()) {
                                    ReaperLog.debugWithTag(logTag, "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
                                }
                            }
                        };

                        //初始化adCallBack
                        adCallBack.registerAdInfo(adInfo);
                        // Both tags are set before the list is returned to the app, so the view
                        // cannot be attached, rendered or exposed without them. Every listener
                        // method above depends on reading them back.
                        nativeExpressADView.setTag(adInfoTagKey, adInfo);
                        nativeExpressADView.setTag(callbackTagKey, adCallBack);
                        adList.add(adCallBack);

                        // Each ad's info is passed to the shared adLoadCallback in list order.
                        adLoadCallback.setAdInfo(adInfo);
                    }

                    // A timed-out load ends with stats only. adLoadCallback is not marked
                    // succeeded and onResult is not called.
                    if (timedOut) {
                        reportStat(adLoadCallback);
                        return;
                    }

                    // Only a load that arrived in time marks the callback loaded and reaches
                    // resultCallback, with the Activity passed to this request.
                    adLoadCallback.setLoaded(true);
                    resultCallback.onResult(context, adLoadCallback.build());
                }

            };

            Context adContext = GDTSDKWrapper.this.getContext(context);
            // The listener is bound at construction, and adSize applies to every ad in the batch.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(adContext, adSize, codeId, ad);

            boolean isMute = isMuteEnabled();
            // The same video settings as bindMediaView: autoplay policy 1, with inline and
            // detail-page muting following the request.
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(1)
                    .setAutoPlayMuted(isMute)
                    .setDetailPageMuted(isMute)
                    .build());
            ReaperLog.debugWithTag(logTag, "requestExpressFeedAd setAutoPlayMuted: " + isMute);

            // Asks for getAdCount ads in one call. The result arrives at onADLoaded or onNoAD in
            // the listener above.
            nativeExpressAD.loadAD(adRequest.getAdCount());
        }

        /**
         * 插屏广告
         *
         * @param isBigSlog      是否是全屏插屏
         * @param context        Activity
         * @param adId           广告位id
         * @param adLoadCallback 请求过程回调
         */
        private void requestInteractionExpressAd(boolean isBigSlog,
                                                 Activity context, String adId,
                                                 InteractionExpressPolicy policy,
                                                 AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // Test mode uses a separate test id for full-screen and normal interstitials.
            if (testMode) {
                if (isBigSlog) {
                    adId = "GDT_TEST_FULL_SCREEN_INTERSTITIAL_POS_ID";
                } else {
                    adId = "GDT_TEST_INTERSTITIAL_POS_ID";
                }
            }
            final String codeId = adId;
            InteractionExpressAdListener listener = policy.getListener();

            final AdInfoCache adInfo = adRequest.buildAdRequest();
            ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd codeId : " + codeId + ", isFullScreen: " + isBigSlog
                    + " adInfo: " + adInfo);

            InteractionExpressAdHandler expressAdHandler = new InteractionExpressAdHandler(
                    listener, adInfo, adLoadCallback, context);

            UnifiedInterstitialAD interstitialAd = new UnifiedInterstitialAD(context, codeId, expressAdHandler);

            // Both setters must run before loading. onADReceive reads interstitialAd for the eCPM,
            // and showInteractionAd reads fullScreen to pick the show call that matches the load
            // call below.
            expressAdHandler.setFullScreen(isBigSlog);
            expressAdHandler.setInterstitialAd(interstitialAd);

            //这里控制是否有声模式
            boolean isMute = isMuteEnabled();

            // Only muting is set here, with no autoplay policy, unlike the native paths.
            VideoOption option = new VideoOption.Builder()
                    .setAutoPlayMuted(isMute)
                    .setDetailPageMuted(isMute)
                    .build();
            ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd setAutoPlayMuted: " + isMute);
            interstitialAd.setVideoOption(option);

            // The same flag picks the load call here and, through setFullScreen, the show call
            // later in showInteractionAd.
            if (isBigSlog) {
                interstitialAd.loadFullScreenAD();
            } else {
                interstitialAd.loadAD();
            }
        }

        /**
         * 激励插屏广告
         */
        private void requestRewardInteractionExpressAd(Activity context, String codeId, RewardeVideoPolicy policy,
                                                       AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // Reward interstitials always load full-screen, so test mode uses the full-screen
            // interstitial test id.
            if (testMode) {
                codeId = "GDT_TEST_FULL_SCREEN_INTERSTITIAL_POS_ID";
            }

            RewardedVideoAdListener listener = policy.getListener();
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd codeId : " + codeId + " adInfo: " + adInfo);

            final RewardInteractionAdHandler expressAdHandler = new RewardInteractionAdHandler(
                    listener, adInfo, adLoadCallback, context);

            UnifiedInterstitialAD interContentAd = new UnifiedInterstitialAD(context, codeId, expressAdHandler);

            expressAdHandler.setInterstitialAd(interContentAd);

            // The reward is passed straight to the app listener as onRewardVerify(true, 0, ""),
            // without posting to the main thread. The map from the SDK is not read.
            interContentAd.setRewardListener(new ADRewardListener() {
                @Override
                public void onReward(Map<String, Object> map) {
                    ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onReward");
                    if (listener != null) {
                        listener.onRewardVerify(true, 0, "");
                    }
                }
            });

            // Video options are not set at load. showRewardedVideoAd sets them on the main thread
            // just before showing.
            interContentAd.loadFullScreenAD();
        }

        /**
         * 开屏广告
         *
         * @param context        Activity
         * @param adId           广告位id
         * @param policy         开屏广告 Policy
         * @param adLoadCallback 请求过程回调
         */
        private void requestSplashAd(Activity context, String adId, SplashPolicy policy,
                                     AdRequestCallbacks.AdLoadCallback adLoadCallback) {
            // In test mode the splash test id replaces the caller's id.
            if (testMode) {
                adId = "GDT_TEST_SPLASH_POS_ID";
            }
            final String codeId = adId;
            ReaperLog.debugWithTag(logTag, "requestSplashAd codeId : " + codeId);
            SplashAdListener splashAdListener = policy.getListener();
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            // 开屏容器
            ViewGroup adContainer = policy.getAdContainer();

            // The adapter holds the container and shows into it after reporting the load. With a
            // null container the load is still reported, but showAd is never called.
            SplashAdapter splashAdapter = new SplashAdapter(splashAdListener, adInfo, context, policy,
                    adContainer, adLoadCallback);

            // The inherited timeoutMillis is cast to int and passed as the SDK's fetch timeout.
            // For example, 3000 stays 3000.
            splashAd = new SplashAD(context, codeId, splashAdapter, (int) timeoutMillis);
            // Loads without showing, so the host learns the result before anything appears.
            // Showing happens in SplashAdapter.onADLoaded.
            splashAd.fetchAdOnly();
        }

        /**
         * 开屏广告的适配器
         */
        public class SplashAdapter implements SplashADListener {
            public SplashAdListener splashAdListener;
            public AdInfoCache adInfo;
            public Activity context;
            public SplashPolicy policy;
            public ViewGroup adContainer;
            public AdRequestCallbacks.AdLoadCallback adLoadCallback;

            public SplashAdapter(SplashAdListener splashAdListener,
                                 AdInfoCache adInfo, Activity context,
                                 SplashPolicy policy, ViewGroup adContainer,
                                 AdRequestCallbacks.AdLoadCallback adLoadCallback) {
                this.splashAdListener = splashAdListener;
                this.adInfo = adInfo;
                this.context = context;
                this.policy = policy;
                this.adContainer = adContainer;
                this.adLoadCallback = adLoadCallback;
            }

            /**
             * expireTimestamp is only logged. A late load is marked expired and its stats are
             * reported, and nothing is shown. A timely first load reports success through
             * resultCallback and only then calls showAd. The adLoaded guard keeps a repeated load
             * event from reporting or showing a second time.
             */
            @Override
            public void onADLoaded(long expireTimestamp) {
                ReaperLog.debugWithTag(logTag, "requestSplashAd onAdLoaded expireTimestamp: " + expireTimestamp);
                adResolved = true;
                boolean timedOut = isTimedOut();
                if (timedOut) {
                    onAdExpiredSuccess();
                }
                // adInfo is attached in both cases, so the stats for a timed-out load also carry
                // this ad.
                adLoadCallback.setAdInfo(adInfo);
                if (timedOut) {
                    reportStat(adLoadCallback);
                    return;
                }
                if (!adLoaded) {
                    adLoaded = true;
                    adLoadCallback.setLoaded(true);
                    resultCallback.onResult(context, adLoadCallback.build());
                    if (adContainer != null) {
                        splashAd.showAd(adContainer);
                    }
                }
            }

            @Override
            public void onADPresent() {
                ReaperLog.debugWithTag(logTag, "requestSplashAd onADPresent "
                        + (adContainer == null ? "adContainer is null" : "adContainer not null"));
                if (adContainer != null) {
                    // Diagnostic only. It logs the container's size and visibility once the splash
                    // is on screen.
                    printSkipViewSize("adContainer", adContainer);
                }
            }

            @Override
            public void onADDismissed() {
                // The shared helper posts to the main thread and accepts a null listener.
                notifySplashAdDismiss(splashAdListener, adInfo);
            }

            @Override
            public void onNoAD(AdError error) {
                ReaperLog.errorWithTag(logTag, "requestSplashAd onNoAD, code : " + error.getErrorCode()
                        + " ,message : " + error.getErrorMsg());
                adResolved = true;
                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdLoadFailedCallback(context, error.getErrorCode(), error.getErrorMsg());
                }
            }

            @Override
            public void onADExposure() {
                ReaperLog.debugWithTag(logTag, "requestSplashAd onAdShow ");
                if (splashAdListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            splashAdListener.onSplashAdShow();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onSplashAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onSplashAdShow. uuid: " + adInfo.getUuid());
                }

                // 发送展示事件
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                // Every exposure event in this class uses showType 1, and every click event uses
                // clickType 1.
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onADClicked() {
                ReaperLog.debugWithTag(logTag, "requestSplashAd onAdClicked" + ",adInfo:" + adInfo);

                if (splashAdListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            splashAdListener.onSplashAdClick();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onSplashAdClick. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onSplashAdClick. uuid: " + adInfo.getUuid());
                }

                // 发送点击事件
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                // 上传数据到服务器
                EventTracker.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                ReaperLog.debugWithTag(logTag, "requestSplashAd onAdTick millisUntilFinished: " + millisUntilFinished);
            }
        }

        /**
         * 激励视频广告的适配器
         */
        public class RewardVideoAdapter implements RewardVideoADListener {
            public AdInfoCache adInfo;
            public RewardedVideoAdListener rewardedVideoAdListener;
            public AdRequestCallbacks.AdLoadCallback adLoadCallback;
            /**
             * Weak reference, so the adapter does not keep the Activity reachable.
             * activityRef.get() may return null by the time a result or failure is reported.
             */
            public WeakReference<Activity> activityRef;
            /**
             * Created only in onADLoad, and null before that. This is why onVideoCached checks it.
             */
            public SimpleRewardVideoCallBack rewardVideoAdCallback;

            public RewardVideoAdapter(AdInfoCache adInfo,
                                      RewardedVideoAdListener listener,
                                      AdRequestCallbacks.AdLoadCallback adLoadCallback,
                                      Activity activity) {
                this.adInfo = adInfo;
                this.rewardedVideoAdListener = listener;
                this.adLoadCallback = adLoadCallback;
                this.activityRef = new WeakReference<>(activity);
            }

            @Override
            public void onADLoad() {
                adResolved = true;
                boolean timedOut = isTimedOut();
                if (timedOut) {
                    onAdExpiredSuccess();
                }
                // Read from the requester's rewardVideoAd field, so it refers to the ad most
                // recently created by this requester.
                int eCPM = rewardVideoAd.getECPM();
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onADLoad. ECPM: " + eCPM);
                if (eCPM > 0) {
                    adInfo.setBiddingPrice(eCPM);
                }

                // The callback the app uses to show this ad and report bidding results.
                // isRewardedVideoAdLoaded always returns true, because the callback is only
                // created after a successful load.
                rewardVideoAdCallback = new SimpleRewardVideoCallBack() {
                    @Override
                    public boolean isAdValidity() {
                        return rewardVideoAd.isValid();
                    }

                    @Override
                    public void sendLossNotification(AdInfoCache lossAdInfo, int price,
                                                     int reason, String adnId) {
                        ReaperLog.debugWithTag(logTag, "requestRewardVideoAd#sendLossNotification price: " + price
                                + ", reason: " + reason + ", adnId: " + adnId);

                        HashMap<String, Object> lossMap = new HashMap<>();
                        lossMap.put("winPrice", price);
                        lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), reason));
                        lossMap.put("adnId", adnId);
                        rewardVideoAd.sendLossNotification(lossMap);
                    }

                    @Override
                    public void sendWinNotification(int price, int secondPrice,
                                                    String adnId,
                                                    int totalBids, int winnerBids) {
                        ReaperLog.debugWithTag(logTag, "requestRewardVideoAd#sendWinNotification price: " + price
                                + ", secondPrice: " + secondPrice);
                        HashMap<String, Object> winMap = new HashMap<>();
                        winMap.put("expectCostPrice", price);
                        winMap.put("highestLossPrice", secondPrice);
                        rewardVideoAd.sendWinNotification(winMap);
                    }

                    @Override
                    public void showRewardedVideoAd(Activity activity) {
                        ReaperLog.debugWithTag(logTag, "requestRewardVideoAd showRewardedVideoAd");
                        // The display is tracked immediately on the calling thread, while showAD
                        // is posted to the main thread with the Activity given by the caller.
                        EventTracker.getInstance().trackAppAdDisplay(appContext,
                                new ReaperAdParams(RewardVideoAdapter.this.adInfo));
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                rewardVideoAd.showAD(activity);
                            }
                        });
                    }

                    @Override
                    public boolean isRewardedVideoAdLoaded() {
                        return true;
                    }
                };
                rewardVideoAdCallback.registerAdInfo(adInfo);
                adLoadCallback.setAdInfo(adInfo);
                if (timedOut) {
                    reportStat(adLoadCallback);
                    return;
                }
                adLoadCallback.setLoaded(true);
                resultCallback.onResult(activityRef.get(), adLoadCallback.build());
            }

            @Override
            public void onVideoCached() {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onVideoCached");
                // Runs only when both the listener and the callback exist. A cache event arriving
                // before onADLoad is dropped.
                if (rewardedVideoAdListener != null && rewardVideoAdCallback != null) {
                    rewardVideoAdCallback.setRewardVideoCached(rewardedVideoAdListener);
                }
            }

            @Override
            public void onADShow() {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onADShow");
                if (rewardedVideoAdListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            rewardedVideoAdListener.onAdShow();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                }

                // 发送展示事件
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onReward");
                if (rewardedVideoAdListener != null) {
                    // Called on the SDK's callback thread, not posted. Every reward is reported as
                    // verified with 0 and an empty string, and the SDK's map is not read.
                    rewardedVideoAdListener.onRewardVerify(true, 0, "");
                }
            }

            @Override
            public void onADClick() {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onAdClick");
                if (rewardedVideoAdListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            // A click is reported to the app as onAdVideoBarClick on the reward
                            // listener.
                            rewardedVideoAdListener.onAdVideoBarClick();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdClick. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdClick. uuid: " + adInfo.getUuid());
                }
                // 发送点击事件
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                // 上传数据到服务器
                EventTracker.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onVideoComplete() {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onVideoComplete");
            }

            @Override
            public void onADClose() {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onAdClose");
                if (rewardedVideoAdListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            rewardedVideoAdListener.onAdClose();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdClose. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdClose. uuid: " + adInfo.getUuid());
                }
            }

            @Override
            public void onError(AdError adError) {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd onError"
                        + " errorCode=" + adError.getErrorCode()
                        + " errorMsg = " + adError.getErrorMsg());
                adResolved = true;
                if (isTimedOut()) {
                    onRequestFailedExpired();
                    return;
                }
                // This failure path, shared with both interstitial handlers, passes a fixed status
                // name and the SDK code as a string. The banner, native, express and splash paths
                // use onAdLoadFailedCallback with the numeric code instead.
                onAdRequestFailedCallback(activityRef.get(), "AD_LOAD_FAILED_ON_TIME",
                        String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
            }
        }

        /**
         * 广点通原生自渲染广告回调监听器
         */
        public class NativeUnifiedLoadListener implements NativeADUnifiedListener {
            public Activity context;
            public NativePolicy nativePolicy;
            public AdRequestCallbacks.AdLoadCallback adLoadCallback;

            public NativeUnifiedLoadListener(Activity context,
                                             NativePolicy nativePolicy,
                                             AdRequestCallbacks.AdLoadCallback adLoadCallback) {
                this.context = context;
                this.nativePolicy = nativePolicy;
                this.adLoadCallback = adLoadCallback;
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADDataList) {
                // Each returned item is parsed into its own AdInfoCache with no appInfo. Only
                // these parsed objects are passed to adLoadCallback, and the SDK data objects are
                // not stored anywhere.
                adResolved = true;
                if (null == nativeUnifiedADDataList || nativeUnifiedADDataList.isEmpty()) {
                    onNoAdSuccess(context);
                    return;
                }
                boolean timedOut = isTimedOut();
                if (timedOut) {
                    onAdExpiredSuccess();
                }
                for (NativeUnifiedADData nativeUnifiedADData : nativeUnifiedADDataList) {
                    AdInfoCache adInfo = adRequest.buildAdRequest();
                    parseNativeAd(nativeUnifiedADData, adInfo, null);
                    adLoadCallback.setAdInfo(adInfo);
                }
                // A late batch is still parsed and its stats reported, but onResult is not called.
                if (timedOut) {
                    reportStat(adLoadCallback);
                    return;
                }
                adLoadCallback.setLoaded(true);
                resultCallback.onResult(context, adLoadCallback.build());
            }

            @Override
            public void onNoAD(AdError adError) {
                adResolved = true;
                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdLoadFailedCallback(context, adError.getErrorCode(), adError.getErrorMsg());
                }
            }
        }

        /**
         * 激励插屏广告代理
         */
        public class RewardInteractionAdHandler implements UnifiedInterstitialADListener {
            public UnifiedInterstitialAD interstitialAd;
            /**
             * Created in onADReceive. onVideoCached before then does nothing, because it checks
             * this field for null.
             */
            public SimpleRewardVideoCallBack rewardCallback;
            public RewardedVideoAdListener rewardListener;
            public AdInfoCache adInfo;
            public AdRequestCallbacks.AdLoadCallback requestCallback;
            public WeakReference<Activity> activityRef;

            public RewardInteractionAdHandler(RewardedVideoAdListener listener, AdInfoCache adInfo,
                                              AdRequestCallbacks.AdLoadCallback adLoadCallback,
                                              Activity context) {
                this.rewardListener = listener;
                this.adInfo = adInfo;
                this.requestCallback = adLoadCallback;
                this.activityRef = new WeakReference<>(context);
            }

            @Override
            public void onADClicked() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onAdClicked");
                if (rewardListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            // Clicks, closes and exposures go through the reward listener, so the
                            // app handles this interstitial like a reward video.
                            rewardListener.onAdVideoBarClick();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                }
                // 发送点击事件
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                // 上传数据到服务器
                EventTracker.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onADClosed() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onADClosed");
                if (rewardListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            rewardListener.onAdClose();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
                }

                // The SDK ad is destroyed as soon as it is closed. The posted listener call does
                // not touch it.
                interstitialAd.destroy();
            }

            @Override
            public void onADExposure() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onADExposure");
                if (rewardListener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            rewardListener.onAdShow();
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                }
                // 发送展示事件
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onADLeftApplication() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onADLeftApplication adInfo: " + adInfo);
            }

            @Override
            public void onADOpened() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onADOpened adInfo: " + adInfo);
            }

            @Override
            public void onADReceive() {
                adResolved = true;
                boolean timedOut = isTimedOut();
                if (timedOut) {
                    onAdExpiredSuccess();
                }

                // Same handling as the other priced formats. A late ad with a positive eCPM is
                // reported lost with reason 101, both to the SDK and to the server, with its own
                // eCPM as the win price.
                int eCPM = interstitialAd.getECPM();
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onADReceive. ECPM: " + eCPM);
                if (eCPM > 0) {
                    adInfo.setBiddingPrice(eCPM);

                    if (timedOut) {
                        // 通知广点通竞败信息
                        ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onADReceive. sendLossNotification ECPM: " + eCPM);
                        HashMap<String, Object> lossMap = new HashMap<>();
                        lossMap.put("winPrice", eCPM);
                        lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), 101));
                        lossMap.put("adnId", "");
                        interstitialAd.sendLossNotification(lossMap);

                        // 通知服务端竞败
                        EventTracker.getInstance().trackAdBidding(appContext, new AdLossEvent(adInfo, 101));
                    }
                }
                rewardCallback = new SimpleRewardVideoCallBack() {
                    @Override
                    public boolean isAdValidity() {
                        return interstitialAd.isValid();
                    }

                    @Override
                    public void sendLossNotification(AdInfoCache lossAdInfo, int price, int reason, String adnId) {
                        ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd#sendLossNotification price: "
                                + price + ", reason: " + reason + ", adnId: " + adnId);

                        HashMap<String, Object> lossMap = new HashMap<>();
                        lossMap.put("winPrice", price);
                        lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), reason));
                        lossMap.put("adnId", adnId);
                        interstitialAd.sendLossNotification(lossMap);
                    }

                    @Override
                    public void sendWinNotification(int price, int secondPrice, String adnId,
                                                    int totalBids, int winnerBids) {
                        ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd#sendWinNotification price: "
                                + price + ", secondPrice: " + secondPrice);

                        HashMap<String, Object> winMap = new HashMap<>();
                        winMap.put("expectCostPrice", price);
                        winMap.put("highestLossPrice", secondPrice);
                        interstitialAd.sendWinNotification(winMap);
                    }

                    @Override
                    public void showRewardedVideoAd(final Activity context) {
                        ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd showRewardedVideoAd");
                        EventTracker.getInstance().trackAppAdDisplay(appContext,
                                new ReaperAdParams(RewardInteractionAdHandler.this.adInfo));
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                // Mute is read at show time, not at load. The options are applied
                                // just before showFullScreenAD, in the same main-thread task.
                                boolean isMute = isMuteEnabled();
                                VideoOption option = new VideoOption.Builder()
                                        .setAutoPlayMuted(isMute)
                                        .setDetailPageMuted(isMute)
                                        .build();
                                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd showRewardedVideoAd setAutoPlayMuted: " + isMute);
                                interstitialAd.setVideoOption(option);
                                //弹出激励插屏
                                interstitialAd.showFullScreenAD(context);
                            }
                        });
                    }

                    @Override
                    public boolean isRewardedVideoAdLoaded() {
                        return true;
                    }
                };
                rewardCallback.registerAdInfo(adInfo);
                requestCallback.setAdInfo(adInfo);

                if (timedOut) {
                    reportStat(requestCallback);
                    return;
                }
                requestCallback.setLoaded(true);
                resultCallback.onResult(activityRef.get(), requestCallback.build());
            }

            @Override
            public void onNoAD(AdError adError) {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onError : code : " + adError.getErrorCode()
                        + " ,message : " + adError.getErrorMsg());

                adResolved = true;

                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdRequestFailedCallback(activityRef.get(),
                            "AD_LOAD_FAILED_ON_TIME",
                            String.valueOf(adError.getErrorCode()),
                            adError.getErrorMsg());
                }
            }

            @Override
            public void onRenderFail() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onRenderFail");
            }

            @Override
            public void onRenderSuccess() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onRenderSuccess");
            }

            @Override
            public void onVideoCached() {
                ReaperLog.debugWithTag(logTag, "requestRewardInteractionExpressAd onVideoCached");
                if (rewardListener != null && rewardCallback != null) {
                    rewardCallback.setRewardVideoCached(rewardListener);
                }
            }

            /**
             * Must be called right after construction. onADReceive, onADClosed and the callback
             * all use this field.
             */
            public void setInterstitialAd(UnifiedInterstitialAD interstitialAd) {
                this.interstitialAd = interstitialAd;
            }
        }

        /**
         * 插屏的广告适配器
         */
        public class InteractionExpressAdHandler implements UnifiedInterstitialADListener {
            /**
             * Created in onADReceive. Click, close and show events posted before then pass null to
             * the app. onRenderFail drops its event while this is null, and checkRenderSuccess
             * waits for it.
             */
            public GDTInteractionExpressAdCallBack interactionCallback;
            public UnifiedInterstitialAD interstitialAd;
            /**
             * Set by requestInteractionExpressAd, and read on the main thread when the ad is
             * shown.
             */
            public boolean fullScreen;
            public InteractionExpressAdListener listener;
            public AdInfoCache adInfo;
            public AdRequestCallbacks.AdLoadCallback requestCallback;
            public WeakReference<Activity> activityRef;

            public InteractionExpressAdHandler(InteractionExpressAdListener listener,
                                               AdInfoCache adInfo,
                                               AdRequestCallbacks.AdLoadCallback adLoadCallback,
                                               Activity context) {
                this.listener = listener;
                this.adInfo = adInfo;
                this.requestCallback = adLoadCallback;
                this.activityRef = new WeakReference<>(context);
            }

            @Override
            public void onADClicked() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onAdClicked");
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdClicked(interactionCallback);
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                }

                // 发送点击事件
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                // 上传数据到服务器
                EventTracker.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onADClosed() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onADClosed");
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdClosed(interactionCallback);
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
                }

                // The SDK ad is destroyed on close, after the close is posted to the app.
                interstitialAd.destroy();
            }

            @Override
            public void onADExposure() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onADExposure");
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdShow(interactionCallback);
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                }
                // 发送展示事件
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onADLeftApplication() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onADLeftApplication adInfo: " + adInfo);
            }

            @Override
            public void onADOpened() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onADOpened adInfo: " + adInfo);
            }

            @Override
            public void onADReceive() {
                adResolved = true;
                boolean timedOut = isTimedOut();
                if (timedOut) {
                    onAdExpiredSuccess();
                }

                int eCPM = interstitialAd.getECPM();
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onADReceive. ECPM: " + eCPM);
                if (eCPM > 0) {
                    adInfo.setBiddingPrice(eCPM);

                    if (timedOut) {
                        // 通知广点通竞败信息
                        ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onADReceive. sendLossNotification ECPM: " + eCPM);
                        HashMap<String, Object> lossMap = new HashMap<>();
                        lossMap.put("winPrice", eCPM);
                        lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), 101));
                        lossMap.put("adnId", "");
                        interstitialAd.sendLossNotification(lossMap);

                        // 通知服务端竞败
                        EventTracker.getInstance().trackAdBidding(appContext, new AdLossEvent(adInfo, 101));
                    }
                }

                // Filled from adInfo after the price above is recorded. getAdInfo and getUUID
                // answer from this object.
                AdInfoBase adInfoBase = new AdInfoBase();
                adInfoBase.setParams(adInfo);

                interactionCallback = new GDTInteractionExpressAdCallBack() {

                    @Override
                    public AdInfoBase getAdInfo() {
                        return adInfoBase;
                    }

                    @Override
                    public String getUUID() {
                        return adInfoBase.getUuid();
                    }

                    @Override
                    public boolean isAdValidity() {
                        return interstitialAd.isValid();
                    }

                    @Override
                    public void releaseAd() {
                        ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd releaseAd");
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd releaseAd isDestroyed ignore");
                            return;
                        }
                        interstitialAd.destroy();
                    }

                    @Override
                    public void renderView() {
                        ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd render");
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd render isDestroyed ignore");
                        }
                    }

                    @Override
                    public void sendLossNotification(AdInfoCache lossAdInfo, int price, int reason, String adnId) {
                        ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd#sendLossNotification price: "
                                + price + ", reason: " + reason + ", adnId: " + adnId);

                        HashMap<String, Object> lossMap = new HashMap<>();
                        lossMap.put("winPrice", price);
                        lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), reason));
                        lossMap.put("adnId", adnId);
                        interstitialAd.sendLossNotification(lossMap);
                    }

                    @Override
                    public void sendWinNotification(int price, int secondPrice, String adnId,
                                                    int totalBids, int winnerBids) {
                        ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd#sendWinNotification price: "
                                + price + ", secondPrice: " + secondPrice);

                        HashMap<String, Object> winMap = new HashMap<>();
                        winMap.put("expectCostPrice", price);
                        winMap.put("highestLossPrice", secondPrice);
                        interstitialAd.sendWinNotification(winMap);
                    }

                    @Override
                    public boolean showInteractionAd(final Activity context) {
                        ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd showInteractionAd");
                        // Returns false only when the requester is destroyed. true means the show
                        // was queued on the main thread, not that the ad has appeared.
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd showInteractionAd isDestroyed ignore");
                            return false;
                        }

                        // 上报数据
                        EventTracker.getInstance().trackAppAdDisplay(appContext,
                                new ReaperAdParams(InteractionExpressAdHandler.this.adInfo));

                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                // fullScreen is read when the task runs, and picks
                                // showFullScreenAD or show to match the load call.
                                if (fullScreen) {
                                    interstitialAd.showFullScreenAD(context);
                                    return;
                                }
                                interstitialAd.show(context);
                            }
                        });
                        return true;
                    }
                };
                interactionCallback.registerAdInfo(adInfo);
                requestCallback.setAdInfo(adInfo);

                if (timedOut) {
                    reportStat(requestCallback);
                    return;
                }
                requestCallback.setLoaded(true);
                resultCallback.onResult(activityRef.get(), requestCallback.build());
            }

            @Override
            public void onNoAD(AdError adError) {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onError : code : " + adError.getErrorCode()
                        + " ,message : " + adError.getErrorMsg());

                adResolved = true;

                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdRequestFailedCallback(activityRef.get(), "AD_LOAD_FAILED_ON_TIME",
                            String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                }
            }

            @Override
            public void onRenderFail() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onRenderFail");

                // A render failure before onADReceive has no callback to report against, so it is
                // dropped.
                if (interactionCallback == null) {
                    ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onRenderFail "
                            + "interactionExpressAdCallBack is null");
                    return;
                }

                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            // The app gets an empty message and code 0, and the render event gets
                            // empty result values.
                            listener.onRenderFail(interactionCallback, "", 0);
                            ReaperLog.debugWithTag(logTag, "reaper_callback onRenderFail. uuid: " + adInfo.getUuid());
                        }
                    });
                }

                // 发送广告渲染事件
                AdRenderEvent renderEvent = new AdRenderEvent(interactionCallback.getStartRenderTime(), adInfo);
                renderEvent.setResult("", "");
                EventTracker.getInstance().trackAdRender(appContext, renderEvent);
            }

            @Override
            public void onRenderSuccess() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onRenderSuccess");
                // Render success can arrive before onADReceive builds the callback, so
                // checkRenderSuccess retries until the callback exists. The render event, by
                // contrast, is only sent if the callback already exists at this moment.
                checkRenderSuccess();

                // 发送广告渲染事件
                GDTInteractionExpressAdCallBack renderCallback = interactionCallback;
                if (renderCallback != null) {
                    AdRenderEvent renderEvent = new AdRenderEvent(renderCallback.getStartRenderTime(), adInfo);
                    renderEvent.markOk();
                    EventTracker.getInstance().trackAdRender(appContext, renderEvent);
                }
            }

            @Override
            public void onVideoCached() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onVideoCached");
            }

            public void setFullScreen(boolean fullScreen) {
                this.fullScreen = fullScreen;
            }

            public void setInterstitialAd(UnifiedInterstitialAD interstitialAd) {
                this.interstitialAd = interstitialAd;
            }

            /**
             * Re-posts itself every 100 ms while interactionCallback is null, then calls
             * setRenderSuccess once with the listener. For example, a callback created 250 ms
             * after the first check is found on the third retry, at about 300 ms.
             */
            private void checkRenderSuccess() {
                ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd checkRenderSuccess");
                GDTInteractionExpressAdCallBack callBack = interactionCallback;
                if (callBack == null) {
                    ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd onRenderSuccess "
                            + "interactionExpressAdCallBack is null");
                    // 回调可能尚未创建，100 ms 后再次检查
                    DelayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkRenderSuccess();
                        }
                    }, 100L);
                    return;
                }

                callBack.setRenderSuccess(listener);
            }
        }

        /**
         * 横幅广告适配器
         */
        public class BannerAdHandler implements UnifiedBannerADListener {
            public BannerExpressAdCallBack bannerCallback;
            /**
             * Set through setBannerView before loadAD. onADReceive, onADClosed and the callback
             * all read it.
             */
            public UnifiedBannerView bannerView;
            public BannerAdListener listener;
            public AdInfoCache adInfo;
            public AdRequestCallbacks.AdLoadCallback requestCallback;
            public WeakReference<Activity> activityRef;

            public BannerAdHandler(BannerAdListener listener, AdInfoCache adInfo,
                                   AdRequestCallbacks.AdLoadCallback adLoadCallback,
                                   Activity context) {
                this.listener = listener;
                this.adInfo = adInfo;
                this.requestCallback = adLoadCallback;
                this.activityRef = new WeakReference<>(context);
            }

            @Override
            public void onADClicked() {
                ReaperLog.debugWithTag(logTag, "requestBannerAd onAdClicked adInfo: " + adInfo);
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onBannerAdClick(bannerCallback);
                            ReaperLog.debugWithTag(logTag, "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onBannerAdClick. uuid: " +
                            adInfo.getUuid());
                }

                // 发送点击事件
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                // 上传数据到服务器
                EventTracker.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onADClosed() {
                ReaperLog.debugWithTag(logTag, "requestBannerAd onADClosed");
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onDislike(bannerCallback, "");
                            ReaperLog.debugWithTag(logTag, "reaper_callback onDislike. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onDislike. uuid: " +
                            adInfo.getUuid());
                }

                // The banner is destroyed once the user closes it. The close is reported to the
                // app as a dislike with an empty reason.
                bannerView.destroy();
            }

            @Override
            public void onADExposure() {
                ReaperLog.debugWithTag(logTag, "requestBannerAd onADExposure");
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onBannerAdShow(bannerCallback);
                            ReaperLog.debugWithTag(logTag, "reaper_callback onBannerAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onBannerAdShow. uuid: " +
                            adInfo.getUuid());
                }

                // 发送广告曝光事件
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onADLeftApplication() {
                AdRewardHelper.onAdLeftApplication(appContext, null);
                ReaperLog.debugWithTag(logTag, "requestBannerAd onADLeftApplication adInfo: " + adInfo);
            }

            @Override
            public void onADReceive() {
                adResolved = true;
                boolean timedOut = isTimedOut();
                if (timedOut) {
                    onAdExpiredSuccess();
                }
                ReaperLog.debugWithTag(logTag, "requestBannerAd onADReceive ");

                AdInfoBase adInfoBase = new AdInfoBase();
                adInfoBase.setParams(adInfo);

                // Same timeout handling as the interstitials. A late banner with a positive eCPM
                // is reported lost with reason 101 to the SDK view and to the server.
                int eCPM = bannerView.getECPM();
                ReaperLog.debugWithTag(logTag, "requestBannerAd onADReceive. ECPM: " + eCPM);
                if (eCPM > 0) {
                    adInfo.setBiddingPrice(eCPM);

                    if (timedOut) {
                        // 通知广点通竞败信息
                        ReaperLog.debugWithTag(logTag, "requestBannerAd onADReceive. sendLossNotification ECPM: " + eCPM);
                        HashMap<String, Object> lossMap = new HashMap<>();
                        lossMap.put("winPrice", eCPM);
                        lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), 101));
                        lossMap.put("adnId", "");
                        bannerView.sendLossNotification(lossMap);

                        // 通知服务端竞败
                        EventTracker.getInstance().trackAdBidding(appContext, new AdLossEvent(adInfo, 101));
                    }
                }

                bannerCallback = new BannerExpressAdCallBack() {
                    @Override
                    public AdInfoBase getAdInfo() {
                        ReaperLog.debugWithTag(logTag, "requestBannerAd bannerExpressAdCallBack.getAdInfo");
                        return adInfoBase;
                    }

                    @Override
                    public View getExpressAdView() {
                        // The SDK banner view itself is returned as the ad view. It is not wrapped
                        // the way native express views are.
                        return bannerView;
                    }

                    @Override
                    public String getUUID() {
                        ReaperLog.debugWithTag(logTag, "requestBannerAd bannerExpressAdCallBack.getUUID");
                        return adInfoBase.getUuid();
                    }

                    @Override
                    public boolean isAdValidity() {
                        return bannerView.isValid();
                    }

                    @Override
                    public void releaseAd() {
                        bannerView.destroy();
                    }

                    @Override
                    public void renderView() {
                        ReaperLog.debugWithTag(logTag, "requestBannerAd bannerExpressAdCallBack.renderView");
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(logTag, "requestBannerAd bannerExpressAdCallBack.render isDestroyed ignore");
                            return;
                        }

                        // No SDK render call is made here. It only posts onRenderSuccess with the
                        // banner view to the listener.
                        if (BannerAdHandler.this.listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    BannerAdHandler.this.listener.onRenderSuccess(bannerCallback, bannerView);
                                    ReaperLog.debugWithTag(logTag, "reaper_callback onRenderSuccess. uuid: "
                                            + BannerAdHandler.this.adInfo.getUuid());
                                }
                            });
                            return;
                        }
                        ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onRenderSuccess. uuid: "
                                + BannerAdHandler.this.adInfo.getUuid());
                    }

                    @Override
                    public void sendLossNotification(AdInfoCache lossAdInfo, int price, int reason, String adnId) {
                        ReaperLog.debugWithTag(logTag, "requestBannerAd#sendLossNotification price: " + price
                                + ", reason: " + reason + ", adnId: " + adnId);

                        HashMap<String, Object> lossMap = new HashMap<>();
                        lossMap.put("winPrice", price);
                        lossMap.put("lossReason", LossReasonMapper.getPlatformAdType(getSdkName(), reason));
                        lossMap.put("adnId", adnId);
                        bannerView.sendLossNotification(lossMap);
                    }

                    @Override
                    public void sendWinNotification(int price, int secondPrice, String adnId,
                                                    int totalBids, int winnerBids) {
                        ReaperLog.debugWithTag(logTag, "requestBannerAd#sendWinNotification price: " + price
                                + ", secondPrice: " + secondPrice);

                        HashMap<String, Object> winMap = new HashMap<>();
                        winMap.put("expectCostPrice", price);
                        winMap.put("highestLossPrice", secondPrice);
                        bannerView.sendWinNotification(winMap);
                    }

                    // The dislike context is only logged. Banner closes reach the app through
                    // onADClosed instead.
                    @Override
                    public void setDislikeContext(Activity context) {
                        ReaperLog.debugWithTag(logTag, "requestBannerAd#setDislikeContext activity : " + context);
                    }

                    @Override
                    public void setDislikeContext(Activity context, OnDislikeListener onDislikeListener) {
                        ReaperLog.debugWithTag(logTag, "requestBannerAd#setDislikeContext activity : "
                                + context + ", listener: " + onDislikeListener);
                    }
                };
                bannerCallback.registerAdInfo(adInfo);
                requestCallback.setAdInfo(adInfo);

                if (timedOut) {
                    reportStat(requestCallback);
                    return;
                }
                requestCallback.setLoaded(true);
                resultCallback.onResult(activityRef.get(), requestCallback.build());
            }

            @Override
            public void onNoAD(AdError adError) {
                ReaperLog.errorWithTag(logTag, "requestBannerAd onNoAD, code : " + adError.getErrorCode()
                        + " ,message : " + adError.getErrorMsg());

                adResolved = true;

                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdLoadFailedCallback(activityRef.get(),
                            adError.getErrorCode(),
                            adError.getErrorMsg());
                }
            }

            public void setBannerView(UnifiedBannerView bannerView) {
                this.bannerView = bannerView;
            }
        }
    }
}
