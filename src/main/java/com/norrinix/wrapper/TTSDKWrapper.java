/*
 * Adapts the TTAdSdk ad library to the RequestSDKWrapper contract. updateConfig() reads the
 * library's version, settles test mode and the app id, then posts SDK init to the main thread, and
 * only the init success callback sets the volatile initialized flag. createRequester() hands out
 * one TTAdRequester per request. Its doRequest() polls that flag for up to 3 s, then routes on the
 * ad type string and the policy type, unwrapping a type-6 SupperPolicy into the concrete policy
 * before it builds an AdSlot and starts the matching load with its listener. The requester also
 * has package-visible helpers that copy a loaded native ad into an AdInfoCache, map image modes to
 * content types, bind views and track app downloads through the shared downloadCallback and the
 * per-uuid downloadListeners map.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.AdFailureReport;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.ActivityUtils;
import com.norrinix.AdRewardHelper;
import com.norrinix.AppMiitCallback;
import com.norrinix.AppUtils;
import com.norrinix.DensityUtils;
import com.norrinix.DownloadConfirmPolicyUtils;
import com.norrinix.ErrorUtil;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.NegativeFeedbackEvent;
import com.norrinix.PermissionList;
import com.norrinix.PersonalAdsPolicy;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.ReaperPrefs;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.loader.NativeViewBinder;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.ReaperLocation;
import com.norrinix.loader.adspace.ServerVerificationOptions;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.BannerPolicy;
import com.norrinix.loader.policy.DrawFeedExpressPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativeDrawFeedPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.RewardeVideoPolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.norrinix.loader.view.SplashView;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTSDKWrapper extends RequestSDKWrapper {
    /**
     * Returned by getSdkName(), so it is also the name Device.isTestDevice() is asked about in
     * updateConfig(). It is also passed as the source name when the macros in reward-video server
     * verification data are replaced.
     */
    private static final String SDK_NAME = "chuanshanjia";

    /**
     * Holds this value until updateConfig() replaces it with the version the loaded SDK reports; anything
     * read before init sees this one.
     */
    public static String sdkVersion = "4.2.5.2";

    /**
     * Rebuilt in updateConfig() once sdkVersion changes, so log lines written before init carry the
     * version above.
     */
    public static String TAG = "TTSDKWrapper_" + sdkVersion;

    /**
     * Static and only ever OR-ed to true in updateConfig(), so once on it stays on for every instance in
     * the process. While on, every request swaps its code id for a fixed one.
     */
    public static boolean TEST_MODE = false;

    /**
     * Key under which the download listener stores Boolean true in an AdInfoCache once the app is
     * installed; reportStat() reads it back.
     */
    public static final String KEY_ON_INSTALLED = "onInstalled";
    /**
     * Key set to Boolean true when a download finishes, whether or not any progress was seen
     * first; reportStat() checks it before KEY_ON_INSTALLED.
     */
    public static final String KEY_ON_DOWNLOAD_FINISHED = "onDownloadFinished";

    /**
     * Cleared at the start of each updateConfig() and set true only in the init success callback,
     * which runs on the main thread. It is volatile so the poll loop in doRequest(), running on
     * another thread, sees that write without a lock.
     */
    public volatile boolean initialized;
    /**
     * Null until setDownloadCallback() runs. Each download event reads this field at the moment it
     * fires and null-checks it, so a callback set after a listener was bound still gets the later
     * events.
     */
    public ReaperLogger downloadCallback;
    /**
     * Keyed by AdInfoCache uuid. bindDownloadListener() adds an entry, and only a download failure
     * or an install removes it, so a download that finishes but never installs keeps its entry.
     */
    public Map<String, TTAppDownloadListener> downloadListeners = new HashMap<String, TTAppDownloadListener>();

    public TTSDKWrapper(Context context) {
        super(context);
    }

    /**
     * Returns the tag as it is at the time of the call; the value changes once updateConfig() has
     * read the loaded library's version.
     */
    public static String getTag() {
        return TAG;
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public void onPersonalAdsChanged() {
        // Builds a config that carries only the personal-ads data and pushes it to the SDK through
        // updateAdConfig, without running init again. limitPersonalAds is a field of the base
        // wrapper.
        TTAdConfig config = new TTAdConfig.Builder().data(getPersonalData(limitPersonalAds)).build();
        TTAdSdk.updateAdConfig(config);
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public void preloadAd(AdInfoCache adInfoCache, StringSet stringSet) throws Exception {
    }

    @Override
    public void loadAd(AdInfoCache adInfoCache, StringSet stringSet)
            throws Exception {

    }

    @Override
    public AdResponse requestAd(int requestType, AdInfoCache adInfoCache)
            throws Exception {
        return null;
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void updateConfig(Map<String, Object> params) {
        // The version is asked of the SDK's ad manager before the init task is posted, so this is
        // the version the library itself reports.
        sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        TAG = "TTSDKWrapper_" + sdkVersion;

        TEST_MODE |= Device.isTestDevice(getSdkName());
        ReaperLog.debugWithTag(TAG, "init. TEST_MODE: " + TEST_MODE);
        // A missing app_id leaves appId null. A value that is not a String throws
        // ClassCastException here, before the init task is posted.
        String appId = (String) params.get("app_id");
        String appName = AppUtils.getAppName(appContext);
        // Test mode replaces both the app id and the app name with fixed values before either
        // reaches the init config.
        if (TEST_MODE) {
            appId = "5001121";
            appName = "APP测试媒体";
        }
        // Reset before the init task is posted, so any request that starts before the success
        // callback runs goes through the wait loop in doRequest().
        initialized = false;
        // Final copies, because the anonymous main-thread task captures them.
        final String finalAppName = appName;
        final String finalAppId = appId;
        // Init runs later on the main thread; updateConfig() returns before the SDK is ready.
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                ReaperLog.debugWithTag(TAG, "TTAd has init appName: " + finalAppName
                        + ", appId: " + finalAppId);
                // The callback decides the outcome. success sets initialized. fail leaves it false
                // and only sends a failure report, so later requests still go ahead after their 3
                // s wait.
                initTTAdSdk(finalAppId, finalAppName, new TTAdSdk.Callback() {

                    @Override
                    public void success() {
                        ReaperLog.debugWithTag(TAG, "TTAd has init success.");
                        initialized = true;
                        reportSdkInfo();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        ReaperLog.errorWithTag(TAG, "TTAd has init failed. code: "
                                + code + ", msg: " + msg);
                        // Builds an init-failure event. The time used runs from the inherited
                        // startTime to now, and the SDK's error code and message become the
                        // failure reason.
                        AdFailureReport report = new AdFailureReport();
                        report.adSourceName = getSdkName();
                        report.sdkVersion = getSdkVersion();
                        report.sourceUseTime = System.currentTimeMillis() - startTime;
                        report.markFailed("code: " + code + ", msg: " + msg);
                        EventTracker.getInstance().trackInitUnionSdk(appContext, report);
                    }
                });
            }
        });
    }

    @Override
    public synchronized AsyncAdRequester createRequester(AdRequest request, AdRequestListener listener) {
        return new TTAdRequester(request, listener);
    }

    /**
     * Carries one request through the SDK. doRequest() picks the load path, and the helpers below
     * fill in AdInfoCache data, views and download tracking for the ads that come back. Each load
     * listener is given this requester as TTAdRequester.this.
     */
    public class TTAdRequester extends AsyncAdRequester {

        /**
         * Created lazily and reused only by the interaction express, full-screen video, reward
         * video and native draw feed paths. Every other load path makes a local TTAdNative per
         * call, which shadows this field.
         */
        public TTAdNative adNative;


        public TTAdRequester(AdRequest config, AdRequestListener listener) {
            super(config, listener);
        }

        @Override
        public void doRequest(final Activity activity) {
            // Blocks the calling thread while init is pending: up to 60 checks 50 ms apart, about
            // 3 s in all. The request goes on afterwards whether or not init finished. An
            // interrupt is printed and the loop keeps sleeping.
            if (!initialized) {
                ReaperLog.debugWithTag(TAG, "WAIT ttsdk init...");
                int count = 0;
                do {
                    if (initialized) {
                        break;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } while (++count != 60); // 最多等待3s(60 * 50ms)
                // count reaches 60 only when none of the checks saw initialized true, so this log
                // marks a full 3 s wait.
                if (count == 60) {
                    ReaperLog.errorWithTag(
                            TAG, "has wait 3s, error maybe happen when init");
                }
            }

            final AdRequestPolicy policy = adRequest.getAdRequestPolicy();
            // Every load path below reports through this same callback object.
            final AdRequestCallbacks.AdLoadCallback callback = adRequest.toBuilder();

            final String policyName = policy.getTypeName();
            final String adsAdvType = adRequest.getAdsAdvType();
            ReaperLog.debugWithTag(TAG, "The AdRequestPolicy type is "
                    + policyName + ", adsAdvType = " + adsAdvType);

            // Type 6 is the wrapper policy. Each branch below casts it to SupperPolicy and asks it
            // for the concrete policy of the type that branch needs.
            if (policy.getType() == 6) {
                ReaperLog.debugWithTag(TAG, "SupperPolicy: " + policy.toString());
            }

            // A switch on a String throws NullPointerException if adsAdvType is null. Any value
            // not listed falls to onNotSupportAdType().
            switch (adsAdvType) {
                // These five types all go to requestNative(). It needs a type-3 NativePolicy and
                // uses the type string again to choose banner, interaction, stream or feed
                // loading.
                case "native_feed":
                case "native_banner":
                case "native_interaction":
                case "native_stream":
                case "original_adv":
                    requestNative(activity, policy, callback, adsAdvType);
                    break;
                case "native_express":
                    requestNativeExpress(activity, policy, callback);
                    break;
                case "video_adv":
                case "native_reward_adv":
                    // True only for native_reward_adv. It selects the express test code ids and
                    // adds a full-screen express view size to the slot.
                    boolean isExpressReward = TextUtils.equals(adsAdvType, "native_reward_adv");
                    // Every branch below follows this order. A concrete policy of the needed type
                    // is used as it is. A type-6 wrapper is unwrapped with getRequestPolicy(). Any
                    // other type goes to onPolicyTypeUnsupported(). For example, a SupperPolicy
                    // with no type-5 entry, or with one of another class, ends in
                    // onDirectAppMissing("POLICY_REWARD_VIDEO"), because instanceof is false for
                    // null.
                    if (policy.getType() == 5) {
                        requestRewardVideoAd(
                                activity, adRequest.getAdLocalPositionId(),
                                (RewardeVideoPolicy) policy, callback, isExpressReward);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(5);

                        if (realPolicy instanceof RewardeVideoPolicy) {
                            // The request now holds the concrete policy instead of the wrapper, so
                            // later reads of adRequest.getAdRequestPolicy() see the reward policy.
                            adRequest.setAdRequestPolicy(realPolicy);
                            requestRewardVideoAd(
                                    activity, adRequest.getAdLocalPositionId(),
                                    (RewardeVideoPolicy) realPolicy, callback, isExpressReward);
                        } else {
                            onDirectAppMissing(activity, "POLICY_REWARD_VIDEO");
                        }

                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                case "new_inter_express":
                    // new_inter_express takes a type-8 policy the same way the reward branch takes
                    // its policy, then loads through requestFullScreenVideo().
                    if (policy.getType() == 8) {
                        requestFullScreenVideo(
                                activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy) policy, callback, adsAdvType);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(8);
                        if (realPolicy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(realPolicy);
                            requestFullScreenVideo(
                                    activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy) realPolicy, callback, adsAdvType);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                // "fullscreen_videoAd" goes through requestInteractionExpress and
                // "new_inter_express" through requestFullScreenVideo, both loading with
                // FullScreenAdLoadListener; both need a type-8 InteractionExpressPolicy.
                case "fullscreen_videoAd":
                    requestInteractionExpress(
                            activity, policy, callback, adsAdvType);
                    break;
                case "draw_feed_express":
                    // draw_feed_express needs a type-9 DrawFeedExpressPolicy, given directly or
                    // taken from the wrapper.
                    if (policy.getType() == 9) {
                        requestDrawFeedExpressAd(
                                activity, adRequest.getAdLocalPositionId(), (DrawFeedExpressPolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(9);
                        if (realPolicy instanceof DrawFeedExpressPolicy) {
                            adRequest.setAdRequestPolicy(realPolicy);
                            requestDrawFeedExpressAd(
                                    activity, adRequest.getAdLocalPositionId(), (DrawFeedExpressPolicy) realPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_DRAW_FEED_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                case "banner_adv":
                    // banner_adv needs a type-4 BannerPolicy, given directly or taken from the
                    // wrapper.
                    if (policy.getType() == 4) {
                        requestExpressBannerAd(
                                activity, adRequest.getAdLocalPositionId(),
                                (BannerPolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(4);
                        if (realPolicy instanceof BannerPolicy) {
                            adRequest.setAdRequestPolicy(realPolicy);
                            requestExpressBannerAd(
                                    activity, adRequest.getAdLocalPositionId(),
                                    (BannerPolicy) realPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_BANNER");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                // native_draw_feed is routed through dispatchDrawFeed(), which applies the same
                // type check with type 11.
                case "native_draw_feed":
                    dispatchDrawFeed(activity, policy, callback, adsAdvType);
                    break;
                case "openapp_adv":
                    // In both branches the splash load is posted to the main thread and wrapped by
                    // requestSplashSafely(). An exception thrown while the load is built or
                    // started therefore becomes a failure callback instead of reaching the main
                    // looper.
                    if (policy.getType() == 2) {
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                requestSplashSafely(activity, adRequest.getAdLocalPositionId(),
                                        (SplashPolicy) policy, callback);
                            }
                        });
                    } else if (policy.getType() == 6) {
                        // Final because the posted task captures it.
                        final AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(2);
                        if (realPolicy instanceof SplashPolicy) {
                            adRequest.setAdRequestPolicy(realPolicy);
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestSplashSafely(activity, adRequest.getAdLocalPositionId(),
                                            (SplashPolicy) realPolicy, callback);
                                }
                            });
                        } else {
                            onDirectAppMissing(activity, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                default:
                    onNotSupportAdType(activity);
                    break;
            }
        }

        private void dispatchDrawFeed(
                final Activity activity, final AdRequestPolicy policy, final AdRequestCallbacks.AdLoadCallback callback, final String adsAdvType) {
            // Same unwrap pattern with type 11. A NativeDrawFeedPolicy is used directly or taken
            // from a type-6 wrapper, and a wrapper without one ends in onDirectAppMissing().
            if (policy.getType() == 11) {
                requestNativeDrawFeed(
                        activity, adRequest.getAdLocalPositionId(),
                        (NativeDrawFeedPolicy) policy, callback);
            } else if (policy.getType() == 6) {
                AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(11);
                if (realPolicy instanceof NativeDrawFeedPolicy) {
                    adRequest.setAdRequestPolicy(realPolicy);
                    requestNativeDrawFeed(
                            activity, adRequest.getAdLocalPositionId(),
                            (NativeDrawFeedPolicy) realPolicy, callback);
                } else {
                    onDirectAppMissing(activity, "POLICY_NATIVE_DRAW_FEED");
                }
            } else {
                onPolicyTypeUnsupported(activity, policy);
            }
        }

        /**
         * Accepts a type-3 NativePolicy, or takes one from a type-6 wrapper, then leaves the
         * choice of slot type to requestNativeByType().
         */
        private void requestNative(
                final Activity activity, AdRequestPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback, String adsAdvType) {
            // 信息流广告
            if (policy.getType() == 3) {
                requestNativeByType(activity, (NativePolicy) policy, callback, adsAdvType);
            } else if (policy.getType() == 6) {
                // SuperPolicy
                AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(3);
                if (realPolicy instanceof NativePolicy) {
                    adRequest.setAdRequestPolicy(realPolicy);
                    requestNativeByType(activity, (NativePolicy) realPolicy, callback, adsAdvType);
                } else {
                    onDirectAppMissing(activity, "POLICY_NATIVE");
                }
            } else {
                onPolicyTypeUnsupported(activity, policy);
            }
        }

        private void requestNativeByType(
                Activity activity, NativePolicy policy, AdRequestCallbacks.AdLoadCallback callback, String adsAdvType) {
            // original_adv 的实际类型由 tt_native_type 指定
            if (TextUtils.equals(adsAdvType, "original_adv")) {
                // For original_adv the real type comes from the policy extra tt_native_type. An
                // empty or missing extra ends the request as not supported.
                String ttNativeType = policy.getExtra("tt_native_type");
                if (TextUtils.isEmpty(ttNativeType)) {
                    onNotSupportAdType(activity);
                    return;
                }
                adsAdvType = ttNativeType;
            }
            // After that the mapping is: native_banner and native_interaction go to
            // requestNativeAd() with the matching AdSlot native type, native_stream goes to
            // requestStreamAd(), and every other value, native_feed included, goes to
            // requestFeedAd(). For example, original_adv with tt_native_type native_stream loads a
            // stream ad, and with an unknown extra value it loads a feed ad.
            if (TextUtils.equals(adsAdvType, "native_banner")) {
                requestNativeAd(activity, adRequest.getAdLocalPositionId(), policy, callback,
                        AdSlot.TYPE_BANNER);
            } else if (TextUtils.equals(adsAdvType, "native_interaction")) {
                requestNativeAd(activity, adRequest.getAdLocalPositionId(), policy, callback,
                        AdSlot.TYPE_INTERACTION_AD);
            } else if (TextUtils.equals(adsAdvType, "native_stream")) {
                requestStreamAd(activity, adRequest.getAdLocalPositionId(), policy, callback);
            } else {
                requestFeedAd(activity, adRequest.getAdLocalPositionId(), policy, callback);
            }
        }

        private void requestInteractionExpress(
                final Activity activity, AdRequestPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback, String adsAdvType) {
            // fullscreen_videoAd needs a type-8 InteractionExpressPolicy, given directly or taken
            // from the wrapper, which is the same rule new_inter_express uses.
            if (policy.getType() == 8) {
                requestInteractionExpressAd(
                        activity, adRequest.getAdLocalPositionId(),
                        (InteractionExpressPolicy) policy, callback, adsAdvType);
            } else if (policy.getType() == 6) {
                AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(8);
                if (realPolicy instanceof InteractionExpressPolicy) {
                    adRequest.setAdRequestPolicy(realPolicy);
                    requestInteractionExpressAd(
                            activity, adRequest.getAdLocalPositionId(),
                            (InteractionExpressPolicy) realPolicy, callback, adsAdvType);
                } else {
                    onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                }
            } else {
                onPolicyTypeUnsupported(activity, policy);
            }
        }

        private void requestSplashSafely(
                final Activity activity, String adId, SplashPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            // Catches any Throwable, Errors included, prints it and reports REQUEST_IO_EXCEPTION
            // with the message ErrorUtil extracts, so the posted splash task never ends without a
            // callback.
            try {
                requestSplashAd(activity, adId, policy, callback);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION",
                        "WH_0", ErrorUtil.getErrorMessage(throwable));
            }
        }

        private void requestInteractionExpressAd(
                final Activity activity, String adId, InteractionExpressPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback, String adsAdvType) {
            // Test mode swaps the code id before the slot is built, so the test id is the one that
            // gets loaded.
            if (TEST_MODE) {
                adId = "901121073";
            }

            // A vertical slot whose express view size is the whole screen in dp.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setExpressViewAcceptedSize(
                            DensityUtils.getScreenWidthDp(appContext),
                            DensityUtils.getScreenHeightDp(appContext))
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            InteractionExpressAdListener listener = policy.getListener();

            // Reuses the requester's SDK client if an earlier lazy path on this requester already
            // made one.
            if (adNative == null) {
                adNative = TTAdSdk.getAdManager().createAdNative(appContext);
            }

            adNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoadListener(
                    TTAdRequester.this,
                    activity, listener, callback));
        }

        /**
         * Builds the same slot and load listener as requestInteractionExpressAd.
         */
        private void requestFullScreenVideo(
                final Activity activity, String adId, InteractionExpressPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback, String adsAdvType) {
            if (TEST_MODE) {
                adId = "901121073";
            }

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .setExpressViewAcceptedSize(
                            DensityUtils.getScreenWidthDp(appContext),
                            DensityUtils.getScreenHeightDp(appContext))
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            InteractionExpressAdListener listener = policy.getListener();

            if (adNative == null) {
                adNative = TTAdSdk.getAdManager().createAdNative(appContext);
            }

            adNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoadListener(
                    TTAdRequester.this,
                    activity, listener, callback));
        }

        private void requestNativeAd(
                Activity activity, String adId, NativePolicy policy,
                AdRequestCallbacks.AdLoadCallback callback, int adType) {
            // Test mode picks one fixed code id for interaction native ads and another for every
            // other native type.
            if (TEST_MODE) {
                if (adType == AdSlot.TYPE_INTERACTION_AD) {
                    adId = "901121435";
                } else {
                    adId = "901121423";
                }
            }
            ReaperLog.debugWithTag(TAG, "requestNativeAd codeId : " + adId);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);

            // The image size comes from the request's width and height, and the number of ads
            // asked for is the request's ad count.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                    .setNativeAdType(adType)
                    .setAdCount(adRequest.getAdCount())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            // This load listener gets the whole NativePolicy rather than only its listener.
            adNative.loadNativeAd(adSlot, new TtNativeAdLoadListener(
                    TTAdRequester.this,
                    activity, policy, callback));
        }

        private void requestStreamAd(
                Activity activity, String adId, NativePolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            if (TEST_MODE) {
                adId = "945593053";
            }
            ReaperLog.debugWithTag(TAG, "requestStreamAd codeId : " + adId);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);

            // Same slot as requestFeedAd(), but the load starts with loadStream() and uses its own
            // listener.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(adRequest.getAdWidth(),
                            adRequest.getAdHeight())
                    .setAdCount(adRequest.getAdCount())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            adNative.loadStream(adSlot, new StreamAdLoadListener(
                    TTAdRequester.this,
                    activity, policy, callback));
        }

        /**
         * The default native path: any native type not matched as banner, interaction or stream
         * ends up here.
         */
        private void requestFeedAd(
                Activity activity, String adId, NativePolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            if (TEST_MODE) {
                adId = "901121737";
            }
            ReaperLog.debugWithTag(TAG, "requestFeedAd codeId : " + adId);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(adRequest.getAdWidth(),
                            adRequest.getAdHeight())
                    .setAdCount(adRequest.getAdCount())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            adNative.loadFeedAd(adSlot, new TtFeedAdLoadListener(
                    TTAdRequester.this,
                    activity, policy, callback));
        }

        private void requestRewardVideoAd(
                final Activity activity, String adId, final RewardeVideoPolicy policy,
                final AdRequestCallbacks.AdLoadCallback callback, boolean isExpressReward) {
            // Orientation is read once and goes both into the slot and into the choice of test id.
            int orientation = policy.getOrientation();
            // Test ids come from two choices, express or not and orientation 2 or any other value,
            // which gives four fixed ids.
            if (TEST_MODE) {
                if (isExpressReward) {
                    if (policy.getOrientation() == 2) {
                        adId = "901121543";
                    } else {
                        adId = "901121593";
                    }
                } else {
                    if (policy.getOrientation() == 2) {
                        adId = "901121430";
                    } else {
                        adId = "901121365";
                    }
                }
            }
            ReaperLog.debugWithTag(TAG,"requestRewardVideoAd orientation : " + orientation
                    + ", isExpress: " + isExpressReward + ", codeId: " + adId);

            final RewardedVideoAdListener listener = policy.getListener();

            if (adNative == null) {
                adNative = TTAdSdk.getAdManager().createAdNative(appContext);
            }

            AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setOrientation(orientation);

            // With verification options, the slot carries their user id and a media extra. The
            // custom data has its macros replaced using the code id after any test swap and the
            // SDK name, so a test request sends the test id.
            ServerVerificationOptions serverVOptions = policy.getServerVerificationOptions();
            if (serverVOptions != null) {
                String userId = serverVOptions.getUserId();
                String customData = serverVOptions.getReplaceMacroCustomData(adId, SDK_NAME);

                ReaperLog.debugWithTag(TAG,
                        "requestRewardVideoAd set ServerVerificationOptions"
                                + ", userId : " + userId + ",customData : " + customData);
                adSlotBuilder.setUserID(userId).setMediaExtra(customData);
            } else {
                ReaperLog.debugWithTag(TAG, "requestRewardVideoAd ServerVerificationOptions is null");
            }

            // Only express reward slots get a view size, which is the full screen in dp.
            if (isExpressReward) {
                adSlotBuilder.setExpressViewAcceptedSize(
                        DensityUtils.getScreenWidthDp(appContext),
                        DensityUtils.getScreenHeightDp(appContext));
            }

            // The AdInfoCache is built before the load starts and is handed to the listener
            // together with the reward listener.
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            AdSlot adSlot = adSlotBuilder.build();
            adNative.loadRewardVideoAd(adSlot, new TtRewardVideoAdListener(
                    TTAdRequester.this,
                    activity, listener, adInfo, callback));

        }

        private void requestSplashAd(
                final Activity activity, String adId,
                final SplashPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            if (TEST_MODE) {
                adId = "801121648";
            }
            ReaperLog.debugWithTag(TAG, "requestSplashAd codeId : " + adId);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
            final SplashAdListener listener = policy.getListener();

            // Sizing rule: the height is the larger of the policy view height and the stored
            // splash container height. A zero width or height falls back to the screen size in px,
            // and both values are then converted to dp for the express size. Example: a 0 x 1600
            // view with a stored container height of 1800 gives screen width x 1800 px.
            int viewWidth = policy.getViewWidth();
            int viewHeight = policy.getViewHeight();

            // Defaults to 0 when no container height has been stored under SplashView's key, which
            // leaves the policy height in charge.
            int containerHeight = ReaperPrefs.getInt(appContext,
                    SplashView.KEY_SPLASH_CONTAINER_HEIGHT, 0);

            ReaperLog.debugWithTag(TAG, "requestSplashAd origin viewWidth: " + viewWidth
                    + ",viewHeight:" + viewHeight + ",containerHeight:" + containerHeight);

            int useViewHeight = viewHeight < containerHeight ? containerHeight : viewHeight;
            int fixedWidth = (viewWidth == 0) ? DensityUtils.getScreenWidth(appContext) : viewWidth;
            int fixedHeight = (useViewHeight == 0) ? DensityUtils.getScreenHeight(appContext) : useViewHeight;
            float widthDP = DensityUtils.px2dp(appContext, fixedWidth);
            float heightDP = DensityUtils.px2dp(appContext, fixedHeight);
            ReaperLog.debugWithTag(TAG, "requestSplashAd fixed viewWidth: " + fixedWidth
                    + "px, viewWidthDP:" + widthDP + "dp, viewHeight:" + fixedHeight
                    + "px, viewHeightDP:" + heightDP+"dp");

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(fixedWidth, fixedHeight)
                    .setExpressViewAcceptedSize(widthDP, heightDP)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            // timeoutMillis comes from the base requester and is cast to int for the SDK call.
            adNative.loadSplashAd(adSlot, new SplashLoadListener(
                    TTAdRequester.this,
                    activity, fixedWidth, fixedHeight, policy, listener, callback),
                    (int) timeoutMillis);

        }

        private void requestExpressBannerAd(
                Activity activity, String adId, BannerPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            if (TEST_MODE) {
                adId = "901121246";
            }
            ReaperLog.debugWithTag(TAG, "requestExpressBannerAd codeId : " + adId);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);

            BannerAdListener listener = policy.getListener();

            // Width is the policy view width if it is positive, otherwise the request's ad width.
            // Height is the policy view height, with any negative value clamped to 0. Example:
            // view width -1, ad width 600 and view height -20 give a 600 x 0 express size.
            int adslotWidth = adRequest.getAdWidth();
            int adslotViewWidth = policy.getViewWidth();
            if (adslotViewWidth > 0) {
                adslotWidth = adslotViewWidth;
            }

            int adslotHeight = policy.getViewHeight();

            if (adslotHeight <= 0) {
                adslotHeight = 0;
            }

            // The image size is fixed at 640 x 320, whatever the view size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(adRequest.getAdCount())
                    .setExpressViewAcceptedSize(adslotWidth, adslotHeight)
                    .setImageAcceptedSize(640, 320)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            adNative.loadBannerExpressAd(adSlot, new ExpressAdLoadListener(
                    TTAdRequester.this,
                    activity, listener, callback));
        }

        private void requestDrawFeedExpressAd(
                Activity activity, String adId, DrawFeedExpressPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            if (TEST_MODE) {
                adId = "901121041";
            }
            ReaperLog.debugWithTag(TAG, "requestDrawFeedExpressAd codeId : " + adId);

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);

            DrawFeedExpressAdListener listener = policy.getListener();

            // Same width and height rule as the banner path; this slot sets no image size.
            int adslotWidth = adRequest.getAdWidth();
            int adslotViewWidth = policy.getViewWidth();
            if (adslotViewWidth > 0) {
                adslotWidth = adslotViewWidth;
            }

            int adslotHeight = policy.getViewHeight();

            if (adslotHeight <= 0) {
                adslotHeight = 0;
            }

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(adRequest.getAdCount())
                    .setExpressViewAcceptedSize(adslotWidth, adslotHeight)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            adNative.loadExpressDrawFeedAd(adSlot,
                    new DrawFeedExpressLoadListener(
                            TTAdRequester.this,
                            activity, listener, callback));
        }

        /**
         * Native express needs a type-7 NativeExpressPolicy, given directly or taken from the
         * wrapper. A wrapper without one reports the label POLICY_NATIVE.
         */
        private void requestNativeExpress(
                Activity activity, AdRequestPolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
            if (policy.getType() == 7) {
                requestExpressFeedAd(
                        activity, adRequest.getAdLocalPositionId(), (NativeExpressPolicy)
                                policy, callback);
            } else if (policy.getType() == 6) {
                // SuperPolicy
                AdRequestPolicy realPolicy = ((SupperPolicy) policy).getRequestPolicy(7);
                if (realPolicy instanceof NativeExpressPolicy) {
                    adRequest.setAdRequestPolicy(realPolicy);
                    requestExpressFeedAd(
                            activity, adRequest.getAdLocalPositionId(), (NativeExpressPolicy)
                                    realPolicy, callback);
                } else {
                    onDirectAppMissing(activity, "POLICY_NATIVE");
                }
            } else {
                onPolicyTypeUnsupported(activity, policy);
            }
        }

        private void requestExpressFeedAd(
                Activity activity, String adId, NativeExpressPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            if (TEST_MODE) {
                adId = "901121253";
            }

            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);

            NativeExpressAdListener listener = policy.getListener();
            // Same width and height rule as the banner path, and the same fixed 640 x 320 image
            // size.
            int adslotWidth = adRequest.getAdWidth();
            int adslotViewWidth = policy.getViewWidth();
            if(adslotViewWidth > 0){
                adslotWidth = adslotViewWidth;
            }
            int adslotHeight = policy.getViewHeight();

            if(adslotHeight <= 0){
                adslotHeight = 0;
            }
            boolean supportIconStyle = policy.isSupportIconStyle();
            ReaperLog.debugWithTag(TAG, "requestExpressFeedAd codeId : " + adId
                    + ", viewWidth: " + adslotWidth + ", viewHeight: " + adslotHeight
                    + ", supportIconStyle: " + supportIconStyle);
            AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setSupportDeepLink(true)
                    .setAdCount(adRequest.getAdCount())
                    .setExpressViewAcceptedSize(adslotWidth, adslotHeight)
                    .setImageAcceptedSize(640, 320)
                    .setAdLoadType(TTAdLoadType.LOAD);

            if (supportIconStyle) {
                adSlotBuilder.supportIconStyle();//支持渲染成title+icon样式
            }
            AdSlot adSlot = adSlotBuilder.build();

            adNative.loadNativeExpressAd(adSlot,
                    new TtExpressFeedAdLoadListener(
                            TTAdRequester.this,
                            activity, listener, callback));
        }

        /**
         * Unlike the other slots, this one sets no deep-link support. The load listener gets both
         * the policy and its listener, and the SDK client is the requester's lazily created
         * adNative.
         */
        private void requestNativeDrawFeed(
                Activity activity, String adId, NativeDrawFeedPolicy policy,
                AdRequestCallbacks.AdLoadCallback callback) {
            if (TEST_MODE) {
                adId = "901121709";
            }
            ReaperLog.debugWithTag(TAG, "requestNativeDrawFeedImpl codeId : " + adId);

            NativeDrawFeedAdListener listener = policy.getListener();

            int adslotWidth = adRequest.getAdWidth();
            int adslotViewWidth = policy.getViewWidth();
            if (adslotViewWidth > 0) {
                adslotWidth = adslotViewWidth;
            }

            int adslotHeight = policy.getViewHeight();

            if (adslotHeight <= 0) {
                adslotHeight = 0;
            }

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adId) //广告位id
                    .setAdCount(adRequest.getAdCount())
                    .setExpressViewAcceptedSize(adslotWidth, adslotHeight)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            if (adNative == null) {
                adNative = TTAdSdk.getAdManager().createAdNative(appContext);
            }

            adNative.loadDrawFeedAd(adSlot,
                    new TtDrawFeedAdListener(
                            TTAdRequester.this,
                            activity, policy, listener, callback));
        }

        /**
         * Shows the SDK's dislike dialog for the ad, using the Activity found from the view;
         * without an Activity it only logs. A selected reason is tracked with its value text,
         * while cancel and show are only logged.
         */
        void negativeFeedback(View view, final AdInfoCache adInfo, TTNativeAd ad) {
            Activity activity = ActivityUtils.getActivity(view);
            if (activity != null) {
                ReaperLog.debugWithTag(TAG, "negativeFeedback showDislikeDialog");
                TTAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onCancel() {
                        ReaperLog.debugWithTag(TAG, "negativeFeedback showDislikeDialog#onCancel");
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        ReaperLog.debugWithTag(TAG,
                                "negativeFeedback showDislikeDialog#onSelected position: " + position
                                        + ", value: " + value + ", enforce: " + enforce);
                        EventTracker.getInstance().trackAdDislike(appContext,
                                new NegativeFeedbackEvent(adInfo, value));
                    }

                    @Override
                    public void onShow() {
                        ReaperLog.debugWithTag(TAG, "negativeFeedback showDislikeDialog#onShow");
                    }
                });
                dislikeDialog.showDislikeDialog();
                return;
            }
            ReaperLog.debugWithTag(TAG, "negativeFeedback rootActivity is null, can not show dialog");
        }

        /**
         * Copies a loaded native ad into adInfo. When adInfoBuilder is not null, it also passes
         * the app compliance data and each permission to the builder. setImageMode() runs here and
         * sets the content type that inflateNativeAdView() reads to decide on a video view.
         */
        void parseNativeAd(TTNativeAd ad, AdInfoCache adInfo, AppMiitCallback adInfoBuilder) {
            if (ad instanceof TTFeedAd) {
                // Only feed ads report a video duration, and the cast truncates it, e.g. 15.8
                // becomes 15.
                double duration = ((TTFeedAd) ad).getVideoDuration();
                ReaperLog.debugWithTag(TAG, "parseNativeAd videoDuration: " + duration);
                adInfo.setVideoDuration((int) duration);
            }

            //封装标题
            String title = ad.getTitle();
            adInfo.setTitle(title);

            String desc = ad.getDescription();
            adInfo.setDesc(desc);

            //封装来源
            adInfo.setAdSourceBitmap(ad.getAdLogo());
            adInfo.setAdSourceText(ad.getSource());

            //封装应用icon url
            TTImage adImage = ad.getIcon();
            // The icon URL is kept only for an image that is non-null and valid.
            if (adImage != null && adImage.isValid()) {
                adInfo.setAppIconUrl(adImage.getImageUrl());
            }

            //封装隐私和合规信息
            ComplianceInfo complianceInfo = ad.getComplianceInfo();
            // Compliance fields are logged and, when a builder is present, forwarded to it. A null
            // ComplianceInfo skips both the permissions and the builder fields.
            if (complianceInfo != null) {
                String developerName = complianceInfo.getDeveloperName();
                String privacyUrl = complianceInfo.getPrivacyUrl();
                String appName = complianceInfo.getAppName();
                String appVersion = complianceInfo.getAppVersion();
                String functionDescUrl = complianceInfo.getFunctionDescUrl();
                ReaperLog.debugWithTag(TAG,
                        "parseNativeAd appName: " + appName + ", appVersion: " + appVersion
                        + ", developerName: " + developerName + ", privacyUrl: "
                        + privacyUrl + ", functionDescUrl: " + functionDescUrl);

                Map<String, String> permissionsMap = complianceInfo.getPermissionsMap();
                if (permissionsMap != null && !permissionsMap.isEmpty()) {
                    for (Map.Entry<String, String> entry : permissionsMap.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        ReaperLog.debugWithTag(TAG, "parseNativeAd permissionsMap Key: "
                                + key + ", Value: " + value);
                        // Permission entries go to the builder one at a time, in the map's
                        // iteration order.
                        if (adInfoBuilder != null) {
                            PermissionList.PermissionEntry permissionEntry
                                    = new PermissionList.PermissionEntry(key, value);
                            adInfoBuilder.onPermissionLoaded(permissionEntry);
                        }
                    }
                } else {
                    ReaperLog.debugWithTag(TAG, "parseNativeAd permissionsMap is null or empty");
                }

                if (adInfoBuilder != null) {
                    adInfoBuilder.setAppName(appName);
                    adInfoBuilder.setDesc(desc);
                    adInfoBuilder.setVersionName(appVersion);
                    // The builder's icon URL only needs a non-null icon; it does not get the
                    // isValid() check used for adInfo above.
                    adInfoBuilder.setIconUrl(adImage != null ? adImage.getImageUrl() : null);
                    adInfoBuilder.setPublisher(developerName);
                    adInfoBuilder.setPrivacyUrl(privacyUrl);
                    adInfoBuilder.setFunctionDescUrl(functionDescUrl);
                }
            }

            List<TTImage> imageUrlList = ad.getImageList();
            if (imageUrlList != null && !imageUrlList.isEmpty()) {
                //封装图片
                int imageUrlListSize = imageUrlList.size();
                ReaperLog.debugWithTag(TAG, "parseNativeAd imageUrlListSize: " + imageUrlListSize);
                // With one image, it is kept only if valid, together with its own size. With
                // several, each non-null image's URL is added without a validity check, and the
                // size is set for each image, so the last non-null one wins. Example: images of
                // 690x388 and then 228x150 leave 228x150 as the size.
                if (imageUrlListSize == 1) {
                    //处理单图
                    TTImage image = imageUrlList.get(0);
                    if (image != null && image.isValid()) { //判断图片是否有效
                        adInfo.setImgUrl(image.getImageUrl());
                        adInfo.setImgSize(image.getWidth(), image.getHeight());
                    }
                } else {
                    //处理多图
                    List<String> imgUrls = new ArrayList<>();
                    for (TTImage image : imageUrlList) {
                        if (image != null) {
                            String url = image.getImageUrl();
                            imgUrls.add(url);
                            adInfo.setImgSize(image.getWidth(), image.getHeight());
                        }
                    }
                    adInfo.setImgUrls(imgUrls);
                }
            }

            int imageMode = ad.getImageMode();
            setImageMode(imageMode, adInfo);

            String buttonText = ad.getButtonText();
            ReaperLog.debugWithTag(TAG, "parseNativeAd buttonText: " + buttonText);
            adInfo.setBtnText(buttonText);

            // 下载类广告
            final int interactionType = ad.getInteractionType();
            // Interaction type 4 sets action type 2. inflateNativeAdView() uses the same test to
            // bind the download listener.
            if (4 == interactionType) {
                adInfo.setActionType(2);
            }

            Map<String, Object> mediaExtraInfo = ad.getMediaExtraInfo();
            addMediaExtraInfo(adInfo, mediaExtraInfo);
        }

        /**
         * Reads three known keys with fixed casts: ad_package_name as String, creative_id as Long
         * and price as Integer; a value of another class throws ClassCastException. Only a
         * positive price is stored, so a price of 0 or a missing price leaves the bidding price
         * unset. A null map skips everything.
         */
        void addMediaExtraInfo(AdInfoCache adInfo, Map<String, Object> mediaExtraInfo) {
            if (mediaExtraInfo != null) {
                String adPackageName = (String) mediaExtraInfo.get("ad_package_name");
                if (!TextUtils.isEmpty(adPackageName)) {
                    ReaperLog.debugWithTag(TAG, "addMediaExtraInfo adPackageName: " + adPackageName);
                    adInfo.setAppPackageName(adPackageName);
                }

                Long creativeId = (Long) mediaExtraInfo.get("creative_id");
                ReaperLog.debugWithTag(TAG, "addMediaExtraInfo creativeId: " + creativeId);

                Integer bidPrice = (Integer) mediaExtraInfo.get("price");
                ReaperLog.debugWithTag(TAG, "addMediaExtraInfo price: " + bidPrice);
                if (bidPrice != null && bidPrice > 0) {
                    adInfo.setBiddingPrice(bidPrice);
                }

                // Logs every entry together with its value's class, so each value in the map must
                // be non-null when it reaches this loop.
                for (Map.Entry<String, Object> entry : mediaExtraInfo.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    ReaperLog.debugWithTag(TAG, "addMediaExtraInfo key: " + key
                            + ", value: " + value + ", class: " + value.getClass());
                }
            }
        }

        /**
         * Binds one download listener per ad. Two flags set the order of the callbacks. isStart
         * makes onInfo fire once, on the first progress event, and is reset when the download
         * finishes. isStartForInstall lets onInstalled call onVerbose only after some progress was
         * seen.
         */
        void bindDownloadListener(final AdInfoCache adInfo, final Object adObject) {
            final TTAppDownloadListener appDownloadListener = new TTAppDownloadListener() {
                boolean isStart = false;// 是否已收到下载进度
                boolean isStartForInstall = false;

                @Override
                public void onIdle() {
                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onIdle");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    ReaperLog.debugWithTag(TAG,
                            "bindDownloadListener onDownloadActive, isStart: " + isStart + ", totalBytes: "
                                    + totalBytes + ", currBytes: " + currBytes + ", appName"
                                    + appName + ", fileName: " + fileName);
                    // On the first progress event only, the download is announced once.
                    if (!isStart) {
                        if (downloadCallback != null) {
                            downloadCallback.onInfo(adInfo);
                        } else {
                            ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadActive, ttDownload the mCallback is null");
                        }
                        isStart = true;
                    }
                    if (!isStartForInstall) {
                        isStartForInstall = true;
                    }
                    // An unknown or zero total size reports level 0 and returns before the
                    // division below.
                    if (totalBytes <= 0L) {
                        if (downloadCallback != null) {
                            downloadCallback.handleEventWithLevel(adInfo, 0);
                        }
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadActive, ttDownload the totalBytes is 0");
                        return;
                    }
                    // An integer percent, e.g. 3,500,000 of 10,000,000 bytes gives 35. It goes
                    // through a String and back to an int before it is sent as the event level.
                    long currentProgress = currBytes * 100L / totalBytes;
                    String progress = currentProgress + "";

                    ReaperLog.debugWithTag(TAG,
                            "bindDownloadListener onDownloadActive, progress: "
                                    + progress + ", appName" + appName + ", fileName: " + fileName);
                    if (downloadCallback != null) {
                        downloadCallback.handleEventWithLevel(adInfo, Integer.parseInt(progress));
                    } else {
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadActive, ttDownload the mCallback is null");
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadPaused, totalBytes: "
                            + totalBytes + ", currBytes: " + currBytes + ", appName" + appName + ", fileName: " + fileName);

                    // Pause only logs. The same guard keeps the percent division from dividing by
                    // zero.
                    if (totalBytes <= 0L) {
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadPaused, ttDownload the totalBytes is 0");
                        return;
                    }
                    long currentProgress = currBytes * 100L / totalBytes;
                    String progress = currentProgress + "";

                    ReaperLog.debugWithTag(TAG, "bindDownloadListener onDownloadPaused, progress: "
                            + progress + ", appName" + appName + ", fileName: " + fileName);
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    ReaperLog.debugWithTag(TAG,
                            "bindDownloadListener onDownloadFailed, totalBytes: "
                                    + totalBytes + ", currBytes: " + currBytes + ", appName"
                                    + appName + ", fileName: " + fileName);
                    if (downloadCallback != null) {
                        // A failure is reported by uuid, and the listener is removed from the map.
                        downloadCallback.logError(adInfo.getUuid(), (Throwable) null);
                    } else {
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadFailed, ttDownload the mCallback is null");
                    }
                    downloadListeners.remove(adInfo.getUuid());
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    // The finished flag is stored even when no progress was seen, so reportStat()
                    // can still act on it.
                    adInfo.putValue(KEY_ON_DOWNLOAD_FINISHED, true);
                    // Without an earlier progress event the finish is only logged. With one,
                    // isStart is reset, so a repeated download announces itself again on its first
                    // progress event.
                    if (!isStart) {
                        ReaperLog.debugWithTag(TAG,
                                "bindDownloadListener onDownloadFinished, isStart: " + isStart
                                        + ", totalBytes" + totalBytes + ", appName" + appName
                                        + ", fileName: " + fileName);
                        return;
                    } else {
                        ReaperLog.debugWithTag(TAG,
                                "bindDownloadListener onDownloadFinished, totalBytes: "
                                        + totalBytes + ", appName" + appName + ", fileName: "
                                        + fileName);
                        isStart = false;
                    }
                    if (downloadCallback != null) {
                        downloadCallback.logTagged(adInfo.getUuid(), fileName);
                    } else {
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onDownloadFinished, ttDownload the mCallback is null");
                    }
                    // Reached only after a finish that had progress; reportStat() makes the same
                    // call based on the stored flags.
                    AdRewardHelper.onAdLeftApplication(appContext, null);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    ReaperLog.debugWithTag(TAG,
                            "bindDownloadListener onInstalled, appName" + appName
                                    + ", fileName: " + fileName);
                    // Stored before the callback check, so reportStat() sees it even when no
                    // download callback is set.
                    adInfo.putValue(KEY_ON_INSTALLED, true);
                    if (downloadCallback != null) {
                        // onVerbose fires once for each download that showed progress. The flag is
                        // cleared, so a second onInstalled for the same download is only logged.
                        if (isStartForInstall) {
                            downloadCallback.onVerbose(adInfo);
                            isStartForInstall = false;
                        } else {
                            ReaperLog.debugWithTag(TAG,
                                    "bindDownloadListener onInstalled, isStartForInstall"
                                            + isStartForInstall + ", appName: "
                                            + appName + ", fileName: " + fileName);
                        }
                    } else {
                        ReaperLog.errorWithTag(TAG, "bindDownloadListener onInstalled, ttDownload the mCallback is null");
                    }
                    downloadListeners.remove(adInfo.getUuid());
                }
            };

            // HashMap put replaces any listener already stored for this uuid. The listener is
            // attached only to TTNativeAd, TTNativeExpressAd, TTRewardVideoAd or CSJSplashAd
            // objects; any other object leaves it stored but not attached.
            downloadListeners.put(adInfo.getUuid(), appDownloadListener);

            //setDownloadListener
            if (adObject instanceof TTNativeAd) {
                ((TTNativeAd) adObject).setDownloadListener(appDownloadListener);
            } else if (adObject instanceof TTNativeExpressAd) {
                ((TTNativeExpressAd) adObject).setDownloadListener(appDownloadListener);
            } else if (adObject instanceof TTRewardVideoAd) {
                ((TTRewardVideoAd) adObject).setDownloadListener(appDownloadListener);
            } else if (adObject instanceof CSJSplashAd) {
                ((CSJSplashAd) adObject).setDownloadListener(appDownloadListener);
            }

        }

        /**
         * Calls onAdLeftApplication once if the finished flag is true or, failing that, if the
         * installed flag is true. Both flags are read as Object and unboxed: a missing key gives
         * null and counts as false, and a stored value that is not a Boolean throws
         * ClassCastException.
         */
        void reportStat(AdInfoCache ad) {
            Object onInstalledCache = ad.getCacheValue(KEY_ON_INSTALLED);
            Object onDownloadFinished = ad.getCacheValue(KEY_ON_DOWNLOAD_FINISHED);

            ReaperLog.debugWithTag(TAG,
                    "checkNeedUnlockKeyguard onDownloadFinished: " + onDownloadFinished
                            + ", isInstalled: " + onInstalledCache);

            if (onDownloadFinished != null && (boolean) onDownloadFinished) {
                AdRewardHelper.onAdLeftApplication(appContext, null);
            } else {
                if (onInstalledCache != null && (boolean) onInstalledCache) {
                    AdRewardHelper.onAdLeftApplication(appContext, null);
                }
            }
        }


        /**
         * Builds the native ad view through NativeAdViewHolder and wires it to the SDK; it returns
         * null when the holder did not inflate its layout. Feed ads with content type 4, which
         * setImageMode() gives to image modes 5, 15 and 166, get the SDK's ad view as their video
         * view before inflate().
         */
        View inflateNativeAdView(final Context context, TTNativeAd ad,
                                         NativePolicy policy, final AdInfoCache adInfo,
                                         final NativeViewBinder viewBinder, final SimpleNativeAdCallBack callback,
                                         final NativeAdRenderListener renderListener) {
            final NativeAdListener listener = policy.getListener();

            final NativeAdViewHolder holder = new NativeAdViewHolder(context, viewBinder, listener,
                    callback, renderListener);
            if (!holder.isInflateLayout()) {
                ReaperLog.errorWithTag(TAG, "inflateNativeAdView adView is null");
                return null;
            }

            if (ad instanceof TTFeedAd) {
                TTFeedAd feedAd = (TTFeedAd) ad;
                if (adInfo.getContentType() == 4) {
                    holder.setVideoView(ad.getAdView());
                }
                // The video callbacks only log.
                feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {
                        ReaperLog.debugWithTag(TAG, "inflateNativeAdView, onVideoLoad. " + ad.getTitle());

                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {
                        ReaperLog.debugWithTag(TAG, "inflateNativeAdView, onVideoError. errorCode: "
                                + errorCode + ", extraCode: " + extraCode);
                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {
                        ReaperLog.debugWithTag(TAG, "inflateNativeAdView, onVideoAdStartPlay. " + ad.getTitle());

                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {
                        ReaperLog.debugWithTag(TAG, "inflateNativeAdView, onVideoAdPaused. " + ad.getTitle());

                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {
                        ReaperLog.debugWithTag(TAG, "inflateNativeAdView, onVideoAdPaused. " + ad.getTitle());

                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        ReaperLog.debugWithTag(TAG, "inflateNativeAdView, onVideoAdContinuePlay. "
                                + current + " , " + duration);

                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {
                        ReaperLog.debugWithTag(TAG, "inflateNativeAdView, onVideoAdPaused. " + ad.getTitle());

                    }
                });
            }

            // Inflated only after the video view has been set on the holder.
            ViewGroup adView = holder.inflate();

            // 下载类广告绑定下载监听
            if (4 == ad.getInteractionType()) {
                // Same action type rule as in parseNativeAd(); here the download listener is bound
                // as well.
                adInfo.setActionType(2);
                bindDownloadListener(adInfo, ad);
            }

            // The whole inflated view is the click view, and the holder's creative button, if
            // there is one, is the only creative view.
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(adView);

            List<View> creativeViewList = new ArrayList<>();
            View creativeView = holder.getCreativeButton();
            if (creativeView != null) {
                creativeViewList.add(creativeView);
            }

            // Registers the views with the SDK through a TtNativeAdListener that gets the policy's
            // listener, the render callback, adInfo and the view.
            ad.registerViewForInteraction(adView, clickViewList, creativeViewList,
                    new TtNativeAdListener(TTAdRequester.this, listener, callback, adInfo, adView));
            ReaperLog.debugWithTag(TAG,
                    "inflateNativeAdView, InteractionType = "
                            + ad.getInteractionType() + ", adInfo:" + adInfo);

            return adView;
        }

        /**
         * Maps the SDK image mode to a content type: 2, 3 and 16 give 3, 4 gives 5, 5, 15 and 166
         * give 4, and any other value gives 1. Example: mode 15 sets content type 4, which makes
         * inflateNativeAdView() set a video view for a feed ad.
         */
        void setImageMode(int imageMode, AdInfoCache adInfo) {
            ReaperLog.debugWithTag(TAG, "parseNativeAd imageMode: " + imageMode
                    + ", 3 大图 2小图 4 组图 5 视频 其它：未知类型");
            switch (imageMode) {
                case 2:
                case 3:
                case 16: {
                    adInfo.setContentType(3);
                    break;
                }
                case 4: {
                    adInfo.setContentType(5);
                    break;
                }
                case 5:
                case 15:
                case 166: {
                    adInfo.setContentType(4);
                    break;
                }
                default:
                    adInfo.setContentType(1);
            }
        }

    }

    /**
     * synchronized so two updateConfig() calls cannot run init and start at the same time. Any Throwable
     * is logged and swallowed; if init throws, start is never reached, initialized stays false and
     * requests wait the full 3 s.
     */
    private synchronized void initTTAdSdk(String appId, String appName, TTAdSdk.Callback start) {
        try {
            // The config is built fresh on each init from the current app id, app name, download
            // policy and personal-ads setting.
            TTAdSdk.init(appContext, buildConfig(appId, appName));
            TTAdSdk.start(start);
        } catch (Throwable e) {
            ReaperLog.errorWithTag(TAG, "initTTAdSdk init exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the init config. The title bar theme is fixed to dark and multi-process support is
     * off. Notification comes from DownloadConfirmPolicyUtils, debug follows ReaperLog.debuggable,
     * privacy answers come through a custom controller, and the current personal-ads limit is
     * added at the end.
     */
    private TTAdConfig buildConfig(String appId, String appName) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(DownloadConfirmPolicyUtils.shouldShowDownloadProgress(appContext))
                .debug(ReaperLog.debuggable)
                .supportMultiProcess(false);

        String downloadConfirmPolicy = DownloadConfirmPolicyUtils.getDownloadConfirmPolicy(appContext);
        // Download policy: NOWIFI_ON allows direct download on Wi-Fi only and ON passes no network
        // type. Any other value allows Wi-Fi and 2G to 5G; that includes null, since
        // TextUtils.equals accepts null.
        if (TextUtils.equals(downloadConfirmPolicy, "NOWIFI_ON")) {
            ReaperLog.debugWithTag(TAG, "buildConfig. directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI)");
            builder.directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI);
        } else if (TextUtils.equals(downloadConfirmPolicy, "ON")) {
            ReaperLog.debugWithTag(TAG, "buildConfig. directDownloadNetworkType()");
            builder.directDownloadNetworkType();
        } else {
            ReaperLog.debugWithTag(TAG, "buildConfig. directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI"
                    + ", TTAdConstant.NETWORK_STATE_2G"
                    + ", TTAdConstant.NETWORK_STATE_3G"
                    + ", TTAdConstant.NETWORK_STATE_4G"
                    + ", TTAdConstant.NETWORK_STATE_5G)");
            builder.directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI,
                    TTAdConstant.NETWORK_STATE_2G, TTAdConstant.NETWORK_STATE_3G,
                    TTAdConstant.NETWORK_STATE_4G, TTAdConstant.NETWORK_STATE_5G);
        }
        // Each privacy answer is asked of ReaperCustomController or Device at the moment the SDK
        // calls the method; no value is captured when the config is built.
        TTCustomController customController = new TTCustomController() {
            @Override
            public boolean isCanUseWifiState() {
                return ReaperCustomController.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return Device.getMacAddress(appContext);
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return ReaperCustomController.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return ReaperCustomController.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return ReaperCustomController.isCanUseAndroidId();
            }

            @Override
            public String getDevImei() {
                return ReaperCustomController.getDevImei();
            }

            @Override
            public boolean isCanUseLocation() {
                return ReaperCustomController.isCanUseLocation();
            }

            @Override
            public TTLocation getTTLocation() {
                // When no location is known, the SDK gets null.
                ReaperLocation loc = ReaperCustomController.getReaperLocation();
                if (loc != null) {
                    return new TTLocation(loc.getLatitude(), loc.getLongitude());
                }
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return ReaperCustomController.isCanUsePhoneState();
            }

            // Always answers false.
            @Override
            public boolean alist() {
                return false;
            }
        };
        builder.customController(customController);

        // Reads the stored personal-ads limit now; later changes go through
        // onPersonalAdsChanged(), which uses the base wrapper's field.
        builder.data(getPersonalData(PersonalAdsPolicy.isLimitPersonalAds(appContext)));
        return builder.build();
    }


    /**
     * 构建穿山甲配置中的 personal_ads_type 数据，true 时取值为 "1"，否则为 "0"
     */
    private String getPersonalData(boolean limitPersonalAds) {
        JSONArray array = new JSONArray();
        JSONObject adLimitObj1 = new JSONObject();
        adLimitObj1.put("name", "personal_ads_type");
        adLimitObj1.put("value", limitPersonalAds ? "1" : "0");
        array.add(adLimitObj1);
        String content = array.toString();
        ReaperLog.debugWithTag(TAG, "getPersonalData. " + content);
        return content;
    }

    @Override
    public void setDownloadCallback(ReaperLogger callback) {
        // Replaces the callback for every download listener already bound, because they read this
        // field when each event fires.
        this.downloadCallback = callback;
    }


}
