/*
 * Wraps the JAD ad SDK for the mediation layer. updateConfig starts the SDK's asynchronous init,
 * and the volatile ready flag records whether it succeeded. createRequester hands out one
 * JDAdRequester per ad request; its doRequest waits briefly for ready, then picks a request method
 * from the request's adsAdvType and policy type, unwrapping a bundled SupperPolicy when needed.
 * Each request method builds a JADSlot from a real or test slot id and a resolved size, then
 * starts a load. Bridge listeners turn SDK load, exposure, click, close and render events into
 * main-thread calls on the app's listener and into AdEventBus tracking events.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdClickEvent;
import com.norrinix.AdEventBus;
import com.norrinix.AdFailureReport;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.AdShowEvent;
import com.norrinix.DensityUtils;
import com.norrinix.ErrorUtil;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.Scheduler;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.ReaperLocation;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.BannerExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.listener.SimpleNativeVideoAdCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.BannerPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.jd.ad.sdk.banner.JADBanner;
import com.jd.ad.sdk.banner.JADBannerListener;
import com.jd.ad.sdk.bl.initsdk.JADInitCallback;
import com.jd.ad.sdk.bl.initsdk.JADPrivateController;
import com.jd.ad.sdk.bl.initsdk.JADYunSdk;
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig;
import com.jd.ad.sdk.dl.baseinfo.JADLocation;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.feed.JADFeed;
import com.jd.ad.sdk.feed.JADFeedListener;
import com.jd.ad.sdk.interstitial.JADInterstitial;
import com.jd.ad.sdk.interstitial.JADInterstitialListener;
import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.splash.JADSplash;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 京东联盟广告的SDK封装.
 */
public class JDSDKWrapper extends RequestSDKWrapper {

    /**
     * Static, so every wrapper instance shares it. It holds the default string only until
     * updateConfig replaces it with the version the JAD SDK reports. getSdkVersion returns it, and
     * init failure reports copy it.
     */
    public static String sdkVersion = "1.2.6";
    /**
     * Built once from sdkVersion when the class loads. It goes stale unless it is rebuilt after
     * sdkVersion changes, so updateConfig reassigns both together.
     */
    public static String logTag = "JDSDKWrapper" + "_" + sdkVersion;

    /**
     * Static and shared by all instances. When true, initSdk is given a fixed test app id and
     * every request method swaps its slot id for a fixed test slot id.
     */
    public static boolean testMode = false;
    /**
     * Written from the SDK's init callback and polled by requester threads in waitForInit.
     * Volatile makes the success write visible to those threads without locking. Each initSdk call
     * resets it to false.
     */
    public volatile boolean ready = false;

    public JDSDKWrapper(Context appContext) {
        super(appContext);
    }

    @Override
    public void updateConfig(Map<String, Object> args) {
        // The SDK's own version string replaces the default, so log tags and failure reports name
        // the library that is actually loaded.
        sdkVersion = JADYunSdk.getSDKVersion();

        logTag = "JDSDKWrapper" + "_" + sdkVersion;

        // 测试模式一旦开启便保持开启
        testMode = testMode | Device.isTestDevice(getSdkName());
        ReaperLog.debugWithTag(logTag, "init. TEST_MODE: " + testMode);

        // The cast requires a String value; any other type throws ClassCastException out of
        // updateConfig. A missing key yields null, which goes into the SDK config unchanged unless
        // test mode replaces it.
        String appId = (String) args.get("app_id");
        if (testMode) {
            appId = "JD_TEST_APP_ID";
        }

        ReaperLog.debugWithTag(logTag, "JDAd has init appId: " + appId);
        // Init runs again on every updateConfig call, so ready drops to false until the new
        // asynchronous init succeeds. Requests made in that window wait in waitForInit.
        initSdk(appId);
    }

    /**
     * Starts SDK init without blocking. Success and failure arrive later through the callback, and
     * only onInitSuccess sets ready. A failure leaves ready false, so every later request spends
     * the full wait in waitForInit before going ahead.
     */
    private void initSdk(final String appId) {
        // 异步初始化，成功后才置为可用
        ready = false;
        try {
            // Precondition: appContext's application context must be an android.app.Application,
            // or the cast throws; that throw is caught below along with anything asyncInit throws
            // synchronously.
            JADYunSdk.asyncInit((Application) appContext.getApplicationContext(), buildConfig(appId),
                    new JADInitCallback() {
                        @Override
                        public void onInitFailure(int code, String msg) {
                            // Failure path: ready stays false and a failure report is tracked
                            // under this wrapper's source name and SDK version.
                            ReaperLog.errorWithTag(getLogTag(), "JAD has init failed. code: " + code + ", msg: " + msg);

                            AdFailureReport failureReport = new AdFailureReport();
                            failureReport.adSourceName = JDSDKWrapper.this.getSdkName();
                            failureReport.sdkVersion = JDSDKWrapper.this.getSdkVersion();
                            // startTime is an inherited field, so the reported use time is the
                            // milliseconds elapsed since it was set.
                            failureReport.sourceUseTime = System.currentTimeMillis() - startTime;
                            // SDK code and message go into the report as one string. Example: code
                            // 5 with msg "x" becomes "code: 5, msg: x".
                            failureReport.markFailed("code: " + code + ", msg: " + msg);
                            AdEventBus.getInstance().trackInitUnionSdk(appContext, failureReport);
                        }

                        @Override
                        public void onInitSuccess() {
                            ReaperLog.debugWithTag(getLogTag(), "JDAd has init success appId: " + appId);
                            // ready is set before reportSdkInfo runs, so anything triggered by the
                            // report already sees the SDK as initialized.
                            ready = true;
                            JDSDKWrapper.this.reportSdkInfo();
                        }
                    });
        } catch (Throwable t) {
            // A synchronous throw, including the Application cast above, is only printed. ready
            // stays false, and no failure report is sent because onInitFailure never runs in that
            // case.
            t.printStackTrace();
        }

    }

