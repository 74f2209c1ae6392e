/*
 * Adapts the ads SDK to the RequestSDKWrapper interface. updateConfig reads the SDK version and
 * test mode, then initializes the SDK, and createRequester makes one HuaweiAdRequester per
 * request. doRequest picks a load path from the server ad type and the request policy, unwrapping
 * a SupperPolicy when needed, and gives the SDK loader a listener that carries the request's
 * AdLoadCallback. Load outcomes return through the requester's result, expiry and failure methods.
 * Show, click and close events go to the app's listener on the main thread through
 * MainThreadPoster and are recorded through EventTracker. The static sdkVersion, logTag and
 * testMode are shared by every instance and read by the task classes.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.norrinix.AdClickEvent;
import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.AdShowEvent;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.loader.adspace.ServerVerificationOptions;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.RewardeVideoPolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.Video;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardVerifyConfig;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.huawei.openalliance.ad.inter.HiAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The static fields are shared by every instance: updateConfig rewrites sdkVersion and logTag and
 * can only switch testMode on, and the separate task classes read the tag through getLogTag.
 */
public class HWSDKWrapper extends RequestSDKWrapper {
    /**
     * 华为sdk版本
     */
    public static String sdkVersion = "";

    /**
     * logTag
     */
    public static String logTag = "" + sdkVersion;

    /**
     * TEST_MODE
     */
    public static boolean testMode;

    /**
     * 下载callback
     */
    public ReaperLogger downloadCallback;

