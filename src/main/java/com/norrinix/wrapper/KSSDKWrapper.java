/*
 * Connects the KsAdSDK to the wrapper's ad request pipeline. updateConfig reads the app id, loads
 * the source logo bitmap and initializes the SDK; the SDK's init and start callbacks set the
 * shared volatile flags mInitSuccess and mStartSuccess. Each request is handled by a
 * KsAdRequester. Its doRequest parses the numeric position id, runs the init again if the app id
 * changed, and waits up to about three seconds for the start flag. It then picks one request
 * method from the ad type string and policy type. Load results go to listener objects, which fill
 * an AdInfoCache, report events to EventTracker and return results through the AdLoadCallback and
 * resultCallback.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.AdResponse;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestListener;
import com.norrinix.AdClickEvent;
import com.norrinix.AdRewardHelper;
import com.norrinix.AdShowEvent;
import com.norrinix.AppUtils;
import com.norrinix.AsyncExecutor;
import com.norrinix.DensityUtils;
import com.norrinix.DownloadConfirmPolicyUtils;
import com.norrinix.DownloadStatusNotifier;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.common.SplashAdSize;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.adspace.ServerVerificationOptions;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.BannerPolicy;
import com.norrinix.loader.policy.DrawFeedExpressPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.RewardeVideoPolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手广告SDK封装
 */
public class KSSDKWrapper extends RequestSDKWrapper {

    /**
     * Stays true once set, because updateConfig ORs it with Device.isTestDevice. While true, the
     * app id, app name and every position id are replaced by fixed test values in updateConfig and
     * in each request method.
     */
    public static boolean TEST_MODE = false;
    /**
     * Receives download progress, finish, failure and install events for native ads. Every
     * download listener method checks it for null and only logs when it is unset.
     */
    public ReaperLogger mCallback;
    /**
     * Assigned in updateConfig. The download finish and failure handlers call it whenever
     * mCallback is set, so updateConfig must have run before any download event arrives.
     */
    public DownloadStatusNotifier mHelper;

    /**
     * Set to true by the SDK init callback, or by the delayed task on a re-init. It is volatile
     * because SDK callbacks and request threads touch these flags from different threads.
     */
    public volatile boolean mInitSuccess = false;
    /**
     * Cleared before every real init and set only by the start callback. waitForSdkInit polls this
     * flag from the request thread, so a request waits until the most recent init has started.
     */
    public volatile boolean mStartSuccess = false;

    /**
     * Decoded once in updateConfig from a bundled drawable. parseNativeAd attaches it to every
     * native ad as the source bitmap, next to the logo URL that the ad itself supplies.
     */
    public Bitmap mKsLogoBitmap;

    public KSSDKWrapper(Context appContext) {
        super(appContext);
    }

    /**
     * Read from the "app_id" config key. initKsAdSDK compares it with the SDK's current app id to
     * decide whether an init is needed.
     */
    public String mAppId; // kuaishou App id
    public String mAppName; // kuaishou App name

    /**
     * Built in the static block from the class name and SDK_VERSION, and rebuilt in updateConfig
     * once the real SDK version is known.
     */
    public static String TAG;

    /**
     * Default used only until updateConfig replaces it with KsAdSDK.getSDKVersion(). getSdkVersion
     * returns whichever value is current.
     */
    public static String SDK_VERSION = "3.3.21";

    public static final String ON_INSTALLED_KEY = "onInstalled";

    public static final String ON_DOWNLOAD_FINISHED_KEY = "onDownloadFinished";

    /**
     * Keyed by AdInfoCache uuid. bindDownloadListener adds an entry, and the failure and install
     * callbacks remove it. Binding a second ad with the same uuid replaces the earlier listener in
     * the map.
     */
    public Map<String, KsAppDownloadListener> mDownloadListeners = new HashMap<>(); // 下载监听

    static {
        // Runs at class load, so TAG is usable in logs even before updateConfig has read the real
        // SDK version.
        TAG = KSSDKWrapper.class.getSimpleName() + "_" + SDK_VERSION;
    }

    /** The log tag, with the SDK version once updateConfig has read it. */
    public static String getTag() {
        return TAG;
    }

    @Override
    public void setDownloadCallback(ReaperLogger callback) {
        // Download listeners read this field each time an event arrives rather than keeping a
        // copy. A callback set after binding is still used by listeners that were bound earlier.
        mCallback = callback;
    }

    @Override
    public void updateConfig(Map<String, Object> map) {

        // The version is read first so that the rebuilt TAG, used by every later log line, carries
        // the running SDK's version.
        SDK_VERSION = KsAdSDK.getSDKVersion();
        TAG = KSSDKWrapper.class.getSimpleName() + "_" + SDK_VERSION;

        // The OR assignment keeps a static true value. A device that getSdkName() marks as a test
        // device turns test mode on, but nothing here turns it off again.
        TEST_MODE |= Device.isTestDevice(getSdkName());
        ReaperLog.debugWithTag(TAG, "init. TEST_MODE: " + TEST_MODE);

        // If the key is absent, mAppId is null. initKsAdSDK then skips the init whenever the SDK
        // also reports no app id, because TextUtils.equals treats two nulls as equal.
        mAppId = (String) map.get("app_id");

        mAppName = AppUtils.getAppName(appContext);


        // The test override is applied after the real values are read, so in test mode the
        // configured id and the app name are ignored.
        if (TEST_MODE) {
            mAppId = "90009";
            mAppName = "test-android-sdk";
        }

        mHelper = DownloadStatusNotifier.getInstance(appContext);

        // logo bitmap
        Drawable logoBitmap =
                appContext.getResources().getDrawable(R.drawable.reaper_ic_ks_logo);

        // The cast requires the resource to decode to a BitmapDrawable. Any other drawable type
        // throws ClassCastException here, and updateConfig then stops before the SDK is
        // initialized.
        mKsLogoBitmap = ((BitmapDrawable) logoBitmap).getBitmap();
        ReaperLog.debugWithTag(TAG, "init. mKsLogoBitmap: " + mKsLogoBitmap);

        // true here makes init errors propagate to the caller of updateConfig. doRequest passes
        // false instead, so a failure during a request is only logged.
        initKsAdSDK(true);
    }