    /**
     * Builds the init config. The privacy controller defers location permission and location data
     * to ReaperCustomController and the OAID to Device. SDK logging follows ReaperLog.debuggable
     * as it is at build time; later changes do not reach the SDK.
     */
    private JADYunSdkConfig buildConfig(String appId) {
        return new JADYunSdkConfig.Builder()
                .setAppId(appId)
                .setPrivateController(new JADPrivateController() {
                    @Override
                    public boolean isCanUseLocation() {
                        // The host app decides whether the SDK may use location; this wrapper adds
                        // no rule of its own.
                        return ReaperCustomController.isCanUseLocation();
                    }

                    @Override
                    public JADLocation getLocation() {
                        // When the host provides a location, only latitude and longitude are
                        // copied, and the third argument is fixed at 0. With no host location, the
                        // default JADPrivateController behaviour is used.
                        ReaperLocation location = ReaperCustomController.getReaperLocation();
                        if (location != null) {
                            return new JADLocation(location.getLatitude(), location.getLongitude(), 0);
                        }
                        return super.getLocation();
                    }

                    public String getOaid() {
                        // The SDK takes its OAID from Device instead of reading one itself.
                        return Device.getOaid();
                    }

                })
                .setEnableLog(ReaperLog.debuggable)
                .build();
    }