    public HWSDKWrapper(Context context) {
        super(context);

    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getSdkName() {
        return "huawei";
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void onPersonalAdsChanged() {
        // Reads the SDK's current request options and rebuilds them with only the non-personalized
        // flag changed, so other options already set survive; the inherited limitPersonalAds maps
        // true to NON_PERSONALIZED and false to PERSONALIZED.
        HwAds.setRequestOptions(HwAds.getRequestOptions().toBuilder()
                .setNonPersonalizedAd(
                        (limitPersonalAds
                                ? ConsentStatus.NON_PERSONALIZED : ConsentStatus.PERSONALIZED)
                                .getValue())
                .build());
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    @Override
    public AsyncAdRequester createRequester(
            AdRequest adRequestConfig, AdRequestListener adRequestListener) {
        // Each request gets its own requester; as an inner class it keeps this wrapper, whose
        // appContext its loaders and listeners use.
        return new HuaweiAdRequester(adRequestConfig, adRequestListener);
    }

    @Override
    public void updateConfig(Map<String, Object> updateConfig) {
        // sdkVersion is read first because the next line builds logTag from it; until this runs,
        // logTag holds what sdkVersion was when the class loaded.
        sdkVersion = HwAds.getSDKVersion();
        logTag = "" + sdkVersion;
        // The compound OR keeps test mode sticky: once it is set, by an earlier call or directly
        // on the static field, a later check on a non-test device does not clear it.
        testMode |= Device.isTestDevice(getSdkName());

        ReaperLog.debugWithTag(logTag, "init. TEST_MODE: " + testMode);

        // The SDK is initialized before HiAd is configured, and both use the application context
        // held by the base class.
        HwAds.init(appContext);
        HiAd.getInstance(appContext).enableUserInfo(true);
        // The log level handed to HiAd depends on ReaperLog.debuggable, so debuggable builds get a
        // different level.
        HiAd.getInstance(appContext).initLog(true, ReaperLog.debuggable ? 4 : 5);
    }

    @Override
    public void setDownloadCallback(ReaperLogger callback) {
        this.downloadCallback = callback;
    }

    @Override
    public AdResponse requestAd(int slot, AdInfoCache adInfo) throws Exception {
        return null;
    }

    @Override
    public void preloadAd(AdInfoCache adInfo, StringSet stringSet) throws Exception {

    }

    @Override
    public void loadAd(AdInfoCache adInfo, StringSet stringSet) throws Exception {

    }

    /**
     * Static so that the static listener classes and the separate task classes can log under the
     * current tag without holding a wrapper.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * Handles one ad request. doRequest chooses the ad kind and starts the SDK load, and the
     * listeners made here answer through the inherited adResolved flag, the isTimedOut check and
     * the result methods.
     */
    public class HuaweiAdRequester extends AsyncAdRequester {
        public SimpleRewardVideoCallBack rewardCallback;
        /**
         * HwNativeAdEventListener reads this at each impression and click. While it is null, the
         * app's native listener is not called for those events.
         */
        public SimpleNativeAdCallBack nativeCallback;
        /**
         * doRequest sets this before it dispatches; requestInteractionExpressAd reads this field
         * rather than the request, so it must be assigned first.
         */
        public String localPositionId;
        public long requestTime;

        // Owning wrapper, read by the listener classes of this requester
        final HWSDKWrapper wrapper = HWSDKWrapper.this;

        public HuaweiAdRequester(
                AdRequest adRequestConfig, AdRequestListener baseAdRequestListener) {
            super(adRequestConfig, baseAdRequestListener);
        }

        @Override
        public void doRequest(Activity activity) {
            // User info is enabled again on every request, not only in updateConfig.
            HiAd.getInstance(appContext).enableUserInfo(true);
            AdRequestPolicy requestPolicy = adRequest.getAdRequestPolicy();
            // The AdLoadCallback built from the request goes into each load path, and the
            // listeners fill it and hand it back as the result.
            AdRequestCallbacks.AdLoadCallback callback = adRequest.toBuilder();
            // serverType drives the switch below, so it must be non-null: a switch on a null
            // String throws NullPointerException.
            String serverType = adRequest.getAdsAdvType();
            ReaperLog.debugWithTag(
                    getLogTag(), "The AdRequestPolicy type is "
                            + requestPolicy.getTypeName() + serverType);

            // type 6 is the SupperPolicy wrapping several policies
            if (requestPolicy.getType() == 6) {
                ReaperLog.debugWithTag(getLogTag(), "SupperPolicy: " + requestPolicy.toString());
            }

            localPositionId = adRequest.getAdLocalPositionId();
            ReaperLog.debugWithTag(getLogTag(), "requestAd. mAdLocalPositionId:" + localPositionId);

            // Each case accepts its own policy type or a SupperPolicy (type 6). For example,
            // "original_adv" with a type 6 policy calls getRequestPolicy(3); if that yields a
            // NativePolicy, the request goes to requestNativeAd.
            switch (serverType) {
                case "video_adv":
                    if (requestPolicy.getType() == 5) {
                        requestRewardVideoAd(activity, adRequest.getAdLocalPositionId(),
                                (RewardeVideoPolicy) requestPolicy, callback);
                    } else if (requestPolicy.getType() == 6) {
                        // Unwraps the policy kept for the reward-video type; the instanceof check
                        // below also rejects a null result, since instanceof is false for null.
                        requestPolicy = ((SupperPolicy) requestPolicy)
                                .getRequestPolicy(5);
                        if (requestPolicy instanceof RewardeVideoPolicy) {
                            // Storing the unwrapped policy on the request means a later
                            // getAdRequestPolicy on it returns the concrete reward-video policy
                            // rather than the wrapper.
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestRewardVideoAd(activity, adRequest.getAdLocalPositionId(),
                                    (RewardeVideoPolicy) requestPolicy, callback);
                        } else {
                            // A SupperPolicy with no matching reward-video policy is reported
                            // through onDirectAppMissing with the policy name, not as an
                            // unsupported type.
                            onDirectAppMissing(activity,
                                    "POLICY_REWARD_VIDEO");
                        }
                    } else {
                        // Any other policy type for this server type is rejected without loading.
                        onPolicyTypeUnsupported(activity, requestPolicy);
                    }
                    break;
                case "original_adv":
                    if (requestPolicy.getType() == 3) {
                        requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                (NativePolicy) requestPolicy, callback);
                    } else if (requestPolicy.getType() == 6) {
                        // Same unwrapping as the reward-video case, keyed by the native type, with
                        // the result stored back on the request.
                        requestPolicy = ((SupperPolicy) requestPolicy)
                                .getRequestPolicy(3);
                        if (requestPolicy instanceof NativePolicy) {
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                    (NativePolicy) requestPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, requestPolicy);
                    }
                    break;
                case "interaction_expres":
                    if (requestPolicy.getType() == 8) {
                        requestInteractionExpressAd(activity,
                                (InteractionExpressPolicy) requestPolicy, callback);
                    } else if (requestPolicy.getType() == 6) {

                        // Same unwrapping again, keyed by the interaction-express type.
                        requestPolicy = ((SupperPolicy) requestPolicy)
                                .getRequestPolicy(8);
                        if (requestPolicy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestInteractionExpressAd(activity,
                                    (InteractionExpressPolicy) requestPolicy, callback);
                        } else {
                            onDirectAppMissing(activity,
                                    "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, requestPolicy);
                    }
                    break;
                default:
                    // An unknown server type fails the request before any SDK loader is created.
                    onNotSupportAdType(activity);
                    break;
            }
        }

        /**
         * 插屏
         *
         * @param activity        上下文
         * @param interactionExpressPolicy 策略
         * @param callback        请求信息
         */
        private void  requestInteractionExpressAd(Activity activity,
                                                  InteractionExpressPolicy interactionExpressPolicy,
                                                  AdRequestCallbacks.AdLoadCallback callback) {
            String testPosId = "";
            // In test mode, testPosId replaces localPositionId; otherwise the id doRequest stored
            // is used.
            String slotId = testMode ? testPosId : localPositionId;
            ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd. posId:" + slotId);

            InteractionExpressAdListener listener =
                    interactionExpressPolicy.getListener();
            // A fresh InterstitialAd per request; its listener is attached before loadAd, so the
            // load result and later events reach this request's InteractionAdListener.
            final InterstitialAd interstitialAd = new InterstitialAd(appContext);
            interstitialAd.setAdId(slotId);
            AdParam adParam = new AdParam.Builder().build();
            // The listener builds its own AdInfoCache from the request and keeps the interstitial,
            // so the handle made on load can show this same ad.
            InteractionAdListener adListener = new InteractionAdListener(
                    this, listener, interstitialAd, callback, activity);
            interstitialAd.setAdListener(adListener);
            interstitialAd.loadAd(adParam);
        }

        /**
         * 信息流
         *
         * @param activity     上下文
         * @param codeId       广告代码位
         * @param nativePolicy 策略
         * @param callback     请求信息
         */
        private void requestNativeAd(final Activity activity, String codeId, NativePolicy
                nativePolicy, AdRequestCallbacks.AdLoadCallback callback) {

            if (testMode) {
                // In test mode the native code id comes from the device property
                // debug.reaper.hw.id_native instead of the request.
                codeId = Device.getProperty("debug.reaper.hw.id_native", "");
            }
            // One AdInfoCache object goes to both the loaded listener and the event listener, so
            // impression and click tracking refer to the same cache the load listener receives.
            AdInfoCache cache = adRequest.buildAdRequest();

            final NativeAdListener listener =
                    nativePolicy.getListener();
            final AdInfoCache adInfo = cache;
            ReaperLog.debugWithTag(getLogTag(),
                    "requestNativeAd codeId : " + codeId + ", activity: " + activity);
            NativeAdLoader.Builder builder = new NativeAdLoader.Builder(appContext, codeId);
            // The loaded listener gets the policy and callback to answer the request; the event
            // listener only reports impressions and clicks.
            builder.setNativeAdLoadedListener(new NativeAdLoadedListener(
                    this, adInfo, nativePolicy, callback, activity)
            ).setAdListener(
                    new HwNativeAdEventListener(this, activity, listener, adInfo));

            // 视频相关配置：静音或有声。
            VideoConfiguration config = new VideoConfiguration.Builder()
                    .setStartMuted(adRequest.isMute())
                    .build();
            // The request's mute setting reaches the loader through the native ad options, which
            // are set on the builder before build() creates the loader.
            NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                    .setVideoConfiguration(config)
                    .build();
            builder.setNativeAdOptions(adConfiguration);

            NativeAdLoader nativeAdLoader = builder.build();

            AdParam adParam = new AdParam.Builder().build();
            nativeAdLoader.loadAd(adParam);
        }

        /**
         * Copies a loaded native ad into adInfoCache and, when the ad has app info and builder is
         * non-null, into builder; a null builder only skips the app-detail copy.
         */
        void parseNativeAd(final NativeAd nativeAd, final AdInfoCache adInfoCache, final AppMiitCallback builder) {
            Video video = nativeAd.getVideo();
            if (null != video) {
                // Integer division drops the remainder, so a duration of 15500 becomes 15.
                int videoDuration = video.getDuration() / 1000;
                ReaperLog.debugWithTag(getLogTag(), "parseNativeAd videoDuration: " + videoDuration);
                adInfoCache.setVideoDuration(videoDuration);
            }

            // 获取广告标题。
            String title = nativeAd.getTitle();
            adInfoCache.setTitle(title);

            // 获取广告描述。
            String desc = nativeAd.getDescription();
            adInfoCache.setDesc(desc);

            // creativeType
            int creativeType = nativeAd.getCreativeType();
            ReaperLog.debugWithTag(getLogTag(), "parseNativeAd creativeType: " + creativeType);

            // 获取广告标签。
            String adSource = nativeAd.getAdSource();
            // TextUtils.isEmpty is also true for null, so setAdSourceText never receives null.
            if (TextUtils.isEmpty(adSource)) {
                adSource = "";
            }
            adInfoCache.setAdSourceText(adSource);
            ReaperLog.debugWithTag(getLogTag(), "parseNativeAd adSource: " + adSource);

            boolean isAppAd;
            // Only the creative types listed here count as app ads; every other value, including
            // 6, 8 and 9 used below, counts as a non-app ad.
            switch (creativeType) {
                case 101:
                case 102:
                case 103:
                case 106:
                case 107:
                case 108:
                    isAppAd = true;
                    break;
                default:
                    isAppAd = false;
                    break;
            }
            ReaperLog.debugWithTag(getLogTag(), "parseNativeAd isAppAd: " + isAppAd);
            // action type: 2 for app ads, 1 otherwise
            adInfoCache.setActionType(isAppAd ? 2 : 1);

            // 获取广告按钮文案。
            String ctaText = nativeAd.getCallToAction();
            ReaperLog.debugWithTag(getLogTag(), "parseNativeAd ctaText: " + ctaText);

            if (TextUtils.isEmpty(ctaText)) {
                ctaText = isAppAd ? "" : "";
                ReaperLog.debugWithTag(getLogTag(), "parseNativeAd buttonText: " + ctaText);
            }
            adInfoCache.setBtnText(ctaText);

            Image image;
            String imgUrl;
            // The content type follows the creative type. For example, 108 is an app ad (action
            // type 2) whose images all go into the cache with content type 5, while 106 is an app
            // ad with content type 4 that keeps only its first image.
            switch (creativeType) {
                case 8:
                case 108:
                    List<Image> images = nativeAd.getImages();
                    // Content type 5 is set even when the list is empty, in which case no image is
                    // added.
                    adInfoCache.setContentType(5);

                    List<String> imgUrls = new ArrayList<>();
                    for (Image ig : images) {
                        imgUrl = ig.getUri().toString();
                        imgUrls.add(imgUrl);
                        adInfoCache.addImage(new AdInfoCache.ImageEntry(imgUrl,
                                ig.getWidth(), ig.getHeight()));
                        // Called for each image, so the stored size ends as that of the last image
                        // in the list.
                        adInfoCache.setImgSize(ig.getWidth(), ig.getHeight());
                        ReaperLog.debugWithTag(getLogTag(),
                                "parseNativeAd image: " + ig.getUri());
                    }
                    adInfoCache.setImgUrls(imgUrls);

                    break;
                case 6:
                case 9:
                case 106:
                    List<Image> images1 = nativeAd.getImages();
                    if (!images1.isEmpty()) {
                        image = images1.get(0);
                        imgUrl = image.getUri().toString();
                        adInfoCache.addImage(new AdInfoCache.ImageEntry(imgUrl,
                                image.getWidth(), image.getHeight()));
                        adInfoCache.setImgSize(image.getWidth(), image.getHeight());
                        adInfoCache.setImgUrl(imgUrl);
                        ReaperLog.debugWithTag(getLogTag(),
                                "parseNativeAd set image: " + image.getUri());
                    }

                    // Content type 4 is set whether or not an image was found.
                    adInfoCache.setContentType(4);
                    break;
                default:
                    List<Image> images2 = nativeAd.getImages();
                    if (!images2.isEmpty()) {
                        image = images2.get(0);
                        imgUrl = image.getUri().toString();
                        adInfoCache.addImage(new AdInfoCache.ImageEntry(imgUrl,
                                image.getWidth(), image.getHeight()));
                        adInfoCache.setImgSize(image.getWidth(), image.getHeight());
                        adInfoCache.setImgUrl(imgUrl);
                        ReaperLog.debugWithTag(getLogTag(),
                                "parseNativeAd image: " + image.getUri());

                        // Only in the default case does the content type depend on an image: 3
                        // with a first image, 1 without.
                        adInfoCache.setContentType(3);
                    } else {
                        adInfoCache.setContentType(1);
                    }
                    break;
            }

            // icon
            // 获取广告单个图片icon。
            Image iconImage = nativeAd.getIcon();
            if (iconImage != null) {
                ReaperLog.debugWithTag(getLogTag(),
                        "parseNativeAd iconImage: " + iconImage.getUri());
                String iconImgUrl = iconImage.getUri().toString();
                AdInfoCache.ImageEntry imageEntry = new AdInfoCache.ImageEntry(
                        iconImgUrl, iconImage.getWidth(), iconImage.getHeight());
                // Type 1 marks this entry as the icon among the images added above, which are
                // added without setType.
                imageEntry.setType(1);
                adInfoCache.addImage(imageEntry);

                adInfoCache.setAppIconUrl(iconImgUrl);
            }

            ReaperLog.debugWithTag(getLogTag(),
                    "parseNativeAd title = " + title
                            + " , desc = " + desc);

            // Without app info, neither the cache's app fields nor the builder are touched.
            AppInfo appInfo = nativeAd.getAppInfo();
            if (null != appInfo) {
                String appName = appInfo.getAppName();
                String appAuthorName = appInfo.getDeveloperName();
                String appVersionName = appInfo.getVersionName();
                String permissionsUrl = appInfo.getPermissionUrl();
                String privacyAgreement = appInfo.getPrivacyLink();
                String functionDescUrl = appInfo.getAppDetailUrl();

                // The cache keeps only the name, privacy link, developer and version; the
                // permission URL, detail URL, file size and app icon URL go only to the builder.
                adInfoCache.setAppName(appName);
                adInfoCache.setAppPrivacyUrl(privacyAgreement);
                adInfoCache.setPublisher(appAuthorName);
                adInfoCache.setAppVersionName(appVersionName);

                ReaperLog.debugWithTag(getLogTag(), "parseNativeAd appInfo "
                        + " AppName = " + appName
                        + " , AuthorName = " + appAuthorName
                        + " , VersionName = " + appVersionName
                        + " , PermissionsUrl = " + permissionsUrl
                        + " , privacyAgreement = " + privacyAgreement
                        + " , functionDescUrl = " + functionDescUrl);

                if (builder != null) {
                    builder.setAppName(appName);
                    builder.setDesc(desc);
                    builder.setPublisher(appAuthorName);
                    builder.setVersionName(appVersionName);
                    // The builder's icon comes from the app info, not from the native ad's icon
                    // image stored above.
                    builder.setIconUrl(appInfo.getAppIconUrl());
                    builder.setPermissionsUrl(permissionsUrl);
                    builder.setAppSize(appInfo.getFileSize());
                    builder.setPrivacyUrl(privacyAgreement);
                    builder.setFunctionDescUrl(functionDescUrl);
                }
            }
        }

        /**
         * 激励视频广告
         *
         * @param activity            上下文
         * @param codeId              广告代码位
         * @param rewardeVideoPolicy  激励视频广告策略
         * @param callback            请求信息
         */
        private void requestRewardVideoAd(Activity activity, String codeId,
                                          RewardeVideoPolicy rewardeVideoPolicy,
                                          AdRequestCallbacks.AdLoadCallback callback) {
            // Test mode replaces the requested code id before the RewardAd is created with it and
            // before it is used for the custom data.
            if (testMode) {
                codeId = "";
            }
            ReaperLog.debugWithTag(getLogTag(), "requestRewardVideoAd codeId : " + codeId);
            final RewardedVideoAdListener listener =
                    rewardeVideoPolicy.getListener();
            final AdInfoCache cache = adRequest.buildAdRequest();
            // The reward cache is set to content type 4 before loading, whatever the ad returns.
            cache.setContentType(4);
            RewardAd rewardAd = new RewardAd(appContext, codeId);

            ServerVerificationOptions serverVerificationOptions
                    = rewardeVideoPolicy.getServerVerificationOptions();
            // Server verification is optional. When present, its user id and its custom data, with
            // macros replaced for this code id, are set on the RewardAd before loadAd, so the
            // config applies to this load.
            if (serverVerificationOptions != null) {
                String userID = serverVerificationOptions.getUserId();
                String customData = serverVerificationOptions
                        .getReplaceMacroCustomData(codeId, "");
                ReaperLog.debugWithTag(getLogTag(),
                        "requestRewardVideoAd set ServerVerificationOptions, userId : " + userID
                                + ",customData : " + customData);
                RewardVerifyConfig verifyConfig = new RewardVerifyConfig.Builder()
                        .setData(customData)
                        .setUserId(userID)
                        .build();
                rewardAd.setRewardVerifyConfig(verifyConfig);
            } else {
                ReaperLog.debugWithTag(getLogTag(),
                        "requestRewardVideoAd ServerVerificationOptions is null");
            }

            // The load callback gets the cache, the RewardAd, the app's listener and the request's
            // AdLoadCallback, through which it answers.
            RewardAdLoadCallback rewardAdLoadCallback = new RewardAdLoadCallback(this,
                    activity, cache, rewardAd, listener, callback);
            AdParam adParam = new AdParam.Builder().build();
            rewardAd.loadAd(adParam, rewardAdLoadCallback);
        }


        /**
         * Loads a splash ad into a new SplashView. The display listener below passes show and
         * click to the app's SplashAdListener on the main thread and records both with
         * EventTracker, even when the listener is null.
         */
        private void requestSplashAd(final Activity activity, final String codeId,
                                     SplashPolicy splashPolicy, AdRequestCallbacks.AdLoadCallback callback) {
            String testCodeId = "";
            // Same test-mode override of the position id as the interstitial path.
            String posId = testMode ? testCodeId : codeId;
            ReaperLog.debugWithTag(getLogTag(), "requestSplashAd codeId : " + posId);
            final SplashAdListener listener =
                    splashPolicy.getListener();
            final AdInfoCache cache = adRequest.buildAdRequest();

            // The policy's container and the new view go to SplashAdLoadCallback, which receives
            // the load result.
            ViewGroup viewGroup = splashPolicy.getAdContainer();

            SplashView splashView = new SplashView(activity);
            splashView.setAudioFocusType(1);
            splashView.setAdDisplayListener(new SplashAdDisplayListener() {
                @Override
                public void onAdShowed() {
                    ReaperLog.debugWithTag(getLogTag(), "onAdShowed. uuid: " + cache.getUuid());
                    // listener was captured as final at request time; a null listener only skips
                    // the app callback, not the tracking below.
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onSplashAdShow();
                                ReaperLog.debugWithTag(getLogTag(),
                                        "reaper_callback onSplashAdShow. uuid: "
                                                + cache.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(getLogTag(),
                                "listener is null, not reaper_callback onSplashAdShow. uuid: "
                                        + cache.getUuid());
                    }
                    AdShowEvent showEvent = new AdShowEvent();
                    showEvent.adInfo = cache;
                    showEvent.showType = 1;
                    showEvent.markOk();
                    EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
                }

                @Override
                public void onAdClick() {
                    ReaperLog.debugWithTag(getLogTag(), "onAdClick. uuid: " + cache.getUuid());
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onSplashAdClick();
                                ReaperLog.debugWithTag(getLogTag(),
                                        "reaper_callback onSplashAdClick. uuid: "
                                                + cache.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(getLogTag(),
                                "listener is null, not reaper_callback onSplashAdClick. uuid: "
                                        + cache.getUuid());
                    }

                    // Clicks are recorded with click type 1 whether or not the app was told.
                    AdClickEvent event = new AdClickEvent();
                    event.adInfo = cache;
                    event.clickType = 1;
                    EventTracker.getInstance().trackAdClick(appContext, event);
                }
            });

            SplashAdLoadCallback loadCallback = new
                    SplashAdLoadCallback(this, cache, activity, listener, splashPolicy
                    , viewGroup, splashView, callback);
            splashView.load(posId, 1, new AdParam.Builder()
                    .build(), loadCallback);

        }

    }

    /**
     * The interstitial's events from the SDK, for one request: the load answers the requester (the
     * ad's handle is an InteractionAdCallback, which reports its render when the app renders it);
     * open, click and close go to the app's listener on the main thread and to the SDK's events.
     */
    public static class InteractionAdListener extends AdListener {
        public final HuaweiAdRequester requester;
        public final InteractionExpressAdListener listener;
        public final InterstitialAd interstitialAd;
        public final AdRequestCallbacks.AdLoadCallback callback;
        public final Activity activity;
        public final AdInfoCache adInfo;
        /**
         * Null until onAdLoaded creates it; the shown, clicked and closed tasks hand this handle
         * to the app's listener.
         */
        public InteractionAdCallback adCallBack;

        public InteractionAdListener(HuaweiAdRequester requester, InteractionExpressAdListener listener,
                                     InterstitialAd interstitialAd, AdRequestCallbacks.AdLoadCallback callback,
                                     Activity activity) {
            this.requester = requester;
            this.listener = listener;
            this.interstitialAd = interstitialAd;
            this.callback = callback;
            this.activity = activity;
            // Each listener builds its own AdInfoCache from the request, which becomes the ad info
            // of the load result and of every show and click event.
            this.adInfo = requester.adRequest.buildAdRequest();
        }

        @Override
        public void onAdLoaded() {
            // Sets the requester's adResolved flag before checking the timeout; the failure path
            // does the same.
            requester.adResolved = true;
            // The timeout is read once, so the early expiry notice and the branch below agree even
            // if the deadline passes in between.
            boolean expired = requester.isTimedOut();
            if (expired) {
                requester.onAdExpiredSuccess();
            }
            AdInfoBase adInfoBase = new AdInfoBase();
            adInfoBase.setParams(adInfo);
            // The handle is built in both branches, so a late load still yields an
            // InteractionAdCallback carrying this listener's ad info.
            adCallBack = new InteractionAdCallback(this, adInfoBase);
            adCallBack.registerAdInfo(adInfo);
            callback.setAdInfo(adInfo);
            // A load that arrives after the timeout goes through notifyLoadSuccess and skips
            // setLoaded and the normal result callback.
            if (expired) {
                requester.notifyLoadSuccess(callback);
                return;
            }
            callback.setLoaded(true);
            // On time, the callback is marked loaded and the built result goes to the requester's
            // resultCallback with the requesting activity.
            requester.resultCallback.onResult(activity, callback.build());
        }

        @Override
        public void onAdFailed(int errorCode) {
            ReaperLog.debugWithTag(getLogTag(), "requestInteractionExpressAd onAdFailed code: " + errorCode);
            requester.adResolved = true;
            if (requester.isTimedOut()) {
                // A failure after the timeout only tells the requester of the expired failure and
                // sends no failure callback.
                requester.onRequestFailedExpired();
                return;
            }
            // The integer code doubles as the message, so code 3 is reported as 3 and "3".
            requester.onAdLoadFailedCallback(activity, errorCode, String.valueOf(errorCode));
        }

        @Override
        public void onAdOpened() {
            if (listener != null) {
                // The app is notified only when a listener exists, but the display is recorded
                // every time, with show type 1 and marked OK.
                MainThreadPoster.postTask(new AdShownTask(this));
            }
            AdShowEvent showEvent = new AdShowEvent();
            showEvent.adInfo = adInfo;
            showEvent.showType = 1;
            showEvent.markOk();
            EventTracker.getInstance().trackAdDisplay(requester.wrapper.appContext, showEvent);
        }

        @Override
        public void onAdClicked() {
            if (listener != null) {
                MainThreadPoster.postTask(new AdClickedTask(this));
            }
            AdClickEvent event = new AdClickEvent();
            event.adInfo = adInfo;
            event.clickType = 1;
            EventTracker.getInstance().trackAdClick(requester.wrapper.appContext, event);
        }

        @Override
        public void onAdClosed() {
            // Close goes only to the app; unlike open and click, it records no EventTracker event.
            if (listener != null) {
                MainThreadPoster.postTask(new AdClosedTask(this));
            }
        }
    }

    /**
     * A native ad's events from the SDK: impression and click go to the app's listener (with the
     * ad's handle, once loaded) and to the SDK's events.
     */
    public static class HwNativeAdEventListener extends AdListener {
        public final HuaweiAdRequester requester;
        public final Activity activity;
        public final NativeAdListener listener;
        public final AdInfoCache adInfo;

        public HwNativeAdEventListener(HuaweiAdRequester requester, Activity activity, NativeAdListener listener,
                                      AdInfoCache adInfo) {
            this.requester = requester;
            this.activity = activity;
            this.listener = listener;
            this.adInfo = adInfo;
        }

        @Override
        public void onAdImpression() {
            // nativeCallback is read when the event fires, not when this listener was made, and
            // copied into a final local for the posted task; the app hears of the impression only
            // when both the listener and that handle are non-null.
            final SimpleNativeAdCallBack callBack = requester.nativeCallback;
            if (listener != null && callBack != null) {
                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        listener.onNativeAdShow(callBack);
                    }
                });
            }
            // The impression is recorded whether or not the app was notified.
            AdShowEvent showEvent = new AdShowEvent();
            showEvent.adInfo = adInfo;
            showEvent.showType = 1;
            showEvent.markOk();
            EventTracker.getInstance().trackAdDisplay(requester.wrapper.appContext, showEvent);
        }

        @Override
        public void onAdClicked() {
            // Same rule as for impressions: the click reaches the app only with both a listener
            // and a native handle, and is recorded in every case.
            final SimpleNativeAdCallBack callBack = requester.nativeCallback;
            if (listener != null && callBack != null) {
                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        listener.onNativeAdClick(callBack);
                    }
                });
            }
            AdClickEvent event = new AdClickEvent();
            event.adInfo = adInfo;
            event.clickType = 1;
            EventTracker.getInstance().trackAdClick(requester.wrapper.appContext, event);
        }
    }
}