    /**
     * 初始化sdk
     * @param throwError true:抛出异常
     */
    private void initKsAdSDK(boolean throwError) {
        try {

            // The SDK's current app id. The code treats an empty value as a first init and a
            // non-empty one as switching from an earlier id.
            String oldAppId = KsAdSDK.getAppId();
            ReaperLog.debugWithTag(TAG, "initKsAdSDK. oldAppId: " + oldAppId + ", appName: " + mAppName);
            // The init runs only when the configured id differs from the SDK's. Example: the first
            // call has an empty old id and mAppId "X", so the init runs. Every later doRequest
            // call compares "X" with "X" and does nothing.
            if (!TextUtils.equals(mAppId, oldAppId)) {

                // Cleared before the new init so that waitForSdkInit blocks until this init's
                // start callback arrives, rather than trusting a flag left over from the earlier
                // id.
                mStartSuccess = false;

                // showNotification follows DownloadConfirmPolicyUtils for this context, and SDK
                // debug mode follows ReaperLog.debuggable. The builder also wires the init
                // callback, the start callback and the privacy controller below.
                KsAdSDK.init(appContext, new SdkConfig.Builder()
                        .appId(mAppId)
                        .appName(mAppName)
                        .showNotification(DownloadConfirmPolicyUtils.shouldShowDownloadProgress(
                                appContext))// 是否显示下载通知栏
                        .debug(ReaperLog.debuggable)      // 是否开启sdk调试模式
                        .setInitCallback(new KsInitCallback() {
                            // Failure is only logged. mInitSuccess stays false and the SDK is not
                            // started here, so on a first init mStartSuccess never becomes true
                            // and each request waits the full three seconds.
                            @Override
                            public void onFail(final int code, final String msg) {
                                ReaperLog.debugWithTag(TAG, "initKsAdSDK. KS SDK has init fail. code: " + code + ", msg: " + msg);
                            }

                            @Override
                            public void onSuccess() {
                                // Init success is what triggers KsAdSDK.start(). The outcome of
                                // starting arrives in the start callback below, which is the only
                                // place that sets mStartSuccess.
                                mInitSuccess = true;
                                ReaperLog.debugWithTag(TAG, "initKsAdSDK. KS SDK has init success.");
                                KsAdSDK.start();
                            }
                        })
                        .setStartCallback(new KsInitCallback() {
                            // A start failure is only logged, leaving mStartSuccess false. Later
                            // requests then run waitForSdkInit to its limit and continue anyway.
                            @Override
                            public void onFail(int code, String msg) {
                                ReaperLog.debugWithTag(TAG, "initKsAdSDK. KS SDK has start fail. code: " + code + ", msg: " + msg);
                            }

                            @Override
                            public void onSuccess() {
                                ReaperLog.debugWithTag(TAG, "initKsAdSDK. KS SDK has start success.");
                                // This flag is what waitForSdkInit polls, so setting it here
                                // releases any request thread that is currently waiting.
                                mStartSuccess = true;
                            }
                        })
                        .customController(new KsCustomController() {

                            // Each permission question is answered at call time from
                            // ReaperCustomController, so later changes to those switches reach the
                            // SDK. canUseMacAddress follows the wifi-state switch, and both
                            // canUseNetworkState and canUsePhoneState follow the phone-state
                            // switch.
                            @Override
                            public boolean canReadInstalledPackages() {
                                return ReaperCustomController.isCanUseAppList();
                            }

                            @Override
                            public boolean canReadLocation() {
                                return ReaperCustomController.isCanUseLocation();
                            }

                            @Override
                            public boolean canUseMacAddress() {
                                return ReaperCustomController.isCanUseWifiState();
                            }

                            @Override
                            public boolean canUseNetworkState() {
                                return ReaperCustomController.isCanUsePhoneState();
                            }

                            @Override
                            public boolean canUseOaid() {
                                return ReaperCustomController.isCanUseOaid();
                            }

                            @Override
                            public boolean canUsePhoneState() {
                                return ReaperCustomController.isCanUsePhoneState();
                            }

                            @Override
                            public boolean canUseStoragePermission() {
                                return ReaperCustomController.isCanUseWriteExternal();
                            }

                            @Override
                            public String getAndroidId() {
                                // Identifiers are handed to the SDK from Device helpers, or from
                                // ReaperCustomController for the IMEI and OAID, each read when the
                                // SDK asks for it.
                                return Device.getAndroidId(appContext);
                            }

                            @Override
                            public String getImei() {
                                return ReaperCustomController.getDevImei();
                            }

                            @Override
                            public String getMacAddress() {
                                return Device.getMacAddress(appContext);
                            }

                            @Override
                            public String getOaid() {
                                return ReaperCustomController.getDevOaid();
                            }
                        })
                        .canReadNearbyWifiList(false)//广告SDK可获取的WiFi列表
                        .build());

                // On a switch from an earlier non-empty id, a task posted 100 ms later also marks
                // init as done and calls KsAdSDK.start(). Start is then requested on this path
                // whether or not the init callback fires. A first init relies on the init callback
                // alone.
                if (!TextUtils.isEmpty(oldAppId)) { // 已有旧的appId时，延迟标记初始化成功并启动

                    AsyncExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInitSuccess = true;
                            ReaperLog.debugWithTag(TAG, "initKsAdSDK. oldAppId is not empty, KS SDK has init success.");
                            KsAdSDK.start();
                        }
                    }, 100);
                }

                // Personalized recommendation is the inverse of the inherited limitPersonalAds
                // flag. It is applied after each real init, and onPersonalAdsChanged applies it
                // again when the flag changes.
                KsAdSDK.setPersonalRecommend(!limitPersonalAds);