    @Override
    public String getSdkName() {
        // "jd" is used as adSourceName in failure reports and is passed to Device.isTestDevice to
        // decide test mode.
        return "jd";
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Left empty: changes to personalised-ad settings are not passed on to the SDK.
     */
    @Override
    public void onPersonalAdsChanged() {
    }


    @Override
    public boolean isSupportVideo() {
        // Reports no video support to the mediation layer. Native video events still reach apps
        // through requestAd's relay.
        return false;
    }

    @Override
    public boolean isInitialized() {
        // True once the SDK's async init has succeeded (ready).
        return ready;
    }

    /**
     * Preload is not supported; preloadAd below is accordingly empty.
     */
    public boolean isSupportPreload() {
        return false;
    }

    @Override
    public void setDownloadCallback(ReaperLogger callback) {
    }

    /**
     * No-op, which matches isSupportPreload returning false.
     */
    @Override
    public void preloadAd(AdInfoCache adInfo, StringSet stringSet) throws Exception {
    }

    /**
     * Requests no ad. It only relays video playback action codes to a SimpleNativeVideoAdCallBack
     * stored on adInfo, and it always returns null.
     */
    @Override
    public AdResponse requestAd(int actionWhat, AdInfoCache adInfo) throws Exception {
        AdCallBack adCallBack = adInfo.getAdCallBack();
        if (adCallBack instanceof SimpleNativeVideoAdCallBack) {
            // Each value is read from adInfo's cache, and a missing key gives 0. Unboxing casts
            // need the exact box type: position must be stored as a Long, and the two codes as
            // Integers, or a ClassCastException is thrown. Example: a stored 1500L gives position
            // 1500.
            Object positionObj = adInfo.getCacheValue("position");
            long position = positionObj != null ? (long) positionObj : 0;
            Object errorCodeObj = adInfo.getCacheValue("errorCode");
            int errorCode = errorCodeObj != null ? (int) errorCodeObj : 0;
            Object extraCodeObj = adInfo.getCacheValue("extraCode");
            int extraCode = extraCodeObj != null ? (int) extraCodeObj : 0;
            // Codes 21 to 25, 28 and 29 each map to one callback; any other code, including 26 and
            // 27, does nothing. Example: actionWhat 29 with no "errorCode" cached calls
            // onVideoError(position, 0, extraCode).
            switch (actionWhat) {
                case 21:
                    // 回调视频开始
                    ((SimpleNativeVideoAdCallBack) adCallBack).onVideoAdStartPlay(position);
                    break;
                case 22:
                    // 回调视频暂停
                    ((SimpleNativeVideoAdCallBack) adCallBack).onVideoAdPaused(position);
                    break;
                case 23:
                    // 回调视频重新播放
                    ((SimpleNativeVideoAdCallBack) adCallBack).onVideoAdContinuePlay(position);
                    break;
                case 24:
                    // 回调视频中间
                    ((SimpleNativeVideoAdCallBack) adCallBack).onVideoMiddle(position);
                    break;
                case 25:
                    // 回调视频播放完成
                    ((SimpleNativeVideoAdCallBack) adCallBack).onVideoComplete(position);
                    break;
                case 28:
                    // 回调视频加载
                    ((SimpleNativeVideoAdCallBack) adCallBack).onVideoLoad();
                    break;
                case 29:
                    // 回调视频播放错误
                    ((SimpleNativeVideoAdCallBack) adCallBack).onVideoError(position, errorCode, extraCode);
                    break;
            }
        }
        // Null on every path, including when the callback is not a SimpleNativeVideoAdCallBack.
        return null;
    }

    /**
     * Empty: loading goes through createRequester and JDAdRequester.doRequest instead.
     */
    @Override
    public void loadAd(AdInfoCache adInfo, StringSet stringSet) throws Exception {

    }

    /**
     * Synchronized on the wrapper instance. Each call returns a new requester bound to this
     * wrapper's ready flag and appContext.
     */
    @Override
    public synchronized AsyncAdRequester createRequester(AdRequest adRequest,
                                                         AdRequestListener requestListener) {
        return new JDAdRequester(adRequest, requestListener);
    }

    /**
     * Inner (non-static), so it reads the outer wrapper's ready, appContext and testMode.
     * adRequest, resultCallback, adResolved and timeoutMillis are inherited from AsyncAdRequester.
     */
    public class JDAdRequester extends AsyncAdRequester {

        public JDAdRequester(AdRequest adRequest, AdRequestListener requestListener) {
            super(adRequest, requestListener);
        }

        /**
         * Blocks the calling thread for up to 60 sleeps of 50 ms each, about 3 s. It returns as
         * soon as it sees ready as true. On timeout it logs and returns, and doRequest goes ahead
         * anyway. An interrupt only cuts short the current sleep; the loop keeps counting.
         * Example: if ready turns true at 120 ms, the checks at 50 and 100 ms fail, and the loop
         * exits after the third sleep.
         */
        private void waitForInit() {
            // 等待初始化
            if (!ready) {
                ReaperLog.debugWithTag(getLogTag(), "WAIT JD init...");
                int index = 0;
                while (!ready) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    index++;
                    // 60 iterations × 50 ms = 3000 ms, which is the 3 s named in the log.
                    if (index == 60) {
                        // 最多等待3秒
                        ReaperLog.errorWithTag(getLogTag(), "has wait 3s, error maybe happen when init");
                        break;
                    }
                }
            }
        }

        @Override
        public void doRequest(Activity activity) {
            // Waits before reading the policy, so a request made right after updateConfig gets a
            // chance at an initialized SDK.
            waitForInit();

            final AdRequestPolicy policy = adRequest.getAdRequestPolicy();
            // The load callback collects the result. It goes to whichever request method is
            // chosen, and the listeners later fill it through setAdInfo and setLoaded before
            // build().
            final AdRequestCallbacks.AdLoadCallback callback = adRequest.toBuilder();
            String adsAdvType = adRequest.getAdsAdvType();
            ReaperLog.debugWithTag(getLogTag(), "The AdRequestPolicy type is " + policy.getTypeName()
                    + ", adsAdvType = " + adsAdvType);
            // Type 6 is the bundled SupperPolicy; it is logged in full because it holds several
            // per-type policies.
            if (policy.getType() == 6) {
                ReaperLog.debugWithTag(getLogTag(), "SupperPolicy: " + policy.toString());
            }
            // Precondition: adsAdvType must not be null, because a switch on a null String throws
            // NullPointerException. Each case takes its own policy type directly, or extracts that
            // type from a type-6 bundle; any other policy type goes to onPolicyTypeUnsupported.
            // Unknown strings fall to onNotSupportAdType.
            switch (adsAdvType) {
                case "openapp_adv": {
                    if (policy.getType() == 2) {
                        // Only splash requests are posted to the main thread here; every other
                        // case calls its request method on the thread running doRequest.
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                requestSplashAdCatchException(activity, adRequest.getAdLocalPositionId(), (SplashPolicy) policy, callback);
                            }
                        });
                    } else if (policy.getType() == 6) {
                        // getRequestPolicy(2) picks the splash entry from the bundle. If that
                        // entry is absent or not a SplashPolicy, the request ends through
                        // onDirectAppMissing with "POLICY_SPLASH".
                        AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(2);
                        if (requestPolicy instanceof SplashPolicy) {
                            // The bundle is replaced by the concrete policy, so later reads of
                            // adRequest.getAdRequestPolicy() see the splash policy rather than the
                            // SupperPolicy.
                            adRequest.setAdRequestPolicy(requestPolicy);

                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestSplashAdCatchException(activity, adRequest.getAdLocalPositionId(), (SplashPolicy) requestPolicy, callback);
                                }
                            });
                        } else {
                            onDirectAppMissing(activity, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                // 信息流(原生模板)
                case "native_feed":
                // 横幅(原生模板)
                case "native_banner":
                // 互动(原生模板)
                case "native_interaction":
                // 开屏(原生模板)
                case "native_splash": {

                    // All four native adsAdvType values share this path. adsAdvType is passed on
                    // because requestNativeAd uses it to choose a test slot id and the JAD ad
                    // type.
                    if (policy.getType() == 3) {
                        requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                (NativePolicy) policy, callback, adsAdvType);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(3);
                        if (requestPolicy instanceof NativePolicy) {
                            // 重新设置policy
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                    (NativePolicy) requestPolicy, callback, adsAdvType);
                        } else {
                            // The bundle had no NativePolicy for type 3, so the request ends here
                            // with "POLICY_NATIVE".
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }

                    break;
                }
                // 信息流(个性化模板)
                case "native_express": {
                    // Type 7 is the express feed policy. It is used directly, or extracted from a
                    // type-6 bundle below.
                    if (policy.getType() == 7) {
                        requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(),
                                (NativeExpressPolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(7);
                        if (requestPolicy instanceof NativeExpressPolicy) {
                            // 重新设置policy
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(),
                                    (NativeExpressPolicy) requestPolicy, callback);
                        } else {
                            // This case reports the same "POLICY_NATIVE" name that the native
                            // cases use.
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                // 横幅(个性化模板)
                case "banner_express": {
                    // Type 4 is the banner policy, used directly or extracted from the bundle the
                    // same way.
                    if (policy.getType() == 4) {
                        requestExpressBannerAd(activity, adRequest.getAdLocalPositionId(),
                                (BannerPolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(4);
                        if (requestPolicy instanceof BannerPolicy) {
                            // 重新设置policy
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestExpressBannerAd(activity, adRequest.getAdLocalPositionId(),
                                    (BannerPolicy) requestPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_BANNER");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                // 互动(个性化模板)
                case "interaction_expres": {
                    // Type 8 is the interaction express policy. The case key "interaction_expres"
                    // must match the adsAdvType string callers send, character for character.
                    if (policy.getType() == 8) {
                        requestInteractionExpressAd(activity, adRequest.getAdLocalPositionId(),
                                (InteractionExpressPolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(8);
                        if (requestPolicy instanceof InteractionExpressPolicy) {
                            // 重新设置policy
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestInteractionExpressAd(activity, adRequest.getAdLocalPositionId(),
                                    (InteractionExpressPolicy) requestPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                default: {
                    // Any adsAdvType not listed above ends the request as an unsupported ad type.
                    onNotSupportAdType(activity);
                    break;
                }
            }
        }

        /**
         * Runs on the main thread because doRequest posts it there. container.post queues the size
         * read behind work already waiting on the view's queue, such as pending layout, so width
         * and height come from the measured container. Both sizes are converted before
         * requestSplashAd.
         */
        private void requestSplashAdCatchException(final Activity activity, final String codeId,
                                                   final SplashPolicy policy,
                                                   final AdRequestCallbacks.AdLoadCallback callback) {
            ReaperLog.debugWithTag(getLogTag(), "requestSplashAdCatchException codeId : " + codeId);
            try {
                // The policy must supply a container. A null container makes container.post throw
                // NullPointerException, which the catch below reports as a request failure.
                final ViewGroup container = policy.getAdContainer();
                // 在容器的消息队列中读取其实际尺寸后再请求
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        // A container that has not been laid out reports 0 here. requestSplashAd
                        // treats 0 as "not measured" and falls back to the policy's own size.
                        int widthDP = DensityUtils.px2dp(JDSDKWrapper.this.appContext, container.getWidth());
                        int heightDP = DensityUtils.px2dp(JDSDKWrapper.this.appContext, container.getHeight());
                        ReaperLog.debugWithTag(getLogTag(), "requestSplashAdCatchException codeId : " + codeId
                                + ", widthDP : " + widthDP + "dp, heightDP: " + heightDP + "dp");
                        requestSplashAd(activity, codeId, policy, callback, widthDP, heightDP);
                    }
                });
            } catch (Throwable t) {
                t.printStackTrace();
                // Any throwable from getting or posting to the container fails the request with
                // "REQUEST_IO_EXCEPTION", the fixed code "WH_0" and the throwable's message.
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION", "WH_0", ErrorUtil.getErrorMessage(t));
            }
        }

        /**
         * Resolves the slot size in this order: the measured container size if positive, otherwise
         * the policy's pixel size converted; show types "1" and "3" then replace both with the
         * screen size. The result is used as-is for the slot and converted to pixels for the
         * splash listener.
         */
        private void requestSplashAd(Activity activity, String codeId, final SplashPolicy policy,
                                     final AdRequestCallbacks.AdLoadCallback callback, final int fixedViewWidth, final int fixedViewHeight) {
            // 设置测试用的广告位
            if (testMode) {
                // Test mode ignores the caller's slot id and uses a fixed test slot.
                codeId = "2525";
            }

            ReaperLog.debugWithTag(getLogTag(), "requestSplashAd codeId : " + codeId
                    + ", mTimeout: " + timeoutMillis);
            // A null activity ends the request before adInfo is built, and onActivityReleased
            // receives that null.
            if (activity == null) {
                ReaperLog.errorWithTag(getLogTag(), "Activity has released, do not request ad");
                onActivityReleased(activity);
                return;
            }

            // A new AdInfoCache is built from the request; its splash show type decides below
            // whether the screen size replaces the view size.
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            String splashAdShowType = adInfo.getSplashShowType();
            final SplashAdListener listener = policy.getListener();

            // viewWidth和viewHeight的单位是px
            int viewWidth = policy.getViewWidth();
            int viewHeight = policy.getViewHeight();

            // 注意这里fixedViewWidth和fixedViewHeight的单位是dp
            int viewWidthDP = fixedViewWidth > 0 ? fixedViewWidth : DensityUtils.px2dp(appContext, viewWidth);
            int viewHeightDP = fixedViewHeight > 0 ? fixedViewHeight : DensityUtils.px2dp(appContext, viewHeight);

            int screenWidthDP = DensityUtils.getScreenWidthDp(appContext);  // 单位dp
            int screenHeightDP = DensityUtils.getScreenHeightDp(appContext);  // 单位dp

            // 展示类型为"1"或"3"时使用屏幕尺寸
            if (TextUtils.equals(splashAdShowType, "1") || TextUtils.equals(splashAdShowType, "3")) {
                viewWidthDP = screenWidthDP;
                viewHeightDP = screenHeightDP;
            }

            // 用于构造JADSlot的size
            int widthDP = viewWidthDP;
            int heightDP = viewHeightDP;

            // 转换为px
            int viewWidthPX = DensityUtils.dp2px(appContext, widthDP);
            int viewHeightPX = DensityUtils.dp2px(appContext, heightDP);

            ReaperLog.debugWithTag(getLogTag(), "requestSplashAd widthDP : " + widthDP + "dp, heightDP: " + heightDP + "dp"
                    + ", screenWidthDP: " + screenWidthDP + "dp, screenHeightDP: " + screenHeightDP + "dp"
                    + ", viewWidth: " + viewWidth + "px, viewHeight: " + viewHeight + "px");

            // 创建开屏广告请求参数
            JADSlot.Builder slotBuild = new JADSlot.Builder()
                    .setSlotID(codeId)
                    .setSize(widthDP, heightDP)
                    .setTolerateTime(timeoutMillis)
                    .setSkipTime(policy.getSkipTime());
            // The slot uses the requester's timeoutMillis as the SDK tolerate time and the
            // policy's skip time, with the size chosen above.
            final JADSlot adSlot = slotBuild.build();

            // 创建JADSplash实例
            final JADSplash jadSplash = new JADSplash(activity, adSlot);
            // The outcome is reported through this listener. It receives the request's adInfo,
            // activity, pixel size, JADSplash instance, policy, app listener and load callback.
            jadSplash.loadAd(new JdSplashAdListener(this, adInfo, activity, viewWidthPX, viewHeightPX, jadSplash,
                    policy, listener, callback));
        }

        /**
         * Width starts from adRequest.getAdWidth(), and a positive policy width replaces it.
         * Height comes only from a positive policy height and is otherwise 0. Example: adRequest
         * width 360 with policy width 0 and height 0 gives a 360×0 slot.
         */
        private void requestExpressFeedAd(final Activity activity, String codeId, NativeExpressPolicy policy,
                                          final AdRequestCallbacks.AdLoadCallback callback) {
            // 设置测试用的广告位
            if (testMode) {
                codeId = "8126";
            }
            final NativeExpressAdListener listener = policy.getListener();
            int viewWidthDP = adRequest.getAdWidth();

            int policyViewWidth = policy.getViewWidth();
            if (policyViewWidth > 0) {
                viewWidthDP = policyViewWidth;
            }

            int viewHeightDP = 0;
            int policyViewHeight = policy.getViewHeight();
            if (policyViewHeight > 0) {
                viewHeightDP = policyViewHeight;
            }

            ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd codeId : " + codeId
                    + ", viewWidth: " + viewWidthDP + "dp, viewHeight: " + viewHeightDP + "dp");
            JADSlot.Builder slotBuild = new JADSlot.Builder()
                    .setSlotID(codeId)
                    .setSize(viewWidthDP, viewHeightDP)
                    .setCloseButtonHidden(false);
            final JADSlot adSlot = slotBuild.build();

            // The bridge builds its own adInfo in its constructor. Its other fields are set next,
            // before feed.loadAd, so SDK callbacks find the feed, callback, activity reference and
            // listener in place.
            final ExpressFeedJadListener bridgeListener = new ExpressFeedJadListener();

            // 创建JADFeed实例
            final JADFeed feed = new JADFeed(appContext, adSlot);
            bridgeListener.feed = feed;
            bridgeListener.requestCallback = callback;
            // A weak reference means the pending load does not keep the activity alive. Once the
            // activity is collected, activityRef.get() returns null, and that null is passed to
            // the result callbacks.
            bridgeListener.activityRef = new WeakReference<>(activity);
            bridgeListener.listener = listener;
            // loadAd comes last, after every bridge field is set.
            feed.loadAd(bridgeListener);
        }

        /**
         * Sizes come from adRequest alone; NativePolicy sizes are not read. In test mode each
         * native adsAdvType gets its own fixed test slot id.
         */
        private void requestNativeAd(final Activity activity, String codeId, NativePolicy policy,
                                     final AdRequestCallbacks.AdLoadCallback callback, String adsAdvType) {
            // 设置测试用的广告位
            if (testMode) {
                switch (adsAdvType) {
                    case "native_splash":
                        codeId = "829117613";
                        break;
                    case "native_banner":
                        codeId = "2532";
                        break;
                    case "native_feed":
                        // For native_feed in test mode, a boolean system property picks one of two
                        // test slot ids; it defaults to false when the property is unset.
                        if (Device.getBooleanProperty("debug.reaper.jd.video.feed", false)) {
                            codeId = "1540514974";
                        } else {
                            codeId = "1377798457";
                        }
                        break;
                    case "native_interaction":
                        codeId = "2534";
                        break;
                }
            }

            // The pixel conversions are used only for the log line below; the slot uses the
            // unconverted values.
            int viewWidthDP = adRequest.getAdWidth();
            int viewHeightDP = adRequest.getAdHeight();
            int viewWidthPX = DensityUtils.dp2px(appContext, viewWidthDP);
            int viewHeightPX = DensityUtils.dp2px(appContext, viewHeightDP);

            ReaperLog.debugWithTag(getLogTag(), "requestNativeAd codeId : " + codeId
                    + ", adsAdvType: " + adsAdvType
                    + ", adWidthDP: " + viewWidthDP + "dp, adWidthPX: " + viewWidthPX + "px"
                    + ", adHeightDP: " + viewHeightDP + "dp, adHeightPX: " + viewHeightPX + "px");

            int type;
            // Maps adsAdvType to the JAD ad type as the inline comment lists. Any other string
            // defaults to 2. Example: "native_banner" gives 5.
            switch (adsAdvType) {  // 1-开屏;2-信息流;4-互动;5-横幅
                case "native_splash":
                    type = 1;
                    break;
                case "native_feed":
                    type = 2;
                    break;
                case "native_interaction":
                    type = 4;
                    break;
                case "native_banner":
                    type = 5;
                    break;
                default:
                    type = 2;
                    break;
            }

            // Native slots set an ad type and an image size, not a view size or a close-button
            // flag.
            JADSlot.Builder slotBuild = new JADSlot.Builder()
                    .setSlotID(codeId)
                    .setAdType(type)
                    .setImageSize(viewWidthDP, viewHeightDP);
            final JADSlot adSlot = slotBuild.build();

            // 创建JADNative实例
            final JADNative jadNative = new JADNative(adSlot);
            // The load result is handled by JDNativeLoadHandler, which receives this requester,
            // the JADNative instance, the activity, the policy and the load callback.
            jadNative.loadAd(new JDNativeLoadHandler(this, jadNative, activity, policy, callback));

        }

        /**
         * Both dimensions start from adRequest, and each positive policy dimension replaces its
         * own axis. Example: adRequest 300×450 with policy width 0 and height 500 gives a 300×500
         * slot.
         */
        private void requestInteractionExpressAd(final Activity activity, String codeId,
                                                 InteractionExpressPolicy policy,
                                                 final AdRequestCallbacks.AdLoadCallback callback) {
            // 设置测试用的广告位
            if (testMode) {
                codeId = "2534";
            }

            final InteractionExpressAdListener listener = policy.getListener();
            int viewWidthDP = adRequest.getAdWidth();
            int viewHeightDP = adRequest.getAdHeight();

            int policyViewWidth = policy.getViewWidth();
            if (policyViewWidth > 0) {
                viewWidthDP = policyViewWidth;
            }

            int policyViewHeight = policy.getViewHeight();
            if (policyViewHeight > 0) {
                viewHeightDP = policyViewHeight;
            }

            ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd codeId : " + codeId
                    + ", viewWidth: " + viewWidthDP + "dp, viewHeight: " + viewHeightDP + "dp");
            JADSlot.Builder slotBuild = new JADSlot.Builder()
                    .setSlotID(codeId)
                    .setSize(viewWidthDP, viewHeightDP)
                    .setCloseButtonHidden(false);

            final JADSlot adSlot = slotBuild.build();

            final ExpressInterstitialJadListener bridgeListener = new ExpressInterstitialJadListener();

            // 创建JADInterstitial实例
            final JADInterstitial interstitial = new JADInterstitial(appContext, adSlot);
            // Bridge fields are set before interstitial.loadAd for the same reason as in the feed
            // path: callbacks read them.
            bridgeListener.interstitial = interstitial;
            bridgeListener.requestCallback = callback;
            bridgeListener.activityRef = new WeakReference<>(activity);
            bridgeListener.listener = listener;
            interstitial.loadAd(bridgeListener);
        }

        /**
         * Sizing follows the feed path: width from adRequest or a positive policy width, and
         * height 0 unless the policy gives a positive one.
         */
        private void requestExpressBannerAd(final Activity activity, String codeId, BannerPolicy policy,
                                            final AdRequestCallbacks.AdLoadCallback callback) {
            // 设置测试用的广告位
            if (testMode) {
                codeId = "2532";
            }

            final BannerAdListener listener = policy.getListener();

            int viewWidthDP = adRequest.getAdWidth();
            int policyViewWidth = policy.getViewWidth();
            if (policyViewWidth > 0) {
                viewWidthDP = policyViewWidth;
            }

            int viewHeightDP = 0;
            int policyViewHeight = policy.getViewHeight();
            if (policyViewHeight > 0) {
                viewHeightDP = policyViewHeight;
            }

            ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd codeId : " + codeId
                    + ", viewWidth: " + viewWidthDP + "dp, viewHeight: " + viewHeightDP + "dp");
            JADSlot.Builder slotBuild = new JADSlot.Builder()
                    .setSlotID(codeId)
                    .setSize(viewWidthDP, viewHeightDP)
                    .setCloseButtonHidden(false);
            final JADSlot adSlot = slotBuild.build();

            final ExpressBannerJadListener bridgeListener = new ExpressBannerJadListener();

            // 创建JADBanner实例
            final JADBanner banner = new JADBanner(appContext, adSlot);
            // Fields are set before banner.loadAd so its callbacks find the banner, callback,
            // activity reference and listener.
            bridgeListener.banner = banner;
            bridgeListener.requestCallback = callback;
            bridgeListener.activityRef = new WeakReference<>(activity);
            bridgeListener.listener = listener;
            banner.loadAd(bridgeListener);

        }

        /**
         * One instance per express feed request. It bridges JAD feed events to a
         * NativeExpressAdListener. adCallBack exists only after onLoadSuccess, but render events
         * may arrive earlier, so the cached view is handed over through checkRenderSuccess once
         * the callback exists.
         */
        public class ExpressFeedJadListener implements JADFeedListener {
            /**
             * Built from adRequest when the bridge is constructed. Events from this bridge report
             * this adInfo to AdEventBus.
             */
            public final AdInfoCache adInfo;
            public JADFeed feed;
            public AdRequestCallbacks.AdLoadCallback requestCallback;
            /**
             * Set by onRenderSuccess and returned by getExpressAdView; it is null until a render
             * succeeds.
             */
            public View renderedView;
            public WeakReference<Activity> activityRef;
            public NativeExpressAdListener listener;
            public NativeExpressAdCallBack adCallBack;

            public ExpressFeedJadListener() {
                adInfo = adRequest.buildAdRequest();
            }

            @Override
            public void onLoadSuccess() {
                // Reads the price from the SDK's extra data. Only a positive price is stored as
                // the bidding price; 0 or less leaves adInfo unchanged.
                int price = feed.getExtra().getPrice();
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onLoadSuccess price: " + price);
                if (price > 0) {
                    adInfo.setBiddingPrice(price);
                }

                // Marks that the SDK has answered. Both onLoadSuccess and onLoadFailure set it.
                adResolved = true;

                // 检查adRequest是否expired
                boolean expired = isTimedOut();
                if (expired) {
                    onAdExpiredSuccess();
                }

                // getUUID and getAdInfo both answer from this AdInfoBase, which takes its
                // parameters from adInfo.
                AdInfoBase adInfoBase = new AdInfoBase();
                adInfoBase.setParams(adInfo);

                final NativeExpressAdCallBack nativeExpressAdCallBack = new NativeExpressAdCallBack() {
                    @Override
                    public String getUUID() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
                        return adInfoBase.getUuid();
                    }

                    @Override
                    public boolean isAdValidity() {
                        // Delegates to the inherited validity check, passing it the constant 60.
                        return isAdValidity(60);
                    }

                    @Override
                    public AdInfoBase getAdInfo() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
                        return adInfoBase;
                    }

                    @Override
                    public void renderView() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.renderView");
                    }

                    @Override
                    public View getExpressAdView() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView");
                        // Once destroyed, it returns null and tracks no display.
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView isDestroyed"
                                    + ", return null.");
                            return null;
                        }
                        // Each call tracks an app-side display event, then returns whatever view
                        // onRenderSuccess stored.
                        AdEventBus.getInstance().trackAppAdDisplay(JDSDKWrapper.this.appContext,
                                new ReaperAdParams(ExpressFeedJadListener.this.adInfo));
                        return renderedView;
                    }

                    @Override
                    public void setDislikeContext(Activity activity) {
                        // The one-argument form calls the two-argument form with a null dislike
                        // listener.
                        setDislikeContext(activity, null);
                    }

                    @Override
                    public void setDislikeContext(Activity activity, OnDislikeListener listener) {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isNull: "
                                + (activity == null));
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext"
                                    + " isDestroyed ignore");
                        }
                    }

                    @Override
                    public void releaseAd() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
                        // After destroy it only logs, so the feed is not destroyed a second time.
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd nativeExpressAdCallBack.releaseAd"
                                    + " isDestroyed ignore");
                            return;
                        }
                        feed.destroy();
                    }
                };

                // The callback is registered with adInfo, then stored in adCallBack;
                // checkRenderSuccess polls for that field.
                nativeExpressAdCallBack.registerAdInfo(adInfo);
                this.adCallBack = nativeExpressAdCallBack;
                // adInfo goes on the load callback on both paths, so the stats path and the result
                // path carry the same ad data.
                requestCallback.setAdInfo(adInfo);
                if (expired) {
                    reportStat(requestCallback);
                } else {
                    requestCallback.setLoaded(true);
                    // Not expired: the callback is marked loaded and built, then passed to
                    // resultCallback with the activity if it is still reachable.
                    resultCallback.onResult(activityRef.get(), requestCallback.build());
                }
            }

            @Override
            public void onLoadFailure(int errorCode, String errorMessage) {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onLoadFailure : code = " + errorCode
                        + " , msg = " + errorMessage);
                // A load failure after the deadline goes to onRequestFailedExpired. Otherwise it
                // fails as "AD_LOAD_FAILED_ON_TIME" with the SDK's code as a string and its
                // message.
                adResolved = true;
                // 错误展示
                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdRequestFailedCallback(activityRef.get(),
                            "AD_LOAD_FAILED_ON_TIME",
                            String.valueOf(errorCode), errorMessage);
                }
            }

            @Override
            public void onExposure() {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onExposure");
                // The app listener is called on the main thread through MainThreadPoster. The show
                // tracking below runs on the calling thread whether or not a listener exists.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdShow(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                }
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                // The show event is marked successful and sent with the constant showType 1.
                showEvent.showType = 1;
                showEvent.markOk();
                AdEventBus.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onClick() {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onClick");
                // Click handling mirrors exposure: a main-thread listener call when a listener
                // exists, and a click event tracked in every case.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdClicked(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                }
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                AdEventBus.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onClose() {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onClose");
                // A close from the SDK reaches the app as a dislike with an empty reason. No
                // tracking event is sent for it.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onDislike(adCallBack, "");
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback NativeExpressAdListener#onDislike. ");
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback NativeExpressAdListener#onDislike. uuid: " + adInfo.getUuid());
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onAdRenderSuccess");
                // Stored first, so getExpressAdView can return the view even when no listener is
                // set.
                renderedView = view;
                if (listener != null) {
                    // With a listener, the rendered view is not forwarded here; checkRenderSuccess
                    // hands it over through setExpressAdCached once adCallBack exists.
                    checkRenderSuccess();
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onRenderSuccess. uuid: " + adInfo.getUuid());
                }

                //renderSuccess
                AdRenderEvent event = new AdRenderEvent(adCallBack != null ? adCallBack.getStartRenderTime() : System.currentTimeMillis(), adInfo);
                // The render event above uses the callback's start render time, or the current
                // time if onLoadSuccess has not yet created the callback.
                event.markOk();
                AdEventBus.getInstance().trackAdRender(appContext, event);
            }

            /**
             * Re-checks every 100 ms through Scheduler, with no limit, until onLoadSuccess sets
             * adCallBack. It then calls setExpressAdCached with the listener. Example: render at 0
             * ms and load success at 250 ms give checks at 0, 100, 200 and 300 ms, with the
             * hand-off at 300.
             */
            private void checkRenderSuccess() {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd checkRenderSuccess");
                if (adCallBack == null) {
                    ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onRenderSuccess nativeExpressAdCallBack is null");
                    // 回调对象尚未创建时，100ms后重试
                    Scheduler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkRenderSuccess();
                        }
                    }, 100);

                } else {
                    adCallBack.setExpressAdCached(listener);
                }
            }

            @Override
            public void onRenderFailure(final int type, final String desc) {
                // The render failure is forwarded with the description first and the SDK's code
                // second. It is also tracked as a failed render event.
                ReaperLog.debugWithTag(getLogTag(), "requestExpressFeedAd onRenderFailure code: " + type + ", error: " + desc);
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onRenderFail(adCallBack, desc, type);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onRenderFail. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onRenderFail. uuid: " + adInfo.getUuid());
                }
                //renderFailure
                AdRenderEvent event = new AdRenderEvent(adCallBack != null ? adCallBack.getStartRenderTime() : System.currentTimeMillis(), adInfo);
                event.setResult(desc, String.valueOf(type));
                AdEventBus.getInstance().trackAdRender(appContext, event);
            }
        }

        /**
         * One instance per interstitial request. Load success and failure follow the feed bridge.
         * Showing goes through showInteractionAd rather than a cached view, render success is
         * forwarded to the listener directly, and a close becomes onAdClosed rather than a
         * dislike.
         */
        public class ExpressInterstitialJadListener implements JADInterstitialListener {
            public final AdInfoCache adInfo;
            public JADInterstitial interstitial;
            public AdRequestCallbacks.AdLoadCallback requestCallback;
            public WeakReference<Activity> activityRef;
            public InteractionExpressAdListener listener;
            public InteractionExpressAdCallBack adCallBack;

            public ExpressInterstitialJadListener() {
                adInfo = adRequest.buildAdRequest();
            }

            @Override
            public void onLoadSuccess() {
                // Only a positive price becomes the bidding price, as in the feed bridge.
                int price = this.interstitial.getExtra().getPrice();
                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onLoadSuccess price: " + price);
                if (price > 0) {
                    adInfo.setBiddingPrice(price);
                }

                adResolved = true;

                // 检查adRequest是否expired
                boolean expired = isTimedOut();
                // An expired load still builds its callback, but the result goes to reportStat
                // instead of resultCallback.
                if (expired) {
                    onAdExpiredSuccess();
                }

                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onLoadSuccess");
                AdInfoBase adInfoBase = new AdInfoBase();
                adInfoBase.setParams(adInfo);

                final InteractionExpressAdCallBack interactionExpressAdCallBack = new InteractionExpressAdCallBack() {
                    @Override
                    public String getUUID() {
                        return adInfoBase.getUuid();
                    }

                    @Override
                    public boolean isAdValidity() {
                        // Uses the same inherited validity check with 60 as the other bridges.
                        return isAdValidity(60);
                    }

                    @Override
                    public AdInfoBase getAdInfo() {
                        return adInfoBase;
                    }

                    @Override
                    public void renderView() {
                        ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad render");
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad render"
                                    + " isDestroyed ignore");
                        }
                    }

                    @Override
                    public boolean showInteractionAd(Activity context) {
                        ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad showInteractionExpressAd");
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad showInteractionExpressAd"
                                    + " isDestroyed ignore");
                            return false;
                        }
                        AdEventBus.getInstance().trackAppAdDisplay(JDSDKWrapper.this.appContext,
                                new ReaperAdParams(ExpressInterstitialJadListener.this.adInfo));
                        interstitial.showAd(context);
                        return true;
                    }

                    @Override
                    public void releaseAd() {
                        ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad releaseAd");
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onNativeExpressAdLoad releaseAd"
                                    + " isDestroyed ignore");
                            return;
                        }
                        interstitial.destroy();
                    }
                };

                // The callback is stored in adCallBack before any result is delivered; the
                // listener calls posted by later events pass this field.
                interactionExpressAdCallBack.registerAdInfo(adInfo);
                this.adCallBack = interactionExpressAdCallBack;
                requestCallback.setAdInfo(adInfo);
                if (expired) {
                    reportStat(requestCallback);
                } else {
                    requestCallback.setLoaded(true);
                    resultCallback.onResult(activityRef.get(), requestCallback.build());
                }
            }

            @Override
            public void onLoadFailure(int errCode, String errMsg) {
                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onLoadFailure : code = "
                        + errCode + " , msg = " + errMsg);
                // The failure path matches the other bridges: expired requests go to
                // onRequestFailedExpired, and all others to onAdRequestFailedCallback.
                adResolved = true;
                // 错误展示
                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdRequestFailedCallback(activityRef.get(),
                            "AD_LOAD_FAILED_ON_TIME",
                            String.valueOf(errCode), errMsg);
                }
            }

            @Override
            public void onExposure() {
                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onExposure");
                // The listener is called on the main thread; the show event is tracked on the
                // calling thread regardless.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdShow(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                }

                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                AdEventBus.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onClick() {
                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onClick");
                // Clicks are forwarded on the main thread when a listener exists, and tracked in
                // every case.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdClicked(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                }
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                AdEventBus.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onClose() {
                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onClose");
                // For interstitials a close is reported as onAdClosed, not a dislike. No tracking
                // event is sent.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onAdClosed(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onAdClosed. "
                                    + " uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onRenderSuccess");
                // No view is cached here; render success goes straight to the listener on the main
                // thread.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onRenderSuccess(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onRenderSuccess. uuid: " + adInfo.getUuid());
                        }
                    });

                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onRenderSuccess. uuid: " + adInfo.getUuid());
                }
                //renderSuccess
                AdRenderEvent event = new AdRenderEvent(adCallBack != null ? adCallBack.getStartRenderTime() : System.currentTimeMillis(), adInfo);
                // Marked as a successful render, timed from the callback's start render time when
                // a callback exists.
                event.markOk();
                AdEventBus.getInstance().trackAdRender(appContext, event);
            }

            @Override
            public void onRenderFailure(final int errCode, final String errMsg) {
                ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onRenderFailure code: "
                        + errCode + ", error: " + errMsg);
                // Forwards the message first and the code second, then tracks a failed render
                // event.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onRenderFail(adCallBack, errMsg, errCode);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onRenderFail. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onRenderFail. uuid: " + adInfo.getUuid());
                }
                //renderFailure
                AdRenderEvent event = new AdRenderEvent(adCallBack != null ? adCallBack.getStartRenderTime() : System.currentTimeMillis(), adInfo);
                event.setResult(errMsg, String.valueOf(errCode));
                AdEventBus.getInstance().trackAdRender(appContext, event);
            }
        }

        /**
         * One instance per express banner request. It bridges JAD banner events to a
         * BannerAdListener. Unlike the feed bridge, render success forwards the view straight to
         * the listener as well as storing it for getExpressAdView.
         */
        public class ExpressBannerJadListener implements JADBannerListener {
            public final AdInfoCache adInfo;
            public AdRequestCallbacks.AdLoadCallback requestCallback;
            public WeakReference<Activity> activityRef;
            public BannerAdListener listener;
            public BannerExpressAdCallBack adCallBack;
            public JADBanner banner;
            /**
             * Set by onRenderSuccess; getExpressAdView returns it, and it is null before any
             * render succeeds.
             */
            public View renderedView;

            public ExpressBannerJadListener() {
                adInfo = adRequest.buildAdRequest();
            }

            @Override
            public void onLoadSuccess() {
                // Only a positive price is stored as the bidding price.
                int price = this.banner.getExtra().getPrice();
                ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd onLoadSuccess price: " + price);
                if (price > 0) {
                    adInfo.setBiddingPrice(price);
                }

                adResolved = true;

                // 检查adRequest是否expired
                boolean expired = isTimedOut();
                // An expired load runs onAdExpiredSuccess first; the result is later sent to
                // reportStat instead of the listener path.
                if (expired) {
                    onAdExpiredSuccess();
                }

                AdInfoBase adInfoBase = new AdInfoBase();
                adInfoBase.setParams(adInfo);

                final BannerExpressAdCallBack bannerExpressAdCallBack = new BannerExpressAdCallBack() {

                    @Override
                    public String getUUID() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.getUUID");
                        return adInfoBase.getUuid();
                    }

                    @Override
                    public boolean isAdValidity() {
                        // Uses the same inherited validity check with 60 as the other bridges.
                        return isAdValidity(60);
                    }

                    @Override
                    public AdInfoBase getAdInfo() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.getAdInfo");
                        return adInfoBase;
                    }

                    @Override
                    public void renderView() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.renderView");
                    }

                    @Override
                    public View getExpressAdView() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.getExpressAdView");
                        // Once destroyed, it returns null without tracking a display.
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.getExpressAdView isDestroyed"
                                    + ", return null.");
                            return null;
                        }
                        // Each call tracks an app-side display, then returns the stored rendered
                        // view.
                        AdEventBus.getInstance().trackAppAdDisplay(JDSDKWrapper.this.appContext,
                                new ReaperAdParams(ExpressBannerJadListener.this.adInfo));
                        return renderedView;
                    }

                    @Override
                    public void setDislikeContext(Activity activity) {
                        // The one-argument form calls the two-argument form with a null dislike
                        // listener.
                        setDislikeContext(activity, null);
                    }

                    @Override
                    public void setDislikeContext(Activity activity, OnDislikeListener listener) {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.setDislikeContext isNull: " + (activity == null));
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.setDislikeContext isDestroyed ignore");
                        }
                    }

                    @Override
                    public void releaseAd() {
                        ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.releaseAd");
                        // After destroy it only logs, so the banner is not destroyed twice.
                        if (isDestroyed()) {
                            ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd bannerExpressAdCallBack.releaseAd"
                                    + " isDestroyed ignore");
                            return;
                        }
                        banner.destroy();
                    }
                };

                // The callback is registered with adInfo and kept in adCallBack for the listener
                // calls posted by later events.
                bannerExpressAdCallBack.registerAdInfo(adInfo);

                this.adCallBack = bannerExpressAdCallBack;
                requestCallback.setAdInfo(adInfo);
                if (expired) {
                    reportStat(requestCallback);
                } else {
                    requestCallback.setLoaded(true);
                    // Not expired: the load callback is marked loaded and delivered with the
                    // activity if it is still reachable.
                    resultCallback.onResult(activityRef.get(), requestCallback.build());
                }

            }

            @Override
            public void onLoadFailure(int errCode, String errMsg) {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd onLoadFailure : code = "
                        + errCode + " , msg = " + errMsg);
                // An SDK failure goes to onRequestFailedExpired after the deadline, and to
                // "AD_LOAD_FAILED_ON_TIME" with the code as a string otherwise.
                adResolved = true;
                // 错误展示
                if (isTimedOut()) {
                    onRequestFailedExpired();
                } else {
                    onAdRequestFailedCallback(activityRef.get(),
                            "AD_LOAD_FAILED_ON_TIME",
                            String.valueOf(errCode), errMsg);
                }
            }

            @Override
            public void onExposure() {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd onExposure");
                // Banner listeners use their own method names. The show event is tracked whether
                // or not a listener is set.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onBannerAdShow(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                }

                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                AdEventBus.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onClick() {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd onClick");
                // The click is posted to the listener on the main thread and tracked as a click
                // event with the constant clickType 1.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onBannerAdClick(adCallBack);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onAdClicked. uuid: "
                            + adInfo.getUuid());
                }
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                AdEventBus.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onClose() {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd onClose");
                // A close reaches the app as a dislike with an empty reason. No tracking event is
                // sent.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onDislike(adCallBack, "");
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback BannerAdListener#onDislike. ");
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback BannerAdListener#onDislike. uuid: " + adInfo.getUuid());
                }
            }

            @Override
            public void onRenderSuccess(final View view) {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd onAdRenderSuccess");
                // Stored before forwarding, so getExpressAdView returns the same view the listener
                // receives.
                renderedView = view;
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            // The listener gets both the callback and the rendered view in the
                            // same main-thread call.
                            listener.onRenderSuccess(adCallBack, view);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onRenderSuccess. uuid: " + adInfo.getUuid());
                        }
                    });

                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onRenderSuccess. uuid: "
                            + adInfo.getUuid());
                }
                //renderSuccess
                AdRenderEvent event = new AdRenderEvent(adCallBack != null ? adCallBack.getStartRenderTime() : System.currentTimeMillis(), adInfo);
                // Marked successful; the start time falls back to the current time when no
                // callback exists yet.
                event.markOk();
                AdEventBus.getInstance().trackAdRender(appContext, event);
            }

            @Override
            public void onRenderFailure(final int errCode, final String errMsg) {
                ReaperLog.debugWithTag(getLogTag(), "requestExpressBannerAd onRenderFailure code: "
                        + errCode + ", error: " + errMsg);
                // Forwards the message and code on the main thread when a listener exists.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onRenderFail(adCallBack, errMsg, errCode);
                            ReaperLog.debugWithTag(getLogTag(), "reaper_callback onRenderFail. uuid: "
                                    + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(getLogTag(), "listener is null, not reaper_callback onRenderFail. uuid: "
                            + adInfo.getUuid());
                }
                //renderFailure
                AdRenderEvent event = new AdRenderEvent(adCallBack != null ? adCallBack.getStartRenderTime() : System.currentTimeMillis(), adInfo);
                // The failed render result takes the message first and the SDK code as a string
                // second.
                event.setResult(errMsg, String.valueOf(errCode));
                AdEventBus.getInstance().trackAdRender(appContext, event);
            }
        }

    }
}
