/*
 * Adapts the Baidu ads SDK to the request framework that RequestSDKWrapper defines. updateConfig
 * initialises the SDK with the configured app id and pushes the privacy permission flags, and
 * createRequester returns a BaiduAdRequester for each AdRequest. doRequest sends the request to
 * one load method per ad format according to the ad kind string and the policy type. The SDK
 * listener objects mark the request resolved, check for timeout, fill the AdInfoCache, and then
 * either deliver a built result through resultCallback or only report stats. Bidding wins and
 * losses go back to the SDK as maps from buildWinMap and buildEcpmMap, while the static
 * sdkVersion, tag and testMode are shared by every instance and read by the requesters.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.BiddingListener;
import com.baidu.mobads.sdk.api.ExpressAdData;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.norrinix.AdClickEvent;
import com.norrinix.AdExposureTracker;
import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.AdShowEvent;
import com.norrinix.AppMiitCallback;
import com.norrinix.DownloadConfirmPolicyUtils;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.RewardeVideoPolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 百度广告SDK包装类。
 */
public class BaiduSDKWrapper extends RequestSDKWrapper {
    /**
     * Starts with a fixed value and is replaced by AdSettings.getSDKVersion() on each updateConfig
     * call, so it only shows the real SDK version after configuration.
     */
    public static String sdkVersion = "9.141";
    /**
     * Built once when the class loads, so until updateConfig rebuilds it the tag carries the
     * initial version string. Every log call in this class and its inner classes reads this shared
     * static.
     */
    public static String tag = "BaiduSDKWrapper_" + sdkVersion;

    /**
     * Taken from the "app_id" config entry and replaced by a fixed test string in test mode. It is
     * given to BDAdConfig and to each BaiduNativeManager through setAppSid, so native and express
     * requests made before updateConfig pass a null app id.
     */
    public String appId;

    public ReaperLogger downloadCallback;

    /**
     * Static and sticky. updateConfig ORs it with the device check, so once it is true it stays
     * true for the process. While it is true, the app id and every position id are replaced by the
     * fixed test strings in the request methods.
     */
    public static boolean testMode = false;

    public BaiduSDKWrapper(Context appContext) {
        super(appContext);
    }

    /**
     * Returns the current shared tag, which changes after updateConfig.
     */
    public static String getTag() {
        return tag;
    }