                ReaperLog.debugWithTag(TAG, "initKsAdSDK. appID: " + mAppId + ", appName: " + mAppName
                        + ", oldAppId: " + oldAppId);
            }
        } catch (Throwable e) {
            // Every Throwable from building the config or from the SDK calls is logged. It is
            // rethrown only when throwError is true. With false, doRequest goes on to
            // waitForSdkInit.
            ReaperLog.debugWithTag(TAG, "initKsAdSDK error: " + e.getMessage());
            if (throwError) {
                throw e;
            }
        }
    }

    @Override
    public void onPersonalAdsChanged() {
        // Pushes the current limitPersonalAds value straight to the SDK. The call does not depend
        // on whether initKsAdSDK has run.
        KsAdSDK.setPersonalRecommend(!limitPersonalAds);
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public AsyncAdRequester createRequester(AdRequest request, AdRequestListener resultCallback) {
        // Each request gets its own KsAdRequester, so the parsed position id and the inherited
        // timeout and result state are not shared between concurrent requests.
        return new KsAdRequester(request, resultCallback);
    }

    @Override
    public String getSdkName() {
        // This name is also passed to Device.isTestDevice, to LossReasonMapper when reporting
        // bidding losses, and to the reward custom-data macro replacement.
        return "kuaishou";
    }

    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    @Override
    public AdResponse requestAd(int adType, AdInfoCache adInfo) throws Exception {
        return null;
    }

    @Override
    public void loadAd(AdInfoCache adInfo, StringSet callback) throws Exception {

    }

    @Override
    public void preloadAd(AdInfoCache adInfo, StringSet callback) throws Exception {

    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    // 请求广告中的回调事件处理
    public class KsAdRequester extends AsyncAdRequester {
        /**
         * Parsed from the request's position string in doRequest. Each request method starts from
         * this value and replaces it with a fixed id in TEST_MODE.
         */
        public long mAdLocalPositionId; // 快手广 告位id

        public KsAdRequester(AdRequest request, AdRequestListener resultCallback) {
            super(request, resultCallback);
        }

        // The listeners of this request (own files) call its private steps through these.
        public static void forwardFeedAd(KsAdRequester requester, AdInfoCache cache, KsFeedAd ad,
                                         NativeExpressPolicy policy, NativeExpressAdCallBack callBack) {
            requester.bindFeedAdListener(cache, ad, policy, callBack);
        }

        public static void forwardRenderSuccess(KsAdRequester requester, NativeExpressAdCallBack callBack,
                                                NativeExpressAdListener listener, AdInfoCache cache) {
            requester.notifyRenderSuccess(callBack, listener, cache);
        }

        public static View forwardCreateVideoView(KsAdRequester requester, KsNativeAd ad) {
            return requester.createVideoView(ad);
        }

        public static void forwardBindDownloadListener(KsAdRequester requester, AdInfoCache cache, KsNativeAd ad) {
            requester.bindDownloadListener(cache, ad);
        }

        public static void forwardParseNativeAd(KsAdRequester requester, KsNativeAd ad, AdInfoCache cache,
                                                AppMiitCallback builder) {
            // builder may be null. parseNativeAd then fills only the cache and skips the app
            // detail fields.
            requester.parseNativeAd(ad, cache, builder);
        }

        @Override
        public void doRequest(final Activity activity) {
            // The policy decides which concrete request method applies. The callback from
            // toBuilder collects the ad info and is passed into every branch below.
            AdRequestPolicy adRequestPolicy = adRequest.getAdRequestPolicy();
            final AdRequestCallbacks.AdLoadCallback callback = adRequest.toBuilder();
            String adsAdvType = adRequest.getAdsAdvType(); // REQUEST中的广告类型
            ReaperLog.debugWithTag(TAG, "The AdRequestPolicy type is " + adRequestPolicy.getTypeName()
                    + ", adsAdvType = " + adsAdvType);
            // Type 6 is the combined policy; the branches below cast it to SupperPolicy and pick
            // the sub-policy they need.
            if (adRequestPolicy.getType() == 6) {
                ReaperLog.debugWithTag(TAG, "SupperPolicy: " + adRequestPolicy.toString());
            }

            String adLocalPositionId = adRequest.getAdLocalPositionId();
            try {
                // Example: "12345" becomes 12345L. A non-numeric or null string throws
                // NumberFormatException, and the request fails with REQUEST_PARAM_INVALID before
                // the SDK is touched.
                mAdLocalPositionId = Long.parseLong(adLocalPositionId);
                ReaperLog.debugWithTag(TAG, "requestAd. mAdLocalPositionId:" + mAdLocalPositionId);
            } catch (Exception e) {
                String msg = "parse local position id error. AdLocalPositionId: " + adLocalPositionId;
                onAdRequestFailedCallback(activity,
                        "REQUEST_PARAM_INVALID",
                        "WH_0", msg);
                ReaperLog.errorWithTag(TAG, msg);
                return;
            }

            // Does nothing when the app id is unchanged. If it fails, the error is logged and the
            // request continues with the SDK in whatever state it is.
            initKsAdSDK(false);

            // Blocks the calling thread for up to three seconds when the SDK has not started yet.
            // It returns as soon as the start callback sets the flag.
            waitForSdkInit();

            // A final copy so the main-thread Runnable in the splash branch can capture it.
            final AdRequestPolicy requestPolicy = adRequestPolicy;
            // Each case accepts either its own policy type or the combined type 6. With type 6,
            // the sub-policy of the matching type is written back through setAdRequestPolicy so
            // later steps see the concrete policy. A missing sub-policy reports its policy name,
            // any other type is unsupported, and an unknown string reports an unsupported ad type.
            switch (adsAdvType) {
                case "draw_feed_express": {
                    // posId maybe will change by Test
                    if (adRequestPolicy.getType() == 9) {
                        requestDrawFeedExpressAd(activity, (DrawFeedExpressPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(9);
                        if (policy instanceof DrawFeedExpressPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            requestDrawFeedExpressAd(activity, (DrawFeedExpressPolicy) policy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_DRAW_FEED_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }
                // Full-screen video and interstitial both use the type 8 InteractionExpressPolicy.
                // Only the load method they call differs.
                case "fullscreen_videoAd": {
                    if (adRequestPolicy.getType() == 8) {
                        requestFullScreenVideoAd(activity, (InteractionExpressPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(8);
                        if (policy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            requestFullScreenVideoAd(activity, (InteractionExpressPolicy) policy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }
                case "interaction_expres": {
                    if (adRequestPolicy.getType() == 8) {
                        requestInteractionExpressAd(activity, (InteractionExpressPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(8);
                        if (policy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            requestInteractionExpressAd(activity, (InteractionExpressPolicy) policy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }
                case "native_express": {
                    if (adRequestPolicy.getType() == 7) {
                        requestExpressFeedAd(activity, (NativeExpressPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(7);
                        if (policy instanceof NativeExpressPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            requestExpressFeedAd(activity, (NativeExpressPolicy) policy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }
                case "openapp_adv": {
                    if (adRequestPolicy.getType() == 2) {
                        // Splash loading is posted to the main thread. Every other format starts
                        // loading on the thread that called doRequest.
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                requestSplashAd(activity, (SplashPolicy) requestPolicy, callback);
                            }
                        });
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(2);
                        if (policy instanceof SplashPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestSplashAd(activity, (SplashPolicy) policy, callback);
                                }
                            });
                        } else {
                            onDirectAppMissing(activity, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }
                case "banner_adv": {
                    if (adRequestPolicy.getType() == 4) {
                        requestBannerAd(activity, (BannerPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(4);
                        if (policy instanceof BannerPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            requestBannerAd(activity, (BannerPolicy) policy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_BANNER");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }
                case "video_adv": {
                    if (adRequestPolicy.getType() == 5) {
                        requestRewardVideoAd(activity, (RewardeVideoPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(5);
                        if (policy instanceof RewardeVideoPolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            requestRewardVideoAd(activity, (RewardeVideoPolicy) policy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_REWARD_VIDEO");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }

                case "original_adv": {
                    if (adRequestPolicy.getType() == 3) {
                        requestNativeAd(activity, (NativePolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy policy = ((SupperPolicy) adRequestPolicy).
                                getRequestPolicy(3);
                        if (policy instanceof NativePolicy) {
                            adRequest.setAdRequestPolicy(policy);
                            requestNativeAd(activity, (NativePolicy) policy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                    break;
                }
                default: {
                    onNotSupportAdType(activity);
                    break;
                }
            }
        }

        private void waitForSdkInit() {
            // Polls every 50 ms, up to 60 times (60 × 50 ms = 3000 ms). An interrupt cuts one
            // sleep short, but the loop keeps counting rather than ending the wait.
            if (!mStartSuccess) {
                ReaperLog.debugWithTag(TAG, "WAIT KS SDK init...");
                int count = 0;
                do {
                    if (mStartSuccess) {
                        break;
                    }

                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    count++;
                } while (count != 60);

                // count reaches 60 only when the loop never broke early. Example: the flag is seen
                // before the fourth sleep, so the loop breaks with count 3 and nothing is logged.
                // On timeout the request still proceeds.
                if (count == 60) {
                    ReaperLog.errorWithTag(TAG, "has wait 3s, error maybe happen when init");
                }

            }
        }

        private void requestInteractionExpressAd(final Activity activity,
                                                final InteractionExpressPolicy interactionExpressPolicy,
                                                final AdRequestCallbacks.AdLoadCallback callback) {
            long posId = mAdLocalPositionId;
            // A fixed test position replaces the parsed one in TEST_MODE. Every request method
            // below repeats this pattern with its own test id.
            if (TEST_MODE) {
                posId = 4000000276L;
            }
            ReaperLog.debugWithTag(TAG, "requestInteractionExpressAd. posId:" + posId);

            final InteractionExpressAdListener interactionExpressAdListener =
                    interactionExpressPolicy.getListener();
            // The scene requests as many ads as adRequest.getAdCount() gives. The load result goes
            // to InterstitialLoadListener, which receives this requester for the forwarders.
            KsScene interactionExpressAdScene = new KsScene.Builder(posId)
                    .adNum(adRequest.getAdCount())
                    .build();
            KsAdSDK.getLoadManager()
                    .loadInterstitialAd(interactionExpressAdScene, new InterstitialLoadListener(this,
                            activity, interactionExpressAdListener, callback));
        }

        private void requestFullScreenVideoAd(final Activity activity,
                                              final InteractionExpressPolicy policy,
                                              final AdRequestCallbacks.AdLoadCallback callback) {
            long posId = mAdLocalPositionId;
            if (TEST_MODE) {
                posId = 90009002;
            }
            ReaperLog.debugWithTag(TAG, "requestFullScreenVideo. posId:" + posId);

            InteractionExpressAdListener fullVideoAdListener = policy.getListener();
            KsScene fullScreenVideoAdScene = new KsScene.Builder(posId)
                    .adNum(adRequest.getAdCount())
                    .build();
            // Uses the same kind of scene as the interstitial request, but the SDK's full-screen
            // video loader and its own listener class.
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(fullScreenVideoAdScene,
                    new KsFullScreenVideoListener(this, activity, fullVideoAdListener, callback));
        }

        private void requestNativeAd(final Activity activity,
                                     final NativePolicy nativePolicy,
                                     final AdRequestCallbacks.AdLoadCallback callback) {
            long posId = mAdLocalPositionId;

            if (TEST_MODE) {
                // In test mode two system properties pick the id. debug.reaper.video.type chooses
                // between the two defaults, and debug.reaper.ks.id_native, when set, overrides
                // both.
                boolean isVideo = Device.getBooleanProperty("debug.reaper.video.type", false);
                long test1 = 4000000704L;
                long test2 = 90009004L;
                long debugPosId = isVideo ? test1 : test2;
                posId = Device.getLongProperty("debug.reaper.ks.id_native", debugPosId);
            }

            // Shake support comes from the request's ad sense. It is passed to the SDK through
            // NativeAdExtraData on the scene.
            boolean canSupportShake = adRequest.getReaperAdSense().isSupportShake();
            ReaperLog.debugWithTag(TAG, "requestNativeAd. posId:" + posId
                    + ", supportShake: " + canSupportShake);

            NativeAdExtraData nativeAdExtraData = new NativeAdExtraData();
            nativeAdExtraData.setEnableShake(canSupportShake);
            KsScene nativeAdScene = new KsScene.Builder(posId)
                    .setNativeAdExtraData(nativeAdExtraData)
                    .adNum(adRequest.getAdCount())
                    .build();
            KsAdSDK.getLoadManager().loadNativeAd(nativeAdScene,
                    new NativeLoadListener(this, activity, nativePolicy, callback));
        }

        /**
         * Copies a native ad's text, images and material kind into the cache. When the interaction
         * type is 1, it also sets action type 2 and fills the app detail builder. The material
         * step runs after the image list, so for video material the cover image takes over the
         * image URL and size.
         */
        private void parseNativeAd(KsNativeAd ad, AdInfoCache cache, AppMiitCallback builder) {

            String appName = ad.getAppName();
            String adDescription = ad.getAdDescription();
            String actionDescription = ad.getActionDescription();
            String corporationName = ad.getCorporationName();
            String appVersion = ad.getAppVersion();
            long appPackageSize = ad.getAppPackageSize();
            String permissionInfoUrl = ad.getPermissionInfoUrl();//权限 URL
            String appPrivacyUrl = ad.getAppPrivacyUrl();//隐私 URL
            String functionDescUrl = ad.getIntroductionInfoUrl(); //功能介绍 URL


            ReaperLog.debugWithTag(TAG, "parseNativeAd appName: " + appName
                    + ", desc: " + adDescription
                    + ", actionDescription: " + actionDescription
                    + ", corporationName: " + corporationName
                    + ", appVersion: " + appVersion
                    + ", appPackageSize: " + appPackageSize
                    + ", permissionInfoUrl: " + permissionInfoUrl
                    + ", appPrivacyUrl: " + appPrivacyUrl
                    + ", functionDescUrl: " + functionDescUrl
            );

            cache.setDesc(adDescription);
            // The ad gives no separate title here, so the description fills both fields.
            cache.setTitle(adDescription); // title == desc


            String adSourceLogoUrl = ad.getAdSourceLogoUrl(0); //广告来源标识 URL
            ReaperLog.debugWithTag(TAG, "parseNativeAd adSourceLogoUrl: " + adSourceLogoUrl);

            ReaperLog.debugWithTag(TAG, "parseNativeAd getPermissionInfo: " + ad.getPermissionInfo());

            cache.setBtnText(actionDescription);

            // Both the bundled logo bitmap and the ad's logo URL are stored, leaving the choice
            // between them to whoever renders the cache.
            cache.setAdSourceBitmap(mKsLogoBitmap);
            cache.setAdSourceUrl(adSourceLogoUrl);

            List<KsImage> imgArr = ad.getImageList();
            if (imgArr != null && !imgArr.isEmpty()) {
                int imageUrlListSize = imgArr.size();
                ReaperLog.debugWithTag(TAG, "parseNativeAd imageUrlListSize: " + imageUrlListSize);

                // A single image is used only if it passes isValid(). With several images, every
                // non-null URL is collected and setImgSize runs per image, so the last one wins.
                // Example: 100x50 then 200x100 leaves 200x100.
                if (imageUrlListSize == 1) {

                    KsImage ksImage = imgArr.get(0);
                    if (ksImage != null && ksImage.isValid()) {
                        String imageUrl = ksImage.getImageUrl();
                        cache.setImgUrl(imageUrl);

                        int imgWidth = ksImage.getWidth();
                        int imgHeight = ksImage.getHeight();
                        cache.setImgSize(imgWidth, imgHeight);
                    }
                } else {
                    List<String> imgUrls = new ArrayList<>();
                    for (KsImage image : imgArr) {
                        if (image != null) {
                            imgUrls.add(image.getImageUrl());
                            cache.setImgSize(image.getWidth(), image.getHeight());
                        }
                    }
                    cache.setImgUrls(imgUrls);
                }
            }

            // Runs after the image fields are set, so the video cover written there replaces the
            // image URL and size for material types 1 and 8.
            parseNativeMaterial(ad, cache);

            cache.setAppIconUrl(ad.getAppIconUrl());

            // App details go to the builder only for interaction type 1 and only when a builder
            // was passed. Other ads keep their previous action type.
            if (1 == ad.getInteractionType()) {
                cache.setActionType(2);
                if (builder != null) {
                    builder.setAppName(appName);
                    builder.setDescription(adDescription);
                    builder.setPublisher(corporationName);
                    builder.setVersionName(appVersion);
                    builder.setIconUrl(ad.getAppIconUrl());
                    builder.setAppSize(appPackageSize);

                    builder.setPrivacyUrl(appPrivacyUrl);
                    builder.setPermissionsUrl(permissionInfoUrl);
                    builder.setFunctionDescUrl(functionDescUrl);
                }
            }
        }

        private void parseNativeMaterial(KsNativeAd ad, AdInfoCache cache) {
            // Maps material type to content type: 1 or 8 becomes 4 and also takes the cover image,
            // 2 becomes 3, and 3 or 5 becomes 5. Any other value leaves the content type as it
            // was.
            int imageMode = ad.getMaterialType();
            ReaperLog.debugWithTag(TAG, "parseNativeAd imageMode: " + imageMode
                    + ", UNKNOWN = 0,VIDEO = 1,SINGLE_IMG = 2,GROUP_IMG = 3");
            switch (imageMode) {
                case 1:
                case 8: { // !!!视频走这里
                    cache.setContentType(4);

                    KsImage ksImage = ad.getVideoCoverImage();
                    if (ksImage != null) {

                        String imageUrl = ksImage.getImageUrl();
                        cache.setImgUrl(imageUrl);

                        int imgWidth = ksImage.getWidth();
                        int imgHeight = ksImage.getHeight();
                        cache.setImgSize(imgWidth, imgHeight);
                        ReaperLog.debugWithTag(TAG, "parseNativeAd set videoCoverImage " +
                                "Width: " + imgWidth
                                + ", Height: " + imgHeight
                                + ", Url: " + imageUrl);
                    }

                    break;
                }
                case 2: {
                    cache.setContentType(3);
                    break;
                }
                case 3:
                case 5: {
                    cache.setContentType(5);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        private View createVideoView(KsNativeAd ad) {
            // The play listener only logs. No state or outside callback depends on these video
            // events.
            ad.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                @Override
                public void onVideoPlayStart() {
                    ReaperLog.debugWithTag(TAG, "getVideoItemView onVideoPlayStart");
                }

                @Override
                public void onVideoPlayPause() {
                    ReaperLog.debugWithTag(TAG, "getVideoItemView onVideoPlayPause");
                }

                @Override
                public void onVideoPlayResume() {
                    ReaperLog.debugWithTag(TAG, "getVideoItemView onVideoPlayResume");
                }

                @Override
                public void onVideoPlayComplete() {
                    ReaperLog.debugWithTag(TAG, "getVideoItemView onVideoPlayComplete");
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    ReaperLog.debugWithTag(TAG, "getVideoItemView onVideoPlayError:" + what + "," + extra);
                }

                @Override
                public void onVideoPlayReady() {
                    ReaperLog.debugWithTag(TAG, "getVideoItemView onVideoPlayReady");
                }
            });

            // Builds the SDK video view for appContext with sound off and autoplay on mobile data
            // turned on. The view is returned for the caller to place.
            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                    .videoSoundEnable(false)//无声音播放
                    .dataFlowAutoStart(true)//4G网络自动播放
                    .build();
            View videoView = ad.getVideoView(appContext, videoPlayConfig);

            return videoView;
        }

        private void bindDownloadListener(final AdInfoCache cache, KsNativeAd ksNativeAd) {

            // One listener per ad. isStart makes the first progress event of a run call onInfo
            // once and is reset on finish, so a later run reports again. isStartForInstall lets
            // install notify onVerbose only after progress was seen.
            KsAppDownloadListener downLoadListener = new KsAppDownloadListener() {

                public boolean isStart = false;
                public boolean isStartForInstall = false;

                @Override
                public void onIdle() {
                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onIdle");
                }

                @Override
                public void onDownloadStarted() {
                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadStarted");
                }

                @Override
                public void onProgressUpdate(int percent) {
                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadActive, isStart: "
                            + isStart
                            + ", progress: " + percent);

                    // The first progress event of a run stands in for a download-start notice,
                    // because onDownloadStarted only logs.
                    if (!isStart) {
                        // 开始下载回调
                        if (mCallback != null) {
                            mCallback.onInfo(cache);
                        } else {
                            ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadActive, ttDownload the mCallback is null");
                        }
                        isStart = true;
                    }

                    if (!isStartForInstall) {
                        isStartForInstall = true;
                    }

                    // A positive percent is forwarded as is. Example: 35 gives
                    // handleEventWithLevel(cache, 35). Zero or a negative value is forwarded as 0
                    // and logged as an error.
                    if (percent > 0) {
                        ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadActive, progress: " + percent);
                        if (mCallback != null) {
                            mCallback.handleEventWithLevel(cache, percent);
                        } else {
                            ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadActive, ttDownload the mCallback is null");
                        }
                    } else {
                        if (mCallback != null) {
                            mCallback.handleEventWithLevel(cache, 0);
                        }
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadActive, ttDownload the totalBytes is 0");
                    }
                }

                @Override
                public void onDownloadFinished() {
                    // 第二步 下载完成
                    cache.putValue(ON_DOWNLOAD_FINISHED_KEY, true);
                    // The finished key is written to the cache on every finish. The status update,
                    // log and reward handling run only if progress started this run, so a finish
                    // with no progress before it only logs.
                    if (isStart) {
                        ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadFinished");
                        isStart = false;
                        String id = cache.getUuid();
                        if (mCallback != null) {
                            // Status text comes from string resources and goes through mHelper.
                            // The uuid is passed as both arguments of logTagged.
                            mHelper.updateStatus(appContext.getString(R.string.reaper_download_status_complete));
                            mCallback.logTagged(id, id);
                        } else {
                            ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadFinished, ttDownload the mCallback is null");
                        }

                        AdRewardHelper.handleDownloadFinished(appContext, null);
                    } else {
                        ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadFinished, isStart: " + isStart);
                    }
                }

                @Override
                public void onDownloadFailed() {
                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadFailed");

                    if (mCallback != null) {
                        mHelper.updateStatus(appContext.getString(R.string.reaper_download_status_failed));
                        // The failure is reported by uuid with no Throwable. The entry is then
                        // removed below, so a retried download needs a new binding to be tracked
                        // in the map.
                        mCallback.logError(cache.getUuid(), (Throwable) null);
                    } else {
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadFailed, ttDownload the mCallback is null");
                    }
                    // 下载失败
                    mDownloadListeners.remove(cache.getUuid());
                }

                @Override
                public void onInstalled() {
                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onInstalled, appName");
                    // The installed key is always written. onVerbose fires only once per seen
                    // download, because the flag is cleared after it fires, so repeated install
                    // callbacks do not report again.
                    cache.putValue(ON_INSTALLED_KEY, true);

                    if (mCallback != null) {
                        if (isStartForInstall) {
                            mCallback.onVerbose(cache);
                            isStartForInstall = false;
                        } else {
                            ReaperLog.debugWithTag(TAG, "bindDownloadListener onInstalled, isStartForInstall"
                                    + isStartForInstall);
                        }
                    } else {
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onInstalled, ttDownload the mCallback is null");
                    }

                    // 安装完成
                    mDownloadListeners.remove(cache.getUuid());
                }
            };

            // The map keeps the listener reachable by uuid until a failure or install removes it.
            // It is then set on the SDK ad, which delivers the events.
            mDownloadListeners.put(cache.getUuid(), downLoadListener);
            ksNativeAd.setDownloadListener(downLoadListener);
        }

        private void requestExpressFeedAd(final Activity activity,
                                          final NativeExpressPolicy nativeExpressPolicy,
                                          final AdRequestCallbacks.AdLoadCallback callback) {
            long posId = mAdLocalPositionId;

            if (TEST_MODE) {
                posId = 4000000005L;
            }

            ReaperLog.debugWithTag(TAG, "requestFeedAd. posId:" + posId);

            // Only the width reaches the scene, converted from dp to pixels. The height is logged
            // but not passed to the SDK.
            int expressViewWidth = nativeExpressPolicy.getViewWidth();
            int expressViewHeight = nativeExpressPolicy.getViewHeight();
            ReaperLog.debugWithTag(TAG, "requestExpressFeedAd posId : " + posId
                    + ", viewWidth: " + expressViewWidth
                    + ", viewHeight: " + expressViewHeight);
            KsScene fullScreenVideoAdScene = new KsScene.Builder(posId)
                    .width(DensityUtils.dp2px(appContext, expressViewWidth))
                    .adNum(adRequest.getAdCount())
                    .build();
            // Results go to FeedAdRequester, which may call back into this requester through the
            // static forwarders.
            KsAdSDK.getLoadManager().loadConfigFeedAd(fullScreenVideoAdScene,
                    new FeedAdRequester(this, activity, nativeExpressPolicy, callback));
        }

        private void notifyRenderSuccess(final NativeExpressAdCallBack ksExpressAdCallBack,
                                         final NativeExpressAdListener expressAdListener,
                                         final AdInfoCache cache) {
            ReaperLog.debugWithTag(TAG, "requestExpressFeedAd onRenderSuccess");
            // The listener is called on the main thread. The render event is tracked whether or
            // not a listener exists, using the start time kept by the callback, and is always
            // marked successful.
            if (expressAdListener != null) {
                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        expressAdListener.onRenderSuccess(ksExpressAdCallBack);
                        ReaperLog.debugWithTag(TAG, "reaper_callback onRenderSuccess. uuid: " + cache.getUuid());
                    }
                });
            } else {
                ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onRenderSuccess. "
                        + "uuid: " + cache.getUuid());
            }
            AdRenderEvent event = new AdRenderEvent(ksExpressAdCallBack.getStartRenderTime(), cache);
            event.markOk();
            EventTracker.getInstance().trackAdRender(appContext, event);
        }

        private void bindFeedAdListener(final AdInfoCache cache, KsFeedAd ksFeedAd,
                                        final NativeExpressPolicy nativeExpressPolicy,
                                        final NativeExpressAdCallBack ksExpressAdCallBack) {
            // The interaction listener comes from the policy at bind time, and
            // FeedInteractionListener wraps it together with the cache and the express callback.
            final NativeExpressAdListener feedAdListener = nativeExpressPolicy.getListener();
            ksFeedAd.setAdInteractionListener(new FeedInteractionListener(this,
                    cache, feedAdListener, ksExpressAdCallBack));
        }

        public void requestSplashAd(final Activity activity,
                                    final SplashPolicy splashPolicy,
                                    final AdRequestCallbacks.AdLoadCallback callback) {
            long posId = mAdLocalPositionId;
            if (TEST_MODE) {
                posId = 4000000042L;
            }
            ReaperLog.debugWithTag(TAG, "requestSplashAd. posId:" + posId);
            // The splash scene carries only the position id, with no ad count, so the SDK's
            // default count applies.
            KsScene kuaiShouSplashScene = new KsScene.Builder(posId).build();

            final SplashAdListener splashAdListener = splashPolicy.getListener();

            int viewWidth = splashPolicy.getViewWidth();
            int viewHeight = splashPolicy.getViewHeight();
            // The policy's view size is turned into a splash size by SplashAdSize and handed to
            // the load listener along with the policy.
            SplashAdSize splashAdSize = SplashAdSize.getOptimalSplashAdSize(appContext,
                    viewWidth, viewHeight);
            KsAdSDK.getLoadManager()
                    .loadSplashScreenAd(kuaiShouSplashScene,
                            new SplashScreenAdLoadListener(this, activity, splashAdSize,
                                    splashPolicy, splashAdListener, callback));
        }

        private void requestDrawFeedExpressAd(final Activity activity,
                                              final DrawFeedExpressPolicy feedPolicy,
                                              final AdRequestCallbacks.AdLoadCallback callback) {
            long posId = mAdLocalPositionId;
            if (TEST_MODE) {
                posId = 4000000020L;
            }
            ReaperLog.debugWithTag(TAG, "requestDrawFeedExpressAd. posId:" + posId);

            final DrawFeedExpressAdListener drawFeedAdListener = feedPolicy.getListener();

            // The draw feed scene asks for the request's ad count. DrawAdRequester receives this
            // requester and the policy's listener.
            KsScene drawFeedAdScene = new KsScene.Builder(posId)
                    .adNum(adRequest.getAdCount()) // 声明请求adNum条信息流广告
                    .build();
            KsAdSDK.getLoadManager().loadDrawAd(drawFeedAdScene,
                    new DrawAdRequester(this, activity, drawFeedAdListener, callback));
        }

        private void requestBannerAd(final Activity activity,
                                     final BannerPolicy bannerPolicy,
                                     final AdRequestCallbacks.AdLoadCallback callback) {

            long posId = mAdLocalPositionId;
            if (TEST_MODE) {
                posId = 4000001827L;
            }
            final BannerAdListener bannerAdListener = bannerPolicy.getListener();

            // 1 is Android's SCREEN_ORIENTATION_PORTRAIT. Any other requested orientation,
            // including unspecified (-1), sends 2 to the scene.
            int orientation = 1;
            if (activity.getRequestedOrientation() != 1) {
                orientation = 2;
            }

            KsScene bannerAdScene = new KsScene.Builder(posId)
                    .adNum(adRequest.getAdCount())
                    .screenOrientation(orientation) //设置横竖屏
                    .build();

            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                    .build();
            // Sound is on exactly when the request is not muted. The config goes to
            // BannerAdRequester for later use.
            videoPlayConfig.setVideoSoundEnable(!adRequest.isMute());

            KsAdSDK.getLoadManager().loadBannerAd(bannerAdScene,
                    new BannerAdRequester(this, activity, bannerAdListener, videoPlayConfig, callback));

        }

        private void requestRewardVideoAd(final Activity activity,
                                          final RewardeVideoPolicy rewardeVideoPolicy,
                                          final AdRequestCallbacks.AdLoadCallback callback) {
            long posId = mAdLocalPositionId;
            if (TEST_MODE) {
                posId = 90009001L;
            }
            ReaperLog.debugWithTag(TAG, "requestRewardVideoAd. posId:" + posId);

            final KsScene.Builder builder = new KsScene.Builder(posId);
            ServerVerificationOptions verificationOption = rewardeVideoPolicy.getServerVerificationOptions();

            // With server verification, the user id and the custom data are passed as reward
            // callback extras. The custom data has its macros replaced using the position id as
            // text and the SDK name. Without it, the scene carries no extras.
            if (verificationOption != null) {

                String userId = verificationOption.getUserId();
                String customData = verificationOption.getReplaceMacroCustomData(
                        String.valueOf(posId), "kuaishou");
                ReaperLog.debugWithTag(TAG, "requestRewardVideoAd set ServerVerificationOptions, "
                        + "userId : " + userId + ",customData : " + customData);

                Map<String, String> extraData = new HashMap<>();
                extraData.put("thirdUserId", userId);
                extraData.put("extraData", customData);
                builder.rewardCallbackExtraData(extraData);

            } else {
                ReaperLog.debugWithTag(TAG, "requestRewardVideoAd ServerVerificationOptions is null");
            }

            final RewardedVideoAdListener rewardedVideoAdListener = rewardeVideoPolicy.getListener();

            KsScene videoAdScene = builder
                    .build();

            KsAdSDK.getLoadManager().loadRewardVideoAd(videoAdScene,
                    new KsLoadManager.RewardVideoAdListener() {

                        // Set when a usable result arrives and read when the SDK reports the ad
                        // loaded. If that report comes before a result, or after a failure, no
                        // cached notice reaches the listener.
                        public SimpleRewardVideoCallBack callBack;

                        @Override
                        public void onError(int code, String msg) {
                            ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onError : code = " + code + " , msg = " + msg);
                            // Marked on every outcome before the timeout check. A timed-out error
                            // reports expiry; otherwise the SDK code and message are passed on.
                            adResolved = true;
                            if (isTimedOut()) {
                                onRequestFailedExpired();
                            } else {
                                onAdLoadFailedCallback(activity, code, msg);
                            }
                        }

                        @Override
                        public void onRewardVideoResult(List<KsRewardVideoAd> adList) {
                            ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onRewardVideoResult");
                            adResolved = true;
                            // Only the first ad in the list is used. An empty list, a null first
                            // ad or a disabled one counts as no ad.
                            if (adList == null || adList.isEmpty()) {
                                onNoAdSuccess(activity);
                                return;
                            }
                            final KsRewardVideoAd ksAd = adList.get(0);
                            if (ksAd == null || (!ksAd.isAdEnable())) {
                                ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onRewardVideoResult ad invalid");
                                onNoAdSuccess(activity);
                                return;
                            }
                            // A late result is still built and registered, but onAdExpiredSuccess
                            // is reported first and delivery goes through notifyLoadSuccess below.
                            boolean timeOut = isTimedOut();
                            if (timeOut) {
                                onAdExpiredSuccess();
                            }
                            final AdInfoCache adInfo = adRequest.buildAdRequest();

                            adInfo.setContentType(4);

                            int ecpm = ksAd.getECPM();
                            ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onRewardVideoResult. ECPM: " + ecpm);

                            // A positive ECPM becomes the bidding price. When the result was late,
                            // the SDK also gets a loss report with reason 101 and the ad's own
                            // ECPM as the winning price, tracked as an AdLossEvent.
                            if (ecpm > 0) {
                                adInfo.setBiddingPrice(ecpm);
                                if (timeOut) {
                                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onRewardVideoResult. sendLossNotification ECPM: " + ecpm);
                                    AdExposureFailedReason lossExposureInfo = new AdExposureFailedReason();
                                    lossExposureInfo.winEcpm = ecpm;
                                    ksAd.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(KSSDKWrapper.this.getSdkName(), 101), lossExposureInfo);
                                    EventTracker.getInstance()
                                            .trackAdBidding(appContext, new AdLossEvent(adInfo, 101));
                                }
                            }

                            // The interaction listener is attached before the callback is
                            // registered, so show, click and reward events are wired before the
                            // result is delivered.
                            bindRewardVideoInteraction(adInfo, ksAd, rewardeVideoPolicy);

                            (callBack = new SimpleRewardVideoCallBack() {
                                @Override
                                public boolean isAdValidity() {
                                    return isAdValidity(60);
                                }

                                @Override
                                public boolean isRewardedVideoAdLoaded() {
                                    // ksAd was checked non-null above, so this returns true for
                                    // any callback built here.
                                    return ksAd != null;
                                }

                                @Override
                                public void sendLossNotification(AdInfoCache cache,
                                                                 int agrs1,
                                                                 int reason,
                                                                 String id) {
                                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd" +
                                            "#sendLossNotification price: " +
                                            agrs1 + ", reason: " +
                                            reason + ", adnId: " + id);

                                    // The winning price from the caller goes into winEcpm, and the
                                    // reason code is mapped to this SDK's value through
                                    // LossReasonMapper.
                                    AdExposureFailedReason lossExposureInfo = new AdExposureFailedReason();
                                    lossExposureInfo.winEcpm = agrs1;
                                    ksAd.reportAdExposureFailed(LossReasonMapper.getPlatformAdType(KSSDKWrapper.this.getSdkName(), reason), lossExposureInfo);
                                }

                                @Override
                                public void sendWinNotification(int price,
                                                                int secondPrice,
                                                                String id,
                                                                int args3,
                                                                int args4) {
                                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd#sendWinNotification " +
                                            "price: " + price + ", secondPrice: " + secondPrice);
                                    // Both the winning price and the second price are handed to
                                    // the SDK ad as its bid ECPM.
                                    ksAd.setBidEcpm(price, secondPrice);
                                }

                                @Override
                                public void showRewardedVideoAd(Activity activity) {
                                    // mute holds the inverse of isMute, so sound is enabled
                                    // exactly when the request is not muted. Landscape is used
                                    // only when the policy orientation is 2.
                                    boolean mute = !adRequest.isMute();
                                    ReaperLog.debugWithTag(TAG, "onRewardVideoResult#showRewardedVideoAd" +
                                            ". uuid: " + adInfo.getUuid() + ", volumeOn : " + mute);

                                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                                            .showLandscape(rewardeVideoPolicy.getOrientation() ==
                                                    2)
                                            .videoSoundEnable(mute)
                                            .build();
                                    ksAd.showRewardVideoAd(activity, videoPlayConfig);
                                    // Display is tracked right after the show call, separately
                                    // from the onAdShow notice that comes when playback starts.
                                    EventTracker.getInstance().trackAppAdDisplay(appContext, new ReaperAdParams(adInfo));
                                }

                                @Override
                                public boolean isSupportServerSideVerification() {
                                    // 支持服务端验证
                                    return true;
                                }

                            }).registerAdInfo(adInfo);
                            // The ad info goes into the callback in both paths. A late result uses
                            // notifyLoadSuccess; otherwise the callback is marked loaded and built
                            // straight into resultCallback.
                            callback.setAdInfo(adInfo);
                            if (timeOut) {
                                notifyLoadSuccess(callback);
                            } else {
                                callback.setLoaded(true);
                                resultCallback.onResult(activity, callback.build());
                            }
                        }

                        @Override
                        public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                            ReaperLog.debugWithTag(TAG, "onRewardVideoAdLoad");
                            // The cached notice is forwarded through callBack only when both the
                            // listener and a callback from a successful result exist.
                            if (rewardedVideoAdListener != null) {
                                if (callBack != null) {
                                    callBack.setRewardVideoCached(rewardedVideoAdListener);
                                }
                            } else {
                                ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onRewardVideoCached.");
                            }
                        }
                    });
        }

        private void bindRewardVideoInteraction(final AdInfoCache adInfo,
                                                final KsRewardVideoAd ksRewardVideoAd,
                                                final RewardeVideoPolicy rewardeVideoPolicy) {
            // Each SDK event below is posted to the main thread when the policy has a listener,
            // and only logged when it has none. Clicks and video starts are also tracked, with
            // click type and show type 1.
            final RewardedVideoAdListener listener = rewardeVideoPolicy.getListener();

            ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onAdClicked");
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onAdVideoBarClick();
                                
                                ReaperLog.debugWithTag(TAG, "reaper_callback onAdVideoBarClick. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onAdVideoBarClick. uuid: " + adInfo.getUuid());
                    }

                    // Click tracking runs even without a listener, on the SDK's callback thread.
                    AdClickEvent event = new AdClickEvent();
                    event.adInfo = adInfo;
                    event.clickType = 1;
                    EventTracker.getInstance()
                            .trackAdClick(appContext, event);
                }

                @Override
                public void onPageDismiss() {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onPageDismiss");
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onAdClose();
                                ReaperLog.debugWithTag(TAG, "reaper_callback onAdClose. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onAdClose. uuid: " + adInfo.getUuid());
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onVideoPlayEnd");

                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onVideoComplete();
                                ReaperLog.debugWithTag(TAG, "reaper_callback onVideoComplete. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onVideoComplete. uuid: " + adInfo.getUuid());
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    ReaperLog.debugWithTag(TAG, "onVideoPlayError " + "" + what + "," + extra);
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onVideoError();
                                ReaperLog.debugWithTag(TAG, "reaper_callback onVideoError. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onVideoError. uuid: " + adInfo.getUuid());
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onVideoPlayStart");
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onAdShow();
                                ReaperLog.debugWithTag(TAG, "reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                    }

                    AdShowEvent event = new AdShowEvent();
                    event.adInfo = adInfo;
                    event.showType = 1;
                    event.markOk();
                    EventTracker.getInstance()
                            .trackAdDisplay(appContext, event);
                }

                // Skipping only logs, so the listener gets no notice when the video is skipped.
                @Override
                public void onVideoSkipToEnd(long l) {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onVideoSkipToEnd");
                }

                // Reward is reported as verified with amount 0 and an empty name. The SDK's
                // verification details are not passed on.
                @Override
                public void onRewardVerify() {

                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onRewardVerify");

                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onRewardVerify(true, 0, "");
                                ReaperLog.debugWithTag(TAG, "reaper_callback onRewardVerify. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onRewardVerify. uuid: "
                                + adInfo.getUuid());
                    }
                }

                @Override
                public void onExtraRewardVerify(int extraRewardType) {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onExtraRewardVerify"
                            + " extraRewardType: " + extraRewardType);
                }

                // Step verification only logs. Both arguments go through the same name table
                // below.
                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onRewardStepVerify "
                            + "taskType: " + rewardTaskName(taskType)
                            + ", currentTaskStatus: " + rewardTaskName(currentTaskStatus));
                }

                // Maps 0, 1 and 2 to task names for logging. Any other value, including a status
                // passed in here, shows as "Unknown".
                private String rewardTaskName(int taskType) {
                    if (taskType == 2) {
                        return "RewardTaskType.USE_APP";
                    } else if (taskType == 1) {
                        return "RewardTaskType.LOOK_LANDING_PAGE";
                    } else if (taskType == 0) {
                        return "RewardTaskType.LOOK_VIDEO";
                    }
                    return "Unknown";
                }

                // The map's contents are not read. The listener gets the same fixed values as the
                // no-argument variant, so each call to either method produces its own
                // onRewardVerify.
                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    ReaperLog.debugWithTag(TAG, "requestRewardVideoAd onRewardVerify(Map<String, Object> map)");
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onRewardVerify(true, 0, "");
                                ReaperLog.debugWithTag(TAG, "reaper_callback onRewardVerify. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(TAG, "listener is null, not reaper_callback onRewardVerify. uuid: " + adInfo.getUuid());
                    }
                }
            });
        }
    }
}