    @Override
    public void updateConfig(Map<String, Object> config) {
        // 先更新sdkVersion再赋值tag
        sdkVersion = AdSettings.getSDKVersion();
        tag = "BaiduSDKWrapper_" + sdkVersion;
        // The bitwise OR evaluates both sides, so the test-device check runs on every call. An
        // earlier true value is never cleared.
        testMode = testMode | Device.isTestDevice(getSdkName());
        // The cast throws ClassCastException if "app_id" holds a non-String value. A missing key
        // gives null, which then goes into setAppsid unchanged.
        appId = (String) config.get("app_id");
        if (testMode) {
            appId = "BAIDU_TEST_APP_ID";
        }
        ReaperLog.debugWithTag(tag, "init. TEST_MODE: " + testMode +
                " , appId = " + appId + " ," + appContext.getClass());
        // SDK debug output follows ReaperLog.debuggable. The init listener only logs success or
        // failure, so a failed init does not stop later requests.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(appId)
                .setDebug(ReaperLog.debuggable)
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void success() {
                        ReaperLog.debugWithTag(tag, "init. BDAdInitListener#success");
                    }

                    @Override
                    public void fail() {
                        ReaperLog.debugWithTag(tag, "init. BDAdInitListener#fail");
                    }
                })
                .build(appContext);
        // Permissions are applied after init on every updateConfig call. Because the permission
        // settings are static SDK state, the latest call wins.
        bdAdConfig.init();
        setPermissions();
    }

    /**
     * Copies each host-controlled privacy flag from ReaperCustomController into
     * MobadsPermissionSettings. Any Throwable, including one raised by the SDK, is caught and
     * logged, so updateConfig never fails because of this step.
     */
    private void setPermissions() {
        try {
            boolean canUsePhoneState = ReaperCustomController.isCanUsePhoneState();
            boolean canUseAppList = ReaperCustomController.isCanUseAppList();
            boolean canUseLocation = ReaperCustomController.isCanUseLocation();
            boolean canUseWriteExternal = ReaperCustomController.isCanUseWriteExternal();
            boolean canUseOaid = ReaperCustomController.isCanUseOaid();
            ReaperCustomController.isCanUseAndroidId();
            ReaperCustomController.isCanUseWifiState();
            MobadsPermissionSettings.setPermissionReadDeviceID(canUsePhoneState);
            MobadsPermissionSettings.setPermissionAppList(canUseAppList);
            MobadsPermissionSettings.setPermissionLocation(canUseLocation);
            MobadsPermissionSettings.setPermissionStorage(canUseWriteExternal);
            // limitPersonalAds is an inherited field. onPersonalAdsChanged pushes it again on its
            // own, so a change takes effect without repeating the other permission calls.
            MobadsPermissionSettings.setLimitPersonalAds(limitPersonalAds);
            MobadsPermissionSettings.setPermissionOAID(canUseOaid);
            ReaperLog.debugWithTag(tag, "Set permission. canUsePhoneState: " + canUsePhoneState +
                    ", canUseAppList: " + canUseAppList + ", canUseLocation: " +
                    canUseLocation + ", canUseWriteExternal: " + canUseWriteExternal +
                    ", canUseOaid: " + canUseOaid);
        } catch (Throwable e) {
            e.printStackTrace();
            ReaperLog.errorWithTag(tag, "Set permission error. exception: " + e.getMessage());
        }
    }

    /**
     * True only when all four compliance strings are non-empty. TextUtils.isEmpty treats null as
     * empty, so a null field makes the whole result false. A null nativeResponse throws
     * NullPointerException.
     */
    public boolean isValidNativeResponse(NativeResponse nativeResponse) {
        return !TextUtils.isEmpty(nativeResponse.getAppVersion()) &&
                !TextUtils.isEmpty(nativeResponse.getPublisher()) &&
                !TextUtils.isEmpty(nativeResponse.getAppPermissionLink()) &&
                !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink());
    }

    /**
     * 构建竞价失败时上报给百度的参数
     */
    LinkedHashMap<String, Object> buildEcpmMap(AdInfoCache adInfo, int reason) {
        // Builds the map sent with biddingFail. A null adInfo yields the defaults: ecpm "0", adn
        // mapAdnName("") = 10, ad_t mapAdType(0) = 7, bid_t mapBidType(0) = 4. With adInfo the bid
        // type is 2 for bidding and 1 otherwise. For example, price 150, bidding, content type 3
        // and name "kuaishou" give ecpm "150", adn 3, ad_t 1, bid_t 3.
        int price;
        String adnName;
        int bidType;
        int adType;
        if (adInfo != null) {
            price = adInfo.getEffectivePrice();
            adnName = adInfo.getAdName();
            bidType = adInfo.isBiddingType() ? 2 : 1;
            adType = adInfo.getContentType();
        } else {
            price = 0;
            adnName = "";
            adType = 0;
            bidType = 0;
        }
        // LinkedHashMap keeps the insertion order, so the keys reach the SDK in the order they are
        // put here.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("ecpm", String.valueOf(price));
        map.put("adn", mapAdnName(adnName));
        map.put("ad_t", mapAdType(adType));
        // ad_time is whole seconds since the epoch as a Long, while ecpm and reason are sent as
        // strings.
        map.put("ad_time", System.currentTimeMillis() / 1000L);
        map.put("bid_t", mapBidType(bidType));
        map.put("reason", String.valueOf(reason));
        return map;
    }

    /**
     * 构建竞价成功时上报给百度的参数
     */
    LinkedHashMap<String, Object> buildWinMap(int secondPrice, String adnName, int bidType, int adType) {
        // Builds the map sent with biddingSuccess. The second price becomes ecpm, ad_n is always
        // empty, and there is no reason key. For example, buildWinMap(200, "topon", 1, 5) gives
        // ecpm "200", adn 5, ad_t 5, bid_t 1.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("ecpm", String.valueOf(secondPrice));
        map.put("adn", mapAdnName(adnName));
        map.put("ad_t", mapAdType(adType));
        map.put("ad_n", "");
        map.put("ad_time", System.currentTimeMillis() / 1000L);
        map.put("bid_t", mapBidType(bidType));
        return map;
    }

    /**
     * 将渠道名转换为百度定义的adn编号
     */
    public static int mapAdnName(String adnName) {
        // Matches exactly and case-sensitively through TextUtils.equals, so null, different casing
        // or any unlisted name returns 10. The value 7 is never produced.
        if (TextUtils.equals(adnName, "chuanshanjia")) {
            return 1;
        }
        if (TextUtils.equals(adnName, "guangdiantong")) {
            return 2;
        }
        if (TextUtils.equals(adnName, "kuaishou")) {
            return 3;
        }
        if (TextUtils.equals(adnName, "sigmob")) {
            return 4;
        }
        if (TextUtils.equals(adnName, "topon")) {
            return 5;
        }
        if (TextUtils.equals(adnName, "tanx_sdk")) {
            return 6;
        }
        if (TextUtils.equals(adnName, "jd")) {
            return 8;
        }
        if (TextUtils.equals(adnName, "baidu_sdk")) {
            return 9;
        }
        return 10;
    }

    /**
     * 将竞价类型转换为百度定义的bid_t
     */
    public static int mapBidType(int bidType) {
        // Maps 1 to 1 and 2 to 3. Every other value, including the 0 that buildEcpmMap uses for a
        // null adInfo, maps to 4.
        if (bidType != 1) {
            if (bidType != 2) {
                return 4;
            }
            return 3;
        }
        return 1;
    }

    /**
     * 将广告类型转换为百度定义的ad_t
     */
    public static int mapAdType(int adType) {
        // Traced through the nested checks: 2 returns 1 at once; 3 skips the inner block and also
        // returns 1; 4 returns 3; 5 returns 5; anything else returns 7. The content types this
        // class sets are 3, 4 and 5, so they map to 1, 3 and 5.
        if (adType != 2) {
            int result = 3;
            if (adType != 3) {
                if (adType != 4) {
                    result = 5;
                    if (adType != 5) {
                        return 7;
                    }
                }
                return result;
            }
        }
        return 1;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    @Override
    public void loadAd(AdInfoCache adInfo, StringSet appInfo) throws Exception {
    }

    @Override
    public void preloadAd(AdInfoCache adInfo, StringSet appInfo) throws Exception {
    }

    @Override
    public AdResponse requestAd(int handshakeStatus, AdInfoCache adInfo)
            throws Exception {
        return null;
    }

    /**
     * The same string is used for the test-device check and by LossReasonMapper, and it matches
     * adn 9 in mapAdnName.
     */
    @Override
    public String getSdkName() {
        return "baidu_sdk";
    }

    @Override
    public String getSdkVersion() {
        // Reflects the most recent updateConfig call because it reads the shared static.
        return sdkVersion;
    }

    @Override
    public void setDownloadCallback(ReaperLogger callback) {
        downloadCallback = callback;
    }

    @Override
    public void onPersonalAdsChanged() {
        // Pushes only the personal-ads flag again. The other permission flags keep the values from
        // the last setPermissions call.
        MobadsPermissionSettings.setLimitPersonalAds(limitPersonalAds);
    }

    /**
     * Each AdRequest gets its own requester. Because it is an inner class, it reads this wrapper's
     * appContext, appId and the shared static state.
     */
    @Override
    public RequestSDKWrapper.AsyncAdRequester createRequester(AdRequest adRequest,
                                                              AdRequestListener requestListener) {
        return new BaiduAdRequester(adRequest, requestListener);
    }

    /**
     * Handles one AdRequest. It reads state that it does not declare itself: adRequest,
     * resultCallback, adResolved, timeoutMillis and isTimedOut. Its listener classes write
     * adResolved and then use the timeout check to choose between delivering the result and only
     * reporting stats.
     */
    public class BaiduAdRequester extends RequestSDKWrapper.AsyncAdRequester {
        /**
         * Keeps the rewarded video ad created by requestRewardVideoAd, so the requester holds a
         * reference to the ad after load starts.
         */
        public RewardVideoAd rewardVideoAd = null;
        /**
         * Explicit reference to the enclosing wrapper, for code that holds the requester rather
         * than the wrapper.
         */
        public final BaiduSDKWrapper wrapper = BaiduSDKWrapper.this;

        public BaiduAdRequester(AdRequest adRequest, AdRequestListener requestListener) {
            super(adRequest, requestListener);
        }

        /**
         * Each case accepts either the policy type of its own format or type 6. For type 6, the
         * concrete policy is unwrapped with getRequestPolicy, stored back into adRequest, and then
         * requested. If the unwrapped policy has the wrong class, onDirectAppMissing is called
         * with a policy name; any other type goes to onPolicyTypeUnsupported. A null ad kind
         * string throws NullPointerException at the switch.
         */
        @Override
        public void doRequest(final Activity activity) {
            AdRequestPolicy adRequestPolicy = adRequest.getAdRequestPolicy();
            // One load callback is created per request and passed to the listener, which fills it
            // and builds the final result from it.
            final AdRequestCallbacks.AdLoadCallback callback = adRequest.toBuilder();

            String adsAdType = adRequest.getAdsAdvType();
            ReaperLog.debugWithTag(tag, "The AdRequestPolicy type is "
                    + adRequestPolicy.getTypeName()
                    + ", adsAdvType = " + adsAdType);

            switch (adsAdType) {
                case "openapp_adv":
                    // 开屏
                    if (adRequestPolicy.getType() == 2) {
                        requestSplashAd(activity, adRequest.getAdLocalPositionId(),
                                (SplashPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        // Only the splash path unwrapped from a type-6 policy is posted to the
                        // main thread. The other formats call their request method directly on the
                        // current thread.
                        final AdRequestPolicy splashPolicy =
                                ((SupperPolicy) adRequestPolicy).getRequestPolicy(2);
                        if (splashPolicy instanceof SplashPolicy) {
                            // The policy is replaced before the request starts, so anything that
                            // later reads adRequest's policy sees the concrete SplashPolicy rather
                            // than the wrapper.
                            adRequest.setAdRequestPolicy(splashPolicy);
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestSplashAd(activity,
                                            adRequest.getAdLocalPositionId(),
                                            (SplashPolicy) splashPolicy,
                                            callback);
                                }
                            });
                        } else {
                            // The instanceof check is also false when getRequestPolicy returns
                            // null, so a missing sub-policy is reported here and not thrown.
                            onDirectAppMissing(activity, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }

                    break;

                case "video_adv":
                    //激励视频
                    if (adRequestPolicy.getType() == 5) {
                        requestRewardVideoAd(activity, adRequest.getAdLocalPositionId(),
                                (RewardeVideoPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy rewardeVideoPolicy =
                                ((SupperPolicy) adRequestPolicy).getRequestPolicy(5);
                        if (rewardeVideoPolicy instanceof RewardeVideoPolicy) {
                            adRequest.setAdRequestPolicy(rewardeVideoPolicy);
                            requestRewardVideoAd(activity, adRequest.getAdLocalPositionId(),
                                    (RewardeVideoPolicy) rewardeVideoPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_REWARD_VIDEO");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }

                    break;

                case "original_adv":
                    //信息流
                    if (adRequestPolicy.getType() == 3) {
                        requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                (NativePolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy nativePolicy =
                                ((SupperPolicy) adRequestPolicy).getRequestPolicy(3);
                        if (nativePolicy instanceof NativePolicy) {
                            adRequest.setAdRequestPolicy(nativePolicy);
                            requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                    (NativePolicy) nativePolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }

                    break;

                case "interaction_expres":
                    //插屏广告
                    if (adRequestPolicy.getType() == 8) {
                        requestInteractionExpressAd(activity, adRequest.getAdLocalPositionId(),
                                (InteractionExpressPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy interactionExpressPolicy =
                                ((SupperPolicy) adRequestPolicy).getRequestPolicy(8);
                        if (interactionExpressPolicy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(interactionExpressPolicy);
                            requestInteractionExpressAd(activity, adRequest.getAdLocalPositionId(),
                                    (InteractionExpressPolicy) interactionExpressPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }

                    break;

                case "native_express":
                    if (adRequestPolicy.getType() == 7) {
                        requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(),
                                (NativeExpressPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy nativeExpressPolicy =
                                ((SupperPolicy) adRequestPolicy).getRequestPolicy(7);
                        if (nativeExpressPolicy instanceof NativeExpressPolicy) {
                            adRequest.setAdRequestPolicy(nativeExpressPolicy);
                            requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(),
                                    (NativeExpressPolicy) nativeExpressPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }

                    break;

                case "fullscreen_videoAd":
                    // The full-screen ad is constructed with the activity itself, so a null
                    // activity is reported through onActivityReleased before the policy is
                    // examined.
                    if (activity == null) {
                        onActivityReleased(null);
                    } else if (adRequestPolicy.getType() == 8) {
                        requestFullScreenVideoAd(activity, adRequest.getAdLocalPositionId(),
                                (InteractionExpressPolicy) adRequestPolicy, callback);
                    } else if (adRequestPolicy.getType() == 6) {
                        AdRequestPolicy interactionExpressPolicy =
                                ((SupperPolicy) adRequestPolicy).getRequestPolicy(8);
                        if (interactionExpressPolicy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(interactionExpressPolicy);
                            requestFullScreenVideoAd(activity, adRequest.getAdLocalPositionId(),
                                    (InteractionExpressPolicy) interactionExpressPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }

                    break;

                default:
                    // Any ad kind string not matched above, including an empty one, ends here.
                    onNotSupportAdType(activity);
                    break;

            }
        }

        /**
         * 开屏
         */
        private void requestSplashAd(Activity activity, String codeId, SplashPolicy policy,
                                     AdRequestCallbacks.AdLoadCallback callback) {
            // Builds a fresh AdInfoCache and a SplashListener that holds the host listener, the
            // load callback and a weak reference to the activity. It then sets the request
            // parameters and starts the load.
            ReaperLog.debugWithTag(tag, "requestSplashAd " + Thread.currentThread().getName());
            AdInfoCache adInfo = adRequest.buildAdRequest();
            SplashListener listener = new SplashListener();
            listener.listener = policy.getListener();
            listener.callback = callback;
            listener.adInfo = adInfo;
            // The weak reference means the pending load does not keep the activity alive.
            // activityRef.get() can therefore be null when results are delivered.
            listener.activityRef = new WeakReference<>(activity);
            listener.policy = policy;

            if (testMode) {
                codeId = "BAIDU_TEST_SPLASH_POS_ID";
            }
            ReaperLog.debugWithTag(tag, "requestSplashAd codeId : " + codeId);
            // The requester's timeoutMillis is passed to the SDK as a string extra together with
            // fetchAd, so the SDK and the requester apply the same limit.
            RequestParameters.Builder builder = new RequestParameters.Builder()
                    .addExtra("fetchAd", "true")
                    .addExtra("timeout", String.valueOf(timeoutMillis));
            // Adds exposure-related extras for this ad position to the same builder before it is
            // built.
            AdExposureTracker.getInstance().attachParams(adRequest.getAdPosId(), builder);

            // String.valueOf of the boolean sends "true" or "false", depending on whether the
            // download policy requires a confirm dialog.
            builder.addExtra("use_dialog_frame", String.valueOf(DownloadConfirmPolicyUtils
                    .shouldShowConfirmDialog(appContext, adRequest.getAdDownload())));
            SplashAd splashAd = new SplashAd(activity, codeId, builder.build(), listener);
            // splashAd must be assigned before load(). onADLoaded reads the ECPM level through it
            // and showSplashAd calls show on it, so a callback that arrived first would find null.
            listener.splashAd = splashAd;
            splashAd.load();
        }

        /**
         * 开屏广告回调
         */
        public class SplashListener implements SplashInteractionListener {
            /**
             * Fields are set by requestSplashAd right after construction. listener and adInfo are
             * read by every callback.
             */
            public AdInfoCache adInfo;
            public SplashAdListener listener;
            public AdRequestCallbacks.AdLoadCallback callback;
            public WeakReference<Activity> activityRef;

            public SplashPolicy policy;
            public SplashAd splashAd;
            /**
             * Set by showSplashAd when the host asks to show the ad. onAdFailed reads it to send a
             * dismiss to the host if a failure arrives after showing has started.
             */
            public boolean splashLoaded;

            @Override
            public void onAdPresent() {
                // 开屏展示成功
                ReaperLog.debugWithTag(tag, "onADPresent. uuid: " + adInfo.getUuid());
            }

            /**
             * Host notification is posted to the main thread when a listener exists. The click
             * event with click type 1 is tracked in both cases.
             */
            @Override
            public void onAdClick() {
                // 开屏广告点击
                ReaperLog.debugWithTag(tag, "onADClicked. uuid: " + adInfo.getUuid());
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onSplashAdClick();
                            ReaperLog.debugWithTag(tag, "reaper_callback onSplashAdClick. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(tag, "listener is null, not reaper_callback onSplashAdClick. uuid: " + adInfo.getUuid());
                }
                AdClickEvent clickEvent = new AdClickEvent();
                clickEvent.adInfo = adInfo;
                clickEvent.clickType = 1;
                EventTracker.getInstance().trackAdClick(appContext, clickEvent);
            }

            @Override
            public void onAdDismissed() {
                // 开屏广告关闭时调用
                ReaperLog.debugWithTag(tag, "requestSplashAd onAdDismissed");
                // Dismissal is only forwarded to the host. No tracking event is sent here.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onSplashAdDismiss();
                            ReaperLog.debugWithTag(tag, "requestSplashAd onSplashAdDismiss. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(tag, "requestSplashAd listener is null,uuid: " + adInfo.getUuid());
                }
            }

            @Override
            public void onAdFailed(String errorStr) {
                // Marks the request resolved before the timeout check, so the base requester sees
                // a response even when this failure comes too late.
                adResolved = true;
                ReaperLog.debugWithTag(tag, "onNoAD has response " + adResolved);
                // A failure after showSplashAd has run still closes the host's splash through a
                // dismiss callback, before the failure itself is handled.
                if (splashLoaded) {
                    ReaperLog.debugWithTag(tag, "mSplashAdLoaded bt onNoAD");
                    notifySplashDismiss(listener, adInfo);
                }
                // A late failure is only recorded as expired. The host does not get the
                // load-failed callback.
                if (isTimedOut()) {
                    onRequestFailedExpired();
                    return;
                }
                int errorCode = 0;
                ReaperLog.debugWithTag(tag, "onAdFailed. uuid: " + adInfo.getUuid() + ", errorCode:" + errorCode + ", errorMsg:" + errorStr);
                // The host receives code -1 and the SDK's message. The activity may already be
                // gone, in which case null is passed.
                onAdLoadFailedCallback(activityRef.get(), -1, errorStr);
            }

            @Override
            public void onADLoaded() {
                // 开屏加载广告成功
                final String biddingECPM = splashAd.getECPMLevel();
                ReaperLog.debugWithTag(tag, "requestSplashAd onADLoaded ECPMLevel: " + biddingECPM);
                if (!TextUtils.isEmpty(biddingECPM)) {
                    Integer l = Integer.valueOf(biddingECPM);
                    adInfo.setBiddingPrice(l.intValue());
                }
                adResolved = true;
                // The timeout result is read once and reused below, so the bidding-loss branch and
                // the delivery branch agree even if time passes between them.
                boolean timeout = isTimedOut();
                if (timeout) {
                    onAdExpiredSuccess();
                    // A late bidding ad with a positive effective price is told it lost, using
                    // loss reason 101 mapped for this SDK. The loss is also tracked with reason
                    // 101.
                    if (adRequest.getReaperAdSense().isBiddingType()) {
                        if (adInfo.getEffectivePrice() > 0) {
                            ReaperLog.debugWithTag(tag, "requestSplashAd onAdLoaded biddingFail "
                                    + "ECPMLevel: " + biddingECPM);
                            int reason = LossReasonMapper.getPlatformAdType(getSdkName(), 101);
                            // A null adInfo makes the map carry the defaults: ecpm "0", adn 10,
                            // ad_t 7, bid_t 4. Only the reason comes from the mapper.
                            splashAd.biddingFail(buildEcpmMap(null, reason),
                                    new BiddingListener() {
                                        @Override
                                        public void onBiddingResult(boolean b, String s,
                                                                    HashMap<String, Object> hashMap) {
                                            ReaperLog.debugWithTag(tag, "requestSplashAd#onAdLoaded#" +
                                                    "onBiddingResult biddingFail ECPMLevel: " + biddingECPM);
                                        }
                                    });
                            EventTracker.getInstance().trackAdBidding(appContext, new AdLossEvent(
                                    adInfo, 101));
                        }
                    }
                }

                // Gives the host a handle on the loaded splash: validity comes from
                // splashAd.isReady(), bidding results are forwarded to the SDK, and showSplashAd
                // triggers display.
                SplashAdCallBack callbackData = new SplashAdCallBack() {
                    @Override
                    public boolean isAdValidity() {
                        return splashAd.isReady();
                    }

                    @Override
                    public void sendLossNotification(AdInfoCache adInfo, int lossPrice,
                                                     int reason, String adnId) {
                        ReaperLog.debugWithTag(tag, "requestSplashAd#sendLossNotification price: "
                                + lossPrice + ", reason: " + reason + ", adnId: " + adnId);
                        // The mapper's result goes into the reason slot of the loss map. The
                        // adInfo passed by the caller, not this listener's own adInfo, supplies
                        // the price, adn and types.
                        int platformAdType = LossReasonMapper.getPlatformAdType(getSdkName(), reason);
                        splashAd.biddingFail(buildEcpmMap(adInfo, platformAdType), new BiddingListener() {
                            @Override
                            public void onBiddingResult(boolean result, String message,
                                                        HashMap<String, Object> hashMap) {
                                ReaperLog.debugWithTag(tag, "requestSplashAd#sendLossNotification"
                                        + "#onBiddingResult result: " + result + ", message: " + message);
                            }
                        });
                    }

                    @Override
                    public void sendWinNotification(int needMinPrice, int needMinLevel,
                                                    String adnNameEcpm,
                                                    int adnBidTypeEcpm, int adnAdType) {
                        ReaperLog.debugWithTag(tag, "requestSplashAd#sendWinNotification price: "
                                + needMinPrice + ", secondPrice: " + needMinLevel);
                        // needMinLevel becomes the reported ecpm, and needMinPrice is only logged.
                        // For example, (300, 250, "jd", 2, 3) sends ecpm "250", adn 8, ad_t 1,
                        // bid_t 3.
                        LinkedHashMap<String, Object> map = buildWinMap(needMinLevel, adnNameEcpm,
                                adnBidTypeEcpm, adnAdType);
                        splashAd.biddingSuccess(map, new BiddingListener() {
                            @Override
                            public void onBiddingResult(boolean b, String s,
                                                        HashMap<String, Object> hashMap) {
                                ReaperLog.debugWithTag(tag, "requestSplashAd#sendWinNotification"
                                        + "#onBiddingResult result: " + b + ", message: " + s);
                            }
                        });
                    }

                    @Override
                    public void showSplashAd() {
                        ReaperLog.debugWithTag(tag, "requestSplashAd#showSplashAd. uuid: "
                                + adInfo.getUuid());
                        // The flag is set synchronously before the show task is posted, so a
                        // failure callback that arrives before the task runs already treats the
                        // splash as shown.
                        splashLoaded = true;
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                // The container is read from the policy only when the posted task
                                // runs on the main thread.
                                splashAd.show(policy.getAdContainer());
                            }
                        });
                        // Tracked right after posting the show, not after the show task runs.
                        EventTracker.getInstance().trackAppAdDisplay(
                                appContext,
                                new ReaperAdParams(adInfo));
                    }
                };
                // The callback object is bound to the same AdInfoCache as the load callback. The
                // host's bidding and show calls therefore refer to this ad.
                callbackData.registerAdInfo(adInfo);
                callback.setAdInfo(adInfo);
                // When the request has timed out, stats are reported and the host never receives a
                // loaded result. Otherwise the result is marked loaded and delivered with the
                // activity, which may be null.
                if (timeout) {
                    reportStat(callback);
                } else {
                    callback.setLoaded(true);
                    resultCallback.handleActivity(
                            activityRef.get(),
                            callback.build());
                }
            }

            @Override
            public void onAdExposed() {
                // 开屏广告成功曝光
                ReaperLog.debugWithTag(tag, "onAdExposed. uuid: " + adInfo.getUuid());
                // Exposure, not onAdPresent, drives the host's show callback. The display event
                // marked ok with show type 1 is tracked whether or not a listener exists.
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onSplashAdShow();
                            ReaperLog.debugWithTag(tag, "reaper_callback onSplashAdShow. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(tag, "listener is null, not reaper_callback onSplashAdShow. uuid: " + adInfo.getUuid());
                }
                AdShowEvent showEvent = new AdShowEvent();
                showEvent.adInfo = adInfo;
                showEvent.showType = 1;
                showEvent.markOk();
                EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
            }

            @Override
            public void onAdCacheSuccess() {
                // 开屏缓存完成
                ReaperLog.debugWithTag(tag, "onAdCacheSuccess. uuid: " + adInfo.getUuid());
            }

            @Override
            public void onAdCacheFailed() {
                //开屏缓存失败
                ReaperLog.debugWithTag(tag, "onAdCacheFailed. uuid: " + adInfo.getUuid());
            }

            @Override
            public void onAdSkip() {
                // 点击跳过时调用
                ReaperLog.debugWithTag(tag, "requestSplashAd onAdSkip");
                if (listener != null) {
                    // Skip is forwarded to the host as onJumpClicked on the main thread. No
                    // dismiss is sent from here.
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onJumpClicked();
                            ReaperLog.debugWithTag(tag, "requestSplashAd onJumpClicked. uuid: " + adInfo.getUuid());
                        }
                    });
                } else {
                    ReaperLog.debugWithTag(tag, "requestSplashAd onAdSkip listener is null,uuid: " + adInfo.getUuid());
                }
            }

            @Override
            public void onLpClosed() {
                // 落地页被关闭
                ReaperLog.debugWithTag(tag, "requestSplashAd onLpClosed");
            }

            /**
             * The parameters shadow the fields of the same names, and both may be null. A null
             * listener only logs, and a null adInfo suppresses logging.
             */
            private void notifySplashDismiss(final SplashAdListener listener,
                                             final AdInfoCache adInfo) {
                if (listener != null) {
                    MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                        @Override
                        public void run() {
                            listener.onSplashAdDismiss();
                            if (adInfo != null) {
                                ReaperLog.debugWithTag(tag, "reaper_callback onSplashAdDismiss. "
                                        + "uuid: " + adInfo.getUuid());
                            }
                        }
                    });
                } else {
                    if (adInfo != null) {
                        ReaperLog.debugWithTag(tag, "listener is null, not reaper_callback"
                                + " onSplashAdDismiss. uuid: " + adInfo.getUuid());
                    }
                }
            }
        }

        /**
         * 信息流
         */
        private void requestNativeAd(Activity userContext, String codeId,
                                     NativePolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
            // No AdInfoCache is built here. The feed listener receives this requester, so it can
            // use parseNativeAd and the result path. Unlike the splash path, no fetchAd or timeout
            // extras are added.
            if (testMode) {
                codeId = "BAIDU_TEST_NATIVE_POS_ID";
            }
            ReaperLog.debugWithTag(tag, "requestNativeAd codeId : " + codeId);
            final NativeAdListener listener = policy.getListener();
            RequestParameters.Builder paramBuilder = new RequestParameters.Builder();
            AdExposureTracker.getInstance().attachParams(adRequest.getAdPosId(), paramBuilder);

            // A new manager is created for each request, using the application context rather than
            // the activity. The app id set by updateConfig is attached to it.
            BaiduNativeManager nativeManager = new BaiduNativeManager(appContext, codeId);
            nativeManager.setAppSid(appId);
            nativeManager.loadFeedAd(paramBuilder.build(),
                    new BaiduFeedAdListener(this, userContext, listener, callback));
        }

        /**
         * Copies title, description, icon and logo URLs into adInfo. Download ads also get brand,
         * package, size and action type 2, and the optional AppMiitCallback receives the
         * compliance fields when it is non-null. The brand name is used as the app name in both
         * adInfo and the builder.
         */
        void parseNativeAd(NativeResponse nativeResponse, AdInfoCache adInfo,
                                   AppMiitCallback builder) {
            String title = nativeResponse.getTitle();
            adInfo.setTitle(title);
            String desc = nativeResponse.getDesc();
            adInfo.setDesc(desc);
            String iconUrl = nativeResponse.getIconUrl();
            adInfo.setAppIconUrl(iconUrl);

            adInfo.setAdLogUrl(nativeResponse.getAdLogoUrl());
            adInfo.setAdSourceUrl(nativeResponse.getBaiduLogoUrl());

            // 判断是否为下载类广告
            if (nativeResponse.isNeedDownloadApp()) {
                String brandName = nativeResponse.getBrandName();
                adInfo.setBrandName(brandName);
                adInfo.setAppPackageName(nativeResponse.getAppPackage());
                long appSize = nativeResponse.getAppSize();
                adInfo.setAppSize(appSize);
                adInfo.setAppName(brandName);
                adInfo.setActionType(2);

                String publisher = nativeResponse.getPublisher();
                String appVersion = nativeResponse.getAppVersion();
                String appPrivacyLink = nativeResponse.getAppPrivacyLink();
                String appPermissionLink = nativeResponse.getAppPermissionLink();
                String functionDescUrl = nativeResponse.getAppFunctionLink();
                if (builder != null) {
                    builder.setAppName(brandName);
                    builder.setPublisher(publisher);
                    builder.setDescription(desc);
                    builder.setIconUrl(iconUrl);
                    builder.setVersionName(appVersion);
                    builder.setPrivacyUrl(appPrivacyLink);
                    builder.setAppSize(appSize);
                    builder.setPermissionsUrl(appPermissionLink);
                    builder.setFunctionDescUrl(functionDescUrl);
                }
                ReaperLog.debugWithTag(tag, "parseNativeAd Publisher = " + publisher +
                        " , AppVersion = " + appVersion + " , AppPermissionLink = "
                        + appPermissionLink + " , AppPrivacyLink = " + appPrivacyLink
                        + " , functionDescUrl = " + functionDescUrl);
            }
            String imgUrl = nativeResponse.getImageUrl();
            // A non-empty single image sets its size and content type 3. Otherwise the
            // multi-picture list, which may be empty, is stored with content type 5.
            if (!TextUtils.isEmpty(imgUrl)) {
                adInfo.setImgUrl(imgUrl);
                adInfo.setImgSize(nativeResponse.getMainPicWidth(), nativeResponse.getMainPicHeight());
                adInfo.setContentType(3); /*单图 */
            } else {
                adInfo.setImgUrls(nativeResponse.getMultiPicUrls());
                adInfo.setContentType(5); /*多图 */
            }

            ReaperLog.debugWithTag(tag, "parseNativeAd title = " + title + " , desc = " + desc +
                    " , ImgUrl = " + nativeResponse.getImageUrl() +
                    " , IconUrl = " + iconUrl +
                    " , adLogo = " + nativeResponse.getAdLogoUrl());
        }

        /**
         * 插屏
         */
        private void requestInteractionExpressAd(Activity activity, String codeId,
                                                 InteractionExpressPolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
            // Builds an AdInfoCache and an interstitial ad on the application context. The
            // listener receives the ad itself so it can read bidding data and show the ad later.
            if (BaiduSDKWrapper.testMode) {
                codeId = "BAIDU_TEST_INTERACTION_POS_ID";
            }
            ReaperLog.debugWithTag(tag, "requestInteractionExpressAd. posId:" + codeId);
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            final InteractionExpressAdListener listener = policy.getListener();

            ExpressInterstitialAd interstitialAd = new ExpressInterstitialAd(appContext, codeId);
            interstitialAd.setLoadListener(new BaiduInterstitialAdListener(this,
                    interstitialAd, adInfo, listener, callback, activity));
            RequestParameters.Builder builder = new RequestParameters.Builder();
            AdExposureTracker.getInstance().attachParams(adRequest.getAdPosId(), builder);
            interstitialAd.setRequestParameters(builder.build());
            // The dialog frame is always on here, while the splash path derives its dialog setting
            // from the download confirm policy.
            interstitialAd.setDialogFrame(true);
            // load() comes last, after the listener and request parameters are set, so every SDK
            // callback reaches BaiduInterstitialAdListener.
            interstitialAd.load();
        }

        /**
         * 激励视频
         */
        private void requestRewardVideoAd(Activity activity, String codeId,
                                          RewardeVideoPolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
            if (BaiduSDKWrapper.testMode) {
                codeId = "BAIDU_TEST_REWARD_VIDEO_POS_ID";
            }
            ReaperLog.debugWithTag(tag, "requestRewardVideoAd codeId : " + codeId);
            RewardedVideoAdListener listener = policy.getListener();
            AdInfoCache adInfo = adRequest.buildAdRequest();
            // Content type 4 is set before the listener is built. buildEcpmMap reads it on a loss
            // report, where mapAdType(4) gives ad_t 3.
            adInfo.setContentType(4);
            BaiduRewardVideoListener baiduRewardVideoListener =
                    new BaiduRewardVideoListener(this, listener,
                            adInfo, callback, activity);
            // Storing the ad in the requester's field keeps it reachable after this method
            // returns.
            rewardVideoAd = new RewardVideoAd(appContext, codeId, baiduRewardVideoListener, false);
            String adDownloadPolicy = DownloadConfirmPolicyUtils
                    .resolveConfirmPolicy(appContext, adRequest.getAdDownload());
            int downloadAppConfirmPolicy;
            // TextUtils.equals accepts null, so a null or unknown policy string falls to the else
            // branch. "NOWIFI_ON" and "ON" give 1, and everything else gives 3.
            if (TextUtils.equals(adDownloadPolicy, "NOWIFI_ON")
                    || TextUtils.equals(adDownloadPolicy, "ON")) {
                downloadAppConfirmPolicy = 1;
            } else {
                downloadAppConfirmPolicy = 3;
            }
            RequestParameters.Builder builder = new RequestParameters.Builder();
            AdExposureTracker.getInstance().attachParams(adRequest.getAdPosId(), builder);

            rewardVideoAd.setRequestParameters(builder.build());
            // 设置下载弹窗确认样式
            rewardVideoAd.setDownloadAppConfirmPolicy(downloadAppConfirmPolicy);
            rewardVideoAd.load();
        }


        private void requestExpressFeedAd(Activity activity, String codeId,
                                          NativeExpressPolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
            // Only the view width is passed on to the load listener. Both dimensions are logged as
            // dp values.
            if (BaiduSDKWrapper.testMode) {
                codeId = "BAIDU_TEST_NATIVE_EXPRESS_POS_ID";
            }
            NativeExpressAdListener listener = policy.getListener();
            int viewWidth = policy.getViewWidth();
            int viewHeight = policy.getViewHeight();
            ReaperLog.debugWithTag(tag, "requestExpressFeedAd codeId : " + codeId +
                    ", viewWidth: " + viewWidth
                    + "dp, viewHeight: " + viewHeight + "dp");
            RequestParameters.Builder builder = new RequestParameters.Builder();
            AdExposureTracker.getInstance().attachParams(adRequest.getAdPosId(), builder);

            // As on the native path, a fresh manager is created for each request on the
            // application context, with the configured app id attached.
            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(appContext, codeId);
            baiduNativeManager.setAppSid(appId);
            baiduNativeManager.loadExpressAd(builder.build(),
                    new NativeExpressAdLoadListener(
                            this, activity, viewWidth, listener, callback));
        }

        /**
         * A null ad data object only logs, so adInfo keeps its earlier fields. Otherwise a single
         * image is preferred, with content type 3, over the multi-picture list, with content type
         * 5.
         */
        void parseExpressAdData(ExpressResponse expressResponse, AdInfoCache adInfo) {
            ExpressAdData adData = expressResponse.getAdData();
            if (adData != null) {
                String title = adData.getTitle();
                adInfo.setTitle(title);
                String desc = adData.getDesc();
                adInfo.setDesc(desc);
                String iconUrl = adData.getIconUrl();
                adInfo.setAppIconUrl(iconUrl);
                String videoUrl = adData.getVideoUrl();
                //优先单图
                if (!TextUtils.isEmpty(adData.getImageUrl())) {
                    adInfo.setImgUrl(adData.getImageUrl());
                    adInfo.setContentType(3); /*单图 */
                } else {
                    adInfo.setImgUrls(adData.getMultiPicUrls());
                    adInfo.setContentType(5); /*多图 */
                }

                int actionType = expressResponse.getAdActionType();
                // Only SDK action type 1 maps to 1. Every other value, including 0, becomes 2.
                if (actionType == 1) {
                    adInfo.setActionType(1);
                } else {
                    adInfo.setActionType(2);
                }

                adInfo.setAppPackageName(adData.getAppPackage());

                ReaperLog.debugWithTag(tag, "parseExpressAdData title = " + title + " , desc = " + desc +
                        " , ImgUrl = " + adData.getImageUrl() +
                        " , IconUrl = " + iconUrl +
                        " , videoUrl = " + videoUrl);
            } else {
                ReaperLog.debugWithTag(tag, "parseExpressAdData adData is null");
            }

        }

        /**
         * 全屏视频广告
         */
        private void requestFullScreenVideoAd(Activity activity, String codeId,
                                              InteractionExpressPolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
            // Creates the listener first, then the ad with that listener, and then gives the ad
            // back to the listener. doRequest has already rejected a null activity, which this ad
            // requires.
            if (BaiduSDKWrapper.testMode) {
                codeId = "BAIDU_TEST_FULLSCREEN_POS_ID";
            }
            ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd. posId:" + codeId);
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            final InteractionExpressAdListener listener = policy.getListener();

            FullScreenListener fullScreenListener = new FullScreenListener(listener, adInfo,
                    callback, activity);
            FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(activity, codeId,
                    fullScreenListener);
            // Must happen before load(). onAdLoaded reads the ECPM level through fullScreenAd and
            // calls biddingFail on it.
            fullScreenListener.setFullScreenAd(fullScreenVideoAd);
            RequestParameters.Builder builder = new RequestParameters.Builder();
            AdExposureTracker.getInstance().attachParams(adRequest.getAdPosId(), builder);

            fullScreenVideoAd.setRequestParameters(builder.build());
            // load() is called only after the parameters are set, so the request carries the
            // exposure extras.
            fullScreenVideoAd.load();
        }

        /**
         * 百度全屏视频 listener
         */
        public class FullScreenListener implements FullScreenVideoAd.FullScreenVideoAdListener {
            /**
             * Receives SDK callbacks for one full-screen load. It forwards show, click and close
             * events to the host on the main thread and decides delivery the same way as the
             * splash listener.
             */
            public final BaiduAdRequester requester = BaiduAdRequester.this;
            public FullScreenVideoAd fullScreenAd;
            public InteractionExpressAdListener listener;
            /**
             * Stays null until onAdLoaded creates it. A show, click or close callback that came
             * earlier would pass null to the host.
             */
            public InteractionExpressAdCallBack interactionCallback;
            public AdInfoCache adInfo;
            public AdRequestCallbacks.AdLoadCallback callbackData;
            public WeakReference<Activity> activityRef;

            public final int timeoutMs = 30;
            /**
             * Set only by onVideoDownloadFailed. Nothing in this class clears it.
             */
            public boolean videoDownloadFailed = false;
            /**
             * Starts as true, and onVideoDownloadSuccess sets it to true again.
             */
            public boolean videoDownloaded = true;
            public int playCount = 0;

            public FullScreenListener(InteractionExpressAdListener listener,
                                      AdInfoCache adInfo, AdRequestCallbacks.AdLoadCallback callbackData,
                                      Activity activity) {
                this.listener = listener;
                this.adInfo = adInfo;
                this.callbackData = callbackData;
                this.activityRef = new WeakReference<>(activity);
            }

            @Override
            public void onAdShow() {
                // A null adInfo skips both the host callback and the display tracking.
                if (adInfo != null) {
                    ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdShow Title: "
                            + adInfo.getTitle());
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onAdShow(interactionCallback);
                                ReaperLog.debugWithTag(tag, "reaper_callback onAdShow. uuid: "
                                        + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(tag, "listener is null, not reaper_callback onAdShow. uuid: "
                                + adInfo.getUuid());
                    }
                    AdShowEvent showEvent = new AdShowEvent();
                    showEvent.adInfo = adInfo;
                    showEvent.showType = 1;
                    showEvent.markOk();
                    EventTracker.getInstance().trackAdDisplay(appContext, showEvent);
                }
            }

            @Override
            public void onAdClick() {
                // The click event with click type 1 is tracked whether or not a host listener
                // exists.
                if (adInfo != null) {
                    ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdClicked Title: "
                            + adInfo.getTitle());
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onAdClicked(interactionCallback);
                                ReaperLog.debugWithTag(tag, "reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(tag, "listener is null, not reaper_callback onAdClicked. uuid: "
                                + adInfo.getUuid());
                    }
                    AdClickEvent clickEvent = new AdClickEvent();
                    clickEvent.adInfo = adInfo;
                    clickEvent.clickType = 1;
                    EventTracker.getInstance().trackAdClick(appContext, clickEvent);
                }
            }

            @Override
            public void onAdClose(float v) {
                // The play scale is only logged. Closing notifies the host but sends no tracking
                // event.
                ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdClose playScale: " + v +
                        ", Title: " + adInfo.getTitle());
                if (adInfo != null) {
                    if (listener != null) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                listener.onAdClosed(interactionCallback);
                                ReaperLog.debugWithTag(tag, "reaper_callback onAdClosed. uuid: " + adInfo.getUuid());
                            }
                        });
                    } else {
                        ReaperLog.debugWithTag(tag, "listener is null, not reaper_callback onAdClosed. uuid: "
                                + adInfo.getUuid());
                    }
                }
            }

            @Override
            public void onAdFailed(String message) {
                ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdFailed. code: " + 0 +
                        ", msg: " + message);
                // Marked resolved before the timeout check, as in the splash listener, so a late
                // failure is recorded as expired and not reported to the host.
                adResolved = true;
                if (isTimedOut()) {
                    onRequestFailedExpired();
                    return;
                }
                // The error code is always sent as the string "0", because this SDK callback
                // provides only a message.
                onAdRequestFailedCallback(activityRef.get(), "AD_LOAD_FAILED_ON_TIME",
                        String.valueOf(0), message);
            }

            @Override
            public void onAdLoaded() {
                final String biddingECPM = fullScreenAd.getECPMLevel();
                ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdLoaded. ECPMLevel: "
                        + biddingECPM);
                if (!TextUtils.isEmpty(biddingECPM)) {
                    // An empty or null level leaves the bidding price unchanged, and a non-numeric
                    // value throws NumberFormatException.
                    Integer l = Integer.valueOf(biddingECPM);
                    adInfo.setBiddingPrice(l.intValue());
                }

                adResolved = true;
                boolean timeout = isTimedOut();
                if (timeout) {
                    onAdExpiredSuccess();
                    // A late bidding ad with a positive effective price is told it lost with
                    // mapped reason 101, and a loss event with reason 101 is tracked.
                    if (adRequest.getReaperAdSense().isBiddingType()) {
                        if (adInfo.getEffectivePrice() > 0) {
                            ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdLoaded "
                                    + "biddingFail ECPMLevel: " + biddingECPM);
                            int reason = LossReasonMapper.getPlatformAdType(getSdkName(), 101);
                            // As on the splash path, buildEcpmMap(null, ...) sends ecpm "0", adn
                            // 10, ad_t 7 and bid_t 4.
                            fullScreenAd.biddingFail(buildEcpmMap(null, reason),
                                    new BiddingListener() {
                                        @Override
                                        public void onBiddingResult(boolean b, String s,
                                                                    HashMap<String, Object> hashMap) {
                                            ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdLoaded#"
                                                    + "onBiddingResult biddingFail ECPMLevel: " + biddingECPM);
                                        }
                                    });
                            EventTracker.getInstance().trackAdBidding(appContext, new AdLossEvent(
                                    adInfo, 101));
                        }
                    }
                }

                // The callback is created even when the request timed out, so later show, click
                // and close events never pass a stale object from an earlier load.
                interactionCallback = new FullScreenAdCallback(this);
                interactionCallback.registerAdInfo(adInfo);
                callbackData.setAdInfo(adInfo);
                // A timed-out load only reports stats. Otherwise the result is marked loaded and
                // delivered with the activity, which may have been collected.
                if (timeout) {
                    reportStat(callbackData);
                } else {
                    callbackData.setLoaded(true);
                    resultCallback.handleActivity(
                            activityRef.get(),
                            callbackData.build());
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                // Skip is only logged. The host learns of the end of play through onAdClose.
                ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onAdSkip playScale: " + playScale +
                        ", Title: " + adInfo.getTitle());
            }

            @Override
            public void onVideoDownloadFailed() {
                ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onVideoDownloadFailed Title: " + adInfo.getTitle());
                videoDownloadFailed = true;
            }

            @Override
            public void onVideoDownloadSuccess() {
                ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#onVideoDownloadSuccess Title: " + adInfo.getTitle());
                videoDownloaded = true;
            }

            @Override
            public void playCompletion() {
                ReaperLog.debugWithTag(tag, "requestFullScreenVideoAd#playCompletion Title: " + adInfo.getTitle());
            }

            /**
             * Called by requestFullScreenVideoAd between creating the ad and calling load(). It
             * must not be moved after load().
             */
            public void setFullScreenAd(FullScreenVideoAd fullScreenAd) {
                this.fullScreenAd = fullScreenAd;
            }
        }
    }
}
