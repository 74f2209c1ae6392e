/*
 * Wraps the TTAdSdk mediation library. updateConfig posts SDK start-up to the main thread, and
 * each ad request gets a GroMoreAdRequester that first waits for that start-up. The requester then
 * dispatches on the request's ad type string. Dispatch picks a policy, either directly by its type
 * code or by unwrapping a SupperPolicy, and calls one of the per-format request methods, each of
 * which builds an AdSlot and hands results to a listener class. The volatile initialized flag is
 * the handshake between the main-thread init callback and requester threads. Native and download
 * ads share helpers that fill an AdInfoCache, bind views and follow download and install progress
 * through downloadCallback and the downloadListeners map.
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
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.norrinix.ActivityUtils;
import com.norrinix.AdFailureReport;
import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.AdRewardHelper;
import com.norrinix.AppUtils;
import com.norrinix.DensityUtils;
import com.norrinix.DownloadConfirmPolicyUtils;
import com.norrinix.ErrorUtil;
import com.norrinix.EventTracker;
import com.norrinix.GroMoreChecker;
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
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativeDrawFeedPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.RewardeVideoPolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.norrinix.loader.view.SplashView;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GroMore（穿山甲聚合）广告SDK的wrapper，负责SDK初始化以及各类广告的请求。
 */
public class GroMoreSDKWrapper extends RequestSDKWrapper {

    /**
     * Starts as a default and is replaced in updateConfig with the version the SDK reports.
     * Because it is static, all wrapper instances, and the logTag rebuilt from it, see the latest
     * value.
     */
    public static String sdkVersion = "5.7.0.5";
    // sdk版本日志
    public static String logTag = "GroMoreSDKWrapper_" + sdkVersion;

    /**
     * Static, so it is shared by all instances. updateConfig only ORs in Device.isTestDevice, so
     * once true it stays true for the rest of the process. When true, each of the six request
     * methods swaps the position id for a fixed code id, and updateConfig swaps the app id and app
     * name.
     */
    public static boolean testMode = false;

    // 标志第三方初始化是完成
    public volatile boolean initialized;

    /**
     * Receives download and install events from the listener built in bindDownloadListener. It may
     * be null, and every use of it in that listener checks for null first. The listener reads the
     * field each time an event fires.
     */
    public ReaperLogger downloadCallback;

    /**
     * Key under which onInstalled stores Boolean.TRUE in the ad's AdInfoCache. reportStat reads it
     * back to decide whether to call AdRewardHelper.onAdLeftApplication.
     */
    public static final String onInstalledKey = "onInstalled";
    /**
     * Key set to Boolean.TRUE by onDownloadFinished, even when that callback returns early.
     * reportStat checks it before the installed key.
     */
    public static final String downloadFinishedKey = "onDownloadFinished";
    /**
     * Download listeners keyed by the AdInfoCache uuid. bindDownloadListener puts one per ad, and
     * a second bind for the same uuid replaces the first. The listener removes its own entry on
     * download failure or on install.
     */
    public Map<String, TTAppDownloadListener> downloadListeners = new HashMap<>();

    // 供其它类访问内部状态的辅助方法
    public static boolean isInitialized(GroMoreSDKWrapper wrapper) {
        return wrapper.initialized;
    }

    public static ReaperLogger getDownloadCallback(GroMoreSDKWrapper wrapper) {
        return wrapper.downloadCallback;
    }

    /**
     * Returns the wrapper's own map rather than a copy, so a caller that changes it changes the
     * wrapper's tracking.
     */
    public static Map getDownloadListeners(GroMoreSDKWrapper wrapper) {
        return wrapper.downloadListeners;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Writes the flag and returns the value passed in, not the previous one. Setting true here
     * lets any requester looping in waitForSdkInit leave on its next 50 ms check.
     */
    public static boolean setInitialized(GroMoreSDKWrapper wrapper, boolean initialized) {
        wrapper.initialized = initialized;
        return initialized;
    }

    /**
     * Static route to the private synchronized initAndStart, so calls through it take the same
     * lock on the wrapper as updateConfig's init task.
     */
    public static void initAndStart(GroMoreSDKWrapper wrapper, String appId, String appName, TTAdSdk.Callback callback) {
        wrapper.initAndStart(appId, appName, callback);
    }

    /**
     * 广告请求器类，为了实现异步请求逻辑
     */
    public class GroMoreAdRequester extends AsyncAdRequester {

        /**
         * Cached per requester and created lazily by requestRewardVideo, requestFullScreenVideo or
         * requestDrawFeedAd, whichever runs first. The splash, express and native feed paths
         * create a fresh TTAdNative on each call and leave this field alone.
         */
        public TTAdNative adNative;

        /**
         * Built once per request by createRequester. The request and listener are passed to
         * AsyncAdRequester, whose adRequest field the methods below read.
         */
        public GroMoreAdRequester(AdRequest request, AdRequestListener listener) {
            super(request, listener);
        }

        // 供其它类访问内部方法的辅助方法
        public static void inflateNativeAdView(GroMoreAdRequester requester, Context context, GdtFrameLayout container,
                                               TTNativeAd ttNativeAd, NativePolicy policy, AdInfoCache adInfo,
                                               NativeViewBinder binder, SimpleNativeAdCallBack adRendererCallback,
                                               NativeAdRenderListener renderListener) {
            // These static helpers forward unchanged to the private method of the same name on the
            // given requester and add no checks of their own.
            requester.inflateNativeAdView(context, container, ttNativeAd, policy, adInfo, binder, adRendererCallback, renderListener);
        }

        public static void bindAdViewToContainer(GroMoreAdRequester requester, Activity activity, TTNativeAd ttNativeAd,
                                                 AdInfoCache adInfo, NativeViewBinder binder,
                                                 SimpleNativeAdCallBack adRendererCallback, NativeAdListener mCallBack,
                                                 NativeAdViewHolder viewHolder, ViewGroup cadorgView) {
            requester.bindAdViewToContainer(activity, ttNativeAd, adInfo, binder, adRendererCallback, mCallBack, viewHolder, cadorgView);
        }

        public static void requestSplashAd(GroMoreAdRequester requester, Activity activity, String adLocalPositionId,
                                           SplashPolicy policy, AdRequestCallbacks.AdLoadCallback callback) {
            requester.requestSplashAd(activity, adLocalPositionId, policy, callback);
        }

        public static void showDislikeDialog(GroMoreAdRequester requester, View container, AdInfoCache adInfo, TTNativeAd ttNativeAd) {
            requester.showDislikeDialog(container, adInfo, ttNativeAd);
        }

        public static void bindDownloadListener(GroMoreAdRequester requester, AdInfoCache adInfo, Object ad) {
            requester.bindDownloadListener(adInfo, ad);
        }

        public static void parseImageMode(GroMoreAdRequester requester, int imageMode, AdInfoCache adInfo) {
            requester.parseImageMode(imageMode, adInfo);
        }

        public static void reportStat(GroMoreAdRequester requester, AdInfoCache adInfo) {
            requester.reportStat(adInfo);
        }

        public static void parseNativeAd(GroMoreAdRequester requester, TTNativeAd ad, AdInfoCache adInfo, AppMiitCallback parent) {
            requester.parseNativeAd(ad, adInfo, parent);
        }

        /**
         * Blocks the calling thread in waitForSdkInit, then routes on adsAdvType. For each type, a
         * policy whose type code matches the expected one is cast and used directly. A type-6
         * policy is a SupperPolicy that is asked for the inner policy of the expected code; on
         * success adRequest's policy is replaced with that inner one. A missing inner policy goes
         * to onSuperPolicyAppsMissing with a policy name, any other policy type goes to
         * onPolicyTypeUnsupported, and an unknown ad type string goes to onNotSupportAdType.
         */
        @Override
        public void doRequest(final Activity activity) {
            waitForSdkInit();

            final AdRequestPolicy policy = adRequest.getAdRequestPolicy();
            // The load callback comes from adRequest.toBuilder() and is passed unchanged into
            // every request path and its listener.
            final AdRequestCallbacks.AdLoadCallback callback = adRequest.toBuilder();
            String adsAdvType = adRequest.getAdsAdvType();
            ReaperLog.debugWithTag(logTag, "The AdRequestPolicy type is " + policy.getTypeName() + ", adsAdvType = " + adsAdvType);

            // Type 6 is the code cast to SupperPolicy in every branch below, so its toString is
            // logged before any unwrapping.
            if (policy.getType() == 6) {
                ReaperLog.debugWithTag(logTag, "SupperPolicy: " + policy.toString());
            }

            // 根据策略交给具体sdk实现
            // 如果当前策略类型不对，统一调用 onPolicyTypeUnsupported 接口
            switch (adsAdvType) {
                // Splash is the only case whose request is posted to the main thread. Every other
                // case calls its request method on the thread running doRequest.
                case "openapp_adv":
                    final int expectedPolicyType = 2;
                    if (policy.getType() == expectedPolicyType) {
                        final SplashPolicy aPolicy = (SplashPolicy) policy;
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                requestSplashAd(activity, adRequest.getAdLocalPositionId(), aPolicy, callback);
                            }
                        });
                    } else if (policy.getType() == 6) {
                        // getRequestPolicy may return a policy of another class or none at all.
                        // The instanceof check covers both cases, since instanceof is false for
                        // null.
                        AdRequestPolicy p = ((SupperPolicy) policy).getRequestPolicy(expectedPolicyType);
                        if (p instanceof SplashPolicy) {
                            final SplashPolicy aPolicy = (SplashPolicy) p;
                            // Replacing the request's policy before posting means the splash path,
                            // and anything that reads adRequest later, works with the unwrapped
                            // SplashPolicy instead of the SupperPolicy.
                            adRequest.setAdRequestPolicy(p);
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestSplashAd(activity, adRequest.getAdLocalPositionId(), aPolicy, callback);
                                }
                            });
                        } else {
                            String policyType = "POLICY_SPLASH";
                            onSuperPolicyAppsMissing(activity, new String[]{policyType});
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                case "original_adv":
                    final int expectedPolicyType2 = 3;
                    if (policy.getType() == expectedPolicyType2) {
                        final NativePolicy oPolicy = (NativePolicy) policy;
                        requestNativeFeedAd(activity, adRequest.getAdLocalPositionId(), oPolicy, callback);

                    } else if (policy.getType() == 6) {
                        AdRequestPolicy oPolicy = ((SupperPolicy) policy).getRequestPolicy(expectedPolicyType2);
                        if (oPolicy instanceof NativePolicy) {
                            adRequest.setAdRequestPolicy(oPolicy);
                            requestNativeFeedAd(activity, adRequest.getAdLocalPositionId(), (NativePolicy) oPolicy, callback);
                        } else {
                            String policyType = "POLICY_NATIVE";
                            onSuperPolicyAppsMissing(activity, new String[]{policyType});
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                // The native express, draw feed and interaction cases use separate dispatch
                // methods. These follow the same direct-or-unwrap pattern with the codes 7, 11 and
                // 8.
                case "native_express":
                    dispatchNativeExpress(activity, policy, callback);
                    break;
                case "video_adv":
                    final int expectedPolicyType3 = 5;
                    if (policy.getType() == expectedPolicyType3) {
                        final RewardeVideoPolicy aPolicy = (RewardeVideoPolicy) policy;
                        requestRewardVideo(activity, adRequest.getAdLocalPositionId(), aPolicy, callback);

                    } else if (policy.getType() == 6) {
                        AdRequestPolicy p = ((SupperPolicy) policy).getRequestPolicy(expectedPolicyType3);
                        if (p instanceof RewardeVideoPolicy) {
                            final RewardeVideoPolicy aPolicy = (RewardeVideoPolicy) p;
                            adRequest.setAdRequestPolicy(p);
                            requestRewardVideo(activity, adRequest.getAdLocalPositionId(), aPolicy, callback);
                        } else {
                            String policyType = "POLICY_REWARD_VIDEO";
                            onSuperPolicyAppsMissing(activity, new String[]{policyType});
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                case "native_draw_feed":
                    dispatchNativeDrawFeed(activity, policy, callback, adsAdvType);
                    break;
                // These three ad type strings share one path: all of them end in
                // requestFullScreenVideo, with adsAdvType passed along.
                case "fullscreen_videoAd":
                case "inter_full_adv":
                case "interaction_expres":
                    dispatchInteractionExpress(activity, policy, callback, adsAdvType);
                    break;
                // Any string not listed above lands here, and the request is reported as an
                // unsupported ad type.
                default:
                    onNotSupportAdType(activity);
                    break;
            }
        }

        private void dispatchNativeDrawFeed(final Activity activity, final AdRequestPolicy policy, final AdRequestCallbacks.AdLoadCallback callback, String adsAdvType) {
            // Code 11 is cast to NativeDrawFeedPolicy directly. A SupperPolicy is unwrapped with
            // the same code, and the result replaces adRequest's policy before the draw request.
            if (policy.getType() == 11) {
                requestDrawFeedAd(activity, adRequest.getAdLocalPositionId(), (NativeDrawFeedPolicy) policy, callback);
            } else if (policy.getType() == 6) {
                AdRequestPolicy oPolicy = ((SupperPolicy) policy).getRequestPolicy(11);
                if (oPolicy instanceof NativeDrawFeedPolicy) {
                    adRequest.setAdRequestPolicy(oPolicy);
                    requestDrawFeedAd(activity, adRequest.getAdLocalPositionId(), (NativeDrawFeedPolicy) oPolicy, callback);
                } else {
                    String policyType = "POLICY_NATIVE_DRAW_FEED";
                    onSuperPolicyAppsMissing(activity, new String[]{policyType});
                }
            } else {
                // 不支持此类型广告策略
                onPolicyTypeUnsupported(activity, policy);
            }
        }

        private void dispatchInteractionExpress(final Activity activity, final AdRequestPolicy policy, final AdRequestCallbacks.AdLoadCallback callback, final String adsAdvType) {
            // Code 8 selects an InteractionExpressPolicy. When a SupperPolicy lacks one, the name
            // reported as missing is POLICY_NAME_INTERACTION_EXPRESS.
            if (policy.getType() == 8) {
                requestFullScreenVideo(activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy) policy, callback, adsAdvType);
            } else if (policy.getType() == 6) {
                AdRequestPolicy oPolicy = ((SupperPolicy) policy).getRequestPolicy(8);
                if (oPolicy instanceof InteractionExpressPolicy) {
                    adRequest.setAdRequestPolicy(oPolicy);
                    requestFullScreenVideo(activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy) oPolicy, callback, adsAdvType);
                } else {
                    String policyType = "POLICY_NAME_INTERACTION_EXPRESS";
                    onSuperPolicyAppsMissing(activity, new String[]{policyType});
                }
            } else {
                // 不支持此类型广告策略
                onPolicyTypeUnsupported(activity, policy);
            }
        }

        /**
         * Returns at once if initialized is already true. Otherwise it polls the shared volatile
         * flag every 50 ms, up to 60 times, so the wait lasts at most about 3 s (60 × 50 ms).
         * After that it logs an error and returns, and the request goes ahead with initialized
         * still false. An interrupt during sleep is printed and the loop keeps counting, so it
         * does not end the wait early.
         */
        private void waitForSdkInit() {
            if (!initialized) {
                ReaperLog.debugWithTag(logTag, "WAIT ttsdk init...");
                int cnt = 0;
                while (!initialized) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (++cnt == 60) {
                        ReaperLog.errorWithTag(logTag, "has wait 3s, error maybe happen when init");
                        break;
                    }
                }
            }
        }

        /**
         * 请求开屏广告
         */
        private void requestSplashAd(final Activity activity, final String adLocalPositionId, final SplashPolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {
            // Catches any Throwable thrown while building or starting the splash load, including
            // one thrown by the SDK call. It reports the error as a failed request through
            // onAdRequestFailedCallback instead of letting it escape the posted main-thread task.
            try {
                requestSplashAdImpl(activity, adLocalPositionId, policy, callback);
            } catch (Throwable e) {
                e.printStackTrace();
                // 上报异常
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION", "WH_0", ErrorUtil.getErrorMessage(e));
            }
        }

        private void requestSplashAdImpl(final Activity activity, final String adLocalPositionId, final SplashPolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {

            // In test mode the position id is replaced before anything else uses it, so the log
            // line and the AdSlot both show the substitute.
            String codeId = adLocalPositionId;
            if (testMode) {
                codeId = "102356394";
            }
            ReaperLog.debugWithTag(logTag, "requestSplashAd codeId : " + codeId);
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

            final SplashAdListener listener = policy.getListener();
            int viewWidth = policy.getViewWidth();
            int viewHeight = policy.getViewHeight();

            // The splash container height saved in ReaperPrefs (default 0) acts as a floor: a
            // policy height below it is raised to it. Example: a policy height of 1600 px with
            // 1800 px stored gives 1800; with nothing stored the policy value is kept.
            final int containerHeight = ReaperPrefs.getInt(appContext, SplashView.KEY_SPLASH_CONTAINER_HEIGHT, 0);
            ReaperLog.debugWithTag(logTag, "requestSplashAd origin viewWidth: " + viewWidth + ",viewHeight:" + viewHeight + ",containerHeight:" + containerHeight);
            if (viewHeight < containerHeight) {
                viewHeight = containerHeight;
            }
            // 此处传的值为实际的像素值（单位：px）
            final int tempViewWidth = viewWidth == 0 ? DensityUtils.getScreenWidth(appContext) : viewWidth;
            // A dimension that is still 0 falls back to the full screen size. Example: policy
            // width 0 and height 0, with nothing stored, become screen width by screen height in
            // px.
            final int tempViewHeight = viewHeight == 0 ? DensityUtils.getScreenHeight(appContext) : viewHeight;

            // 模板广告尺寸使用dp
            final float expressViewWidth = DensityUtils.px2dp(appContext, tempViewWidth);
            final float expressViewHeight = DensityUtils.px2dp(appContext, tempViewHeight);

            ReaperLog.debugWithTag(logTag, "requestSplashAd fixed viewWidth: " + tempViewWidth + "px, viewWidthDP:" + expressViewWidth + "dp, viewHeight:" + tempViewHeight + "px, viewHeightDP:" + expressViewHeight + "dp");
            // Both size forms are set: the px pair as the accepted image size and the dp pair as
            // the express view size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(tempViewWidth, tempViewHeight)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            // The listener gets the resolved px size. timeoutMillis is narrowed to int for this
            // call.
            ttAdNative.loadSplashAd(adSlot, new SplashLoadCallback(this, activity, tempViewWidth, tempViewHeight, policy, listener, callback), (int) timeoutMillis);
        }

        /**
         * Code 7 selects a NativeExpressPolicy. When a SupperPolicy lacks one, the missing policy
         * is reported as POLICY_NATIVE, the same name the original_adv case uses.
         */
        private void dispatchNativeExpress(final Activity activity, final AdRequestPolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {
            if (policy.getType() == 7) {
                requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(), (NativeExpressPolicy) policy, callback);
            } else if (policy.getType() == 6) {
                AdRequestPolicy oPolicy = ((SupperPolicy) policy).getRequestPolicy(7);
                if (oPolicy instanceof NativeExpressPolicy) {
                    adRequest.setAdRequestPolicy(oPolicy);
                    requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(), (NativeExpressPolicy) oPolicy, callback);
                } else {
                    String policyType = "POLICY_NATIVE";
                    onSuperPolicyAppsMissing(activity, new String[]{policyType});
                }
            } else {
                onPolicyTypeUnsupported(activity, policy);
            }
        }


        /**
         * Loads express feed ads through loadFeedAd with FeedAdLoadListener. The width comes from
         * the request unless the policy gives a positive one, and a non-positive policy height
         * becomes 0. Example: request width 360, policy width 0 and policy height -1 yield 360 and
         * 0. Both values then go through DensityUtils.dp2px for the image size, so they are
         * treated as dp here, unlike the px values the splash path passes.
         */
        private void requestExpressFeedAd(final Activity activity, final String adLocalPositionId, final NativeExpressPolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {

            String codeId = adLocalPositionId;
            if (testMode) {
                codeId = "102358956";//测试ID
            }
            // The TTAdNative here is built from getContext(activity) and is not stored in the
            // adNative field.
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(GroMoreSDKWrapper.this.getContext(activity));
            final NativeExpressAdListener listener = policy.getListener();
            int viewWidth = adRequest.getAdWidth();
            int width = policy.getViewWidth();
            if (width > 0) {
                viewWidth = width;
            }
            int viewHeight = policy.getViewHeight();
            if (viewHeight <= 0) {
                viewHeight = 0;
            }
            ReaperLog.debugWithTag(logTag, "requestExpressFeedAd codeId : " + codeId + ", viewWidth: " + viewWidth + ", viewHeight: " + viewHeight);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(adRequest.getAdCount())
                    .setImageAcceptedSize(DensityUtils.dp2px(appContext, viewWidth), DensityUtils.dp2px(appContext, viewHeight))
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
            ttAdNative.loadFeedAd(adSlot, new FeedAdLoadListener(this, activity, listener, callback));
        }

        /**
         * 请求并处理激励视频
         */
        private void requestRewardVideo(final Activity activity, final String adLocalPositionId, final RewardeVideoPolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {
            int orientation = policy.getOrientation();//设置请求广告的视频方向

            final String codeId;
            if (testMode) {
                codeId = "102358832";
            } else {
                codeId = adLocalPositionId;
            }
            ReaperLog.debugWithTag(logTag, "requestRewardVideoAd orientation : " + orientation + ", codeId: " + codeId);
            final RewardedVideoAdListener listener = policy.getListener();

            // Reuses this requester's cached adNative if an earlier reward, full-screen or draw
            // request on the same requester created one.
            if (adNative == null) {
                adNative = TTAdSdk.getAdManager().createAdNative(GroMoreSDKWrapper.this.getContext(activity));
            }
            AdSlot.Builder slotBuilder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setOrientation(orientation);

            // With server verification options, the slot gets the user id, plus the custom data as
            // media extra after getReplaceMacroCustomData fills it using the code id and a fixed
            // source name. Without these options the slot carries neither value.
            ServerVerificationOptions serverVerificationOptions = policy.getServerVerificationOptions();
            if (serverVerificationOptions != null) {
                String userId = serverVerificationOptions.getUserId();
                String customData = serverVerificationOptions.getReplaceMacroCustomData(codeId, "chuanshanjia");
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd set ServerVerificationOptions, userId : " + userId + ",customData : " + customData);
                slotBuilder.setUserID(userId);
                slotBuilder.setMediaExtra(customData);
            } else {
                ReaperLog.debugWithTag(logTag, "requestRewardVideoAd ServerVerificationOptions is null");
            }

            // The express size is the display width and height from DensityUtils, passed as they
            // are with no dp conversion.
            int width = DensityUtils.getDisplayWidth(appContext);
            int height = DensityUtils.getDisplayHeight(appContext);
            slotBuilder.setExpressViewAcceptedSize(width, height);

            // The AdInfoCache is built here, before the load, so RewardVideoAdListener gets one
            // cache for this request.
            AdInfoCache adInfo = adRequest.buildAdRequest();
            AdSlot adSlot = slotBuilder.build();

            adNative.loadRewardVideoAd(adSlot, new RewardVideoAdListener(this, activity, listener, adInfo, callback));
        }

        /**
         * 请求并处理全屏视频
         */
        private void requestFullScreenVideo(final Activity activity, final String adLocalPositionId, final InteractionExpressPolicy policy, final AdRequestCallbacks.AdLoadCallback callback, final String adsAdvType) {
            String codeId = adLocalPositionId;
            if (testMode) {
                codeId = "102357539";
            }
            ReaperLog.debugWithTag(logTag, "requestFullScreenVideoImpl codeId : " + codeId);
            // The full-screen slot sets only the code id and a vertical orientation. Unlike the
            // other formats, it sets no load type, size, ad count or deep-link support.
            AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId)
                    .setOrientation(TTAdConstant.VERTICAL)
                    .build();
            InteractionExpressAdListener listener = policy.getListener();

            if (adNative == null) {
                adNative = TTAdSdk.getAdManager().createAdNative(GroMoreSDKWrapper.this.getContext(activity));
            }
            adNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoAdListener(this, activity, listener, callback));

        }

        /**
         * 请求并处理原生广告 信息流广告
         */
        private void requestNativeFeedAd(final Activity activity, final String adLocalPositionId, NativePolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {
            String codeId = adLocalPositionId;
            if (testMode) {
                codeId = "102354342";
            }

            ReaperLog.debugWithTag(logTag, "requestNativeFeedAd codeId : " + codeId);

            // The native feed TTAdNative is created from the application context rather than from
            // the activity. The image size and ad count come straight from adRequest.
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(appContext);
            // 支持DeepLink

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                    .setAdCount(adRequest.getAdCount())
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();

            ttAdNative.loadFeedAd(adSlot, new FeedAdListener(this, activity, policy, callback));

        }

        /**
         * 请求并处理DRAW广告
         */
        private void requestDrawFeedAd(final Activity activity, final String adLocalPositionId, final NativeDrawFeedPolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {

            String codeId = adLocalPositionId;
            if (testMode) {
                codeId = "901121709";
            }
            ReaperLog.debugWithTag(logTag, "requestNativeDrawFeedImpl codeId : " + codeId);
            final NativeDrawFeedAdListener listener = policy.getListener();

            // Same width and height rules as the express feed: the request width unless the
            // policy's width is positive, and a non-positive height becomes 0. Here, though, the
            // values go into the express view size without dp2px.
            int viewWidth = adRequest.getAdWidth();
            int width = policy.getViewWidth();
            if (width > 0) {
                viewWidth = width;
            }
            int viewHeight = policy.getViewHeight();
            if (viewHeight <= 0) {
                viewHeight = 0;
            }

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setAdCount(adRequest.getAdCount())
                    .setExpressViewAcceptedSize(viewWidth, viewHeight)
                    .setAdLoadType(TTAdLoadType.LOAD)//必传
                    .build();

            if (adNative == null) {
                adNative = TTAdSdk.getAdManager().createAdNative(GroMoreSDKWrapper.this.getContext(activity));
            }

            adNative.loadDrawFeedAd(adSlot, new GroMoreDrawFeedAdListener(this, activity, policy, listener, callback));
        }

        /**
         * 绑定下载类数据的处理
         */
        private void bindDownloadListener(AdInfoCache adInfo, Object ad) {
            // Creates one listener per ad, with two flags private to it. downloadStarted limits
            // onInfo to the first onDownloadActive and lets onDownloadFinished act only after a
            // download was seen. installStarted lets onInstalled call onVerbose once after a
            // download began. The listener is stored in downloadListeners under the ad's uuid and
            // then attached to whichever of the four ad classes the object is. Any other object
            // gets no listener attached, but the entry still stays in the map.
            TTAppDownloadListener ttAppDownloadListener = new TTAppDownloadListener() {
                // Set on the first onDownloadActive and cleared by onDownloadFinished, so a later
                // download on the same listener fires onInfo again.
                public boolean downloadStarted = false;
                // Set together with downloadStarted but cleared only by onInstalled, so onVerbose
                // fires once per install that follows an active download.
                public boolean installStarted = false;

                @Override
                public void onIdle() {
                    ReaperLog.debugWithTag(logTag, "bindDownloadListener onIdle");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    ReaperLog.debugWithTag(logTag, "bindDownloadListener onDownloadActive, isStart: " + downloadStarted + ", totalBytes: " + totalBytes + ", currBytes: " + currBytes + ", appName" + appName + ", fileName: " + fileName);
                    if (!downloadStarted) {
                        if (downloadCallback != null) {
                            downloadCallback.onInfo(adInfo);
                        } else {
                            ReaperLog.errorWithTag(logTag, "bindDownloadListener onDownloadActive, ttDownload the mCallback is null");
                        }
                        downloadStarted = true;
                    }
                    if (!installStarted) {
                        installStarted = true;
                    }

                    // Progress is an integer percent computed in long arithmetic, turned into a
                    // String and parsed back to int. Example: 500 of 2000 bytes gives 100*500/2000
                    // = 25. A total of 0 or less skips the division and reports level 0 instead.
                    if (totalBytes > 0) {
                        String progress = "" + (100 * currBytes) / totalBytes;
                        ReaperLog.debugWithTag(logTag, "bindDownloadListener onDownloadActive, progress: " + progress + ", appName" + appName + ", fileName: " + fileName);
                        if (downloadCallback != null) {
                            downloadCallback.handleEventWithLevel(adInfo, Integer.parseInt(progress));
                        } else {
                            ReaperLog.errorWithTag(logTag, "bindDownloadListener onDownloadActive, ttDownload the mCallback is null");
                        }
                    } else {
                        if (downloadCallback != null) {
                            downloadCallback.handleEventWithLevel(adInfo, 0);
                        }
                        ReaperLog.errorWithTag(logTag, "bindDownloadListener onDownloadActive, ttDownload the totalBytes is 0");
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    ReaperLog.debugWithTag(logTag, "bindDownloadListener onDownloadPaused, totalBytes: " + totalBytes + ", currBytes: " + currBytes + ", appName" + appName + ", fileName: " + fileName);
                    // A pause only logs; no callback or flag changes.
                    if (totalBytes > 0) {
                        String progress = "" + (100 * currBytes) / totalBytes;
                        ReaperLog.debugWithTag(logTag, "bindDownloadListener onDownloadPaused, progress: " + progress + ", appName" + appName + ", fileName: " + fileName);
                    } else {
                        ReaperLog.errorWithTag(logTag, "bindDownloadListener onDownloadPaused, ttDownload the totalBytes is 0");
                    }
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    ReaperLog.debugWithTag(logTag, "bindDownloadListener onDownloadFailed, totalBytes: " + totalBytes + ", currBytes: " + currBytes + ", appName" + appName + ", fileName: " + fileName);
                    // A failure passes a null Throwable to logError with the ad's uuid and then
                    // drops the listener from the map. Both flags are left as they are.
                    if (downloadCallback != null) {
                        downloadCallback.logError(adInfo.getUuid(), (Throwable) null);
                    } else {
                        ReaperLog.errorWithTag(logTag, "bindDownloadListener onDownloadFailed, ttDownload the mCallback is null");
                    }
                    downloadListeners.remove(adInfo.getUuid());
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    // The finished key is stored before the downloadStarted check, so reportStat
                    // still sees it even when this listener never saw onDownloadActive and returns
                    // early.
                    adInfo.putValue(downloadFinishedKey, Boolean.TRUE);
                    if (!downloadStarted) {
                        ReaperLog.debugWithTag(logTag, "bindDownloadListener onDownloadFinished, isStart: " + downloadStarted + ", totalBytes" + totalBytes + ", appName" + appName + ", fileName: " + fileName);
                        return;
                    }
                    ReaperLog.debugWithTag(logTag, "bindDownloadListener onDownloadFinished, totalBytes: " + totalBytes + ", appName" + appName + ", fileName: " + fileName);

                    // Clearing the flag makes a repeated finish callback return early at the check
                    // above. As a result, logTagged and onAdLeftApplication run once per started
                    // download.
                    downloadStarted = false;
                    if (downloadCallback != null) {
                        downloadCallback.logTagged(adInfo.getUuid(), fileName);
                    } else {
                        ReaperLog.errorWithTag(logTag, "bindDownloadListener onDownloadFinished, ttDownload the mCallback is null");
                    }

                    AdRewardHelper.onAdLeftApplication(appContext, null);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    ReaperLog.debugWithTag(logTag, "bindDownloadListener onInstalled, appName" + appName + ", fileName: " + fileName);
                    // The installed key is stored before the callback is consulted, and the
                    // listener is removed from the map at the end in every branch.
                    adInfo.putValue(onInstalledKey, Boolean.TRUE);
                    if (downloadCallback != null) {
                        if (installStarted) {
                            downloadCallback.onVerbose(adInfo);
                            installStarted = false;
                        } else {
                            ReaperLog.debugWithTag(logTag, "bindDownloadListener onInstalled, isStartForInstall" + installStarted + ", appName: " + appName + ", fileName: " + fileName);
                        }
                    } else {
                        ReaperLog.errorWithTag(logTag, "bindDownloadListener onInstalled, ttDownload the mCallback is null");
                    }
                    downloadListeners.remove(adInfo.getUuid());
                }
            };
            // Registered under the uuid before it is attached to the ad; this map entry is what
            // onDownloadFailed and onInstalled later remove.
            downloadListeners.put(adInfo.getUuid(), ttAppDownloadListener);
            if (ad instanceof TTNativeAd) {
                ((TTNativeAd) ad).setDownloadListener(ttAppDownloadListener);
            } else if (ad instanceof TTNativeExpressAd) {
                ((TTNativeExpressAd) ad).setDownloadListener(ttAppDownloadListener);
            } else if (ad instanceof TTRewardVideoAd) {
                ((TTRewardVideoAd) ad).setDownloadListener(ttAppDownloadListener);
            } else if (ad instanceof CSJSplashAd) {
                ((CSJSplashAd) ad).setDownloadListener(ttAppDownloadListener);
            }
        }

        /**
         * Calls AdRewardHelper.onAdLeftApplication at most once: because of the else-if, an ad
         * whose download both finished and installed still triggers a single call. A key that was
         * never set reads as null and counts as false.
         */
        private void reportStat(AdInfoCache adInfo) {
            Object installed = adInfo.getCacheValue(onInstalledKey);
            Object downloadFinished = adInfo.getCacheValue(downloadFinishedKey);

            ReaperLog.debugWithTag(logTag, "checkNeedUnlockKeyguard onDownloadFinished: " + downloadFinished + ", isInstalled: " + installed);

            // 下载完成或已安装时检测是否需要解锁键盘
            if (downloadFinished != null && (Boolean) downloadFinished) {
                AdRewardHelper.onAdLeftApplication(appContext, null);
            } else if (installed != null && (Boolean) installed) {
                AdRewardHelper.onAdLeftApplication(appContext, null);
            }
        }

        /**
         * Builds the NativeAdViewHolder and stops at once if its layout did not inflate, leaving
         * no video view, attach listener or download listener in place. Otherwise it wires the
         * feed video and defers adding the ad view until the container is attached to a window. It
         * then inflates the holder, and for download-type ads marks the AdInfoCache and binds the
         * download listener.
         */
        private void inflateNativeAdView(final Context context, final GdtFrameLayout container, final TTNativeAd ttNativeAd,
                                         NativePolicy policy, final AdInfoCache adInfo, final NativeViewBinder binder,
                                         final SimpleNativeAdCallBack adRendererCallback, NativeAdRenderListener renderListener) {
            final NativeAdListener mCallBack = policy.getListener();
            final NativeAdViewHolder viewHolder = new NativeAdViewHolder(context,
                    binder, mCallBack, adRendererCallback, renderListener);
            if (!viewHolder.isInflateLayout()) {
                ReaperLog.errorWithTag(logTag, "inflateNativeAdView adView is null");
                return;
            }
            // 获得视频播放的控件，非视频类的广告不用调用此方法
            if (ttNativeAd instanceof TTFeedAd) {
                TTFeedAd feedAd = (TTFeedAd) ttNativeAd;
                // 5：横版视频，15：竖版视频
                if (feedAd.getImageMode() == 5 || feedAd.getImageMode() == 15) {
                    // Only for the two video image modes, the video URL is copied into the
                    // AdInfoCache and the SDK's ad view becomes the holder's video view.
                    String videoUrl = feedAd.getCustomVideo().getVideoUrl();
                    adInfo.setVideoUrl(videoUrl);

                    ReaperLog.debugWithTag(logTag, "inflateNativeAdView ImageMode == TTAdConstant.IMAGE_MODE_VIDEO or " +
                            "ImageMode == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL videoUrl: " + videoUrl);
                    View videoView = ttNativeAd.getAdView();
                    ReaperLog.debugWithTag(logTag, "inflateNativeAdView ImageMode == TTAdConstant.IMAGE_MODE_VIDEO or " +
                            "ImageMode == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL videoView: " + videoView);
                    viewHolder.setVideoView(videoView);
                }

                // The video listener is set on every TTFeedAd, video or not, and it only logs.
                feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoLoad(TTFeedAd ad) {
                        ReaperLog.debugWithTag(logTag, "inflateNativeAdView, onVideoLoad. " + ad.getTitle());
                    }

                    @Override
                    public void onVideoError(int errorCode, int extraCode) {
                        ReaperLog.debugWithTag(logTag, "inflateNativeAdView, onVideoError. errorCode: " + errorCode + ", extraCode: " + extraCode);
                    }

                    @Override
                    public void onVideoAdStartPlay(TTFeedAd ad) {
                        ReaperLog.debugWithTag(logTag, "inflateNativeAdView, onVideoAdStartPlay. " + ad.getTitle());
                    }

                    @Override
                    public void onVideoAdPaused(TTFeedAd ad) {
                        ReaperLog.debugWithTag(logTag, "inflateNativeAdView, onVideoAdPaused. " + ad.getTitle());
                    }

                    @Override
                    public void onVideoAdContinuePlay(TTFeedAd ad) {
                        ReaperLog.debugWithTag(logTag, "inflateNativeAdView, onVideoAdPaused. " + ad.getTitle());
                    }

                    @Override
                    public void onVideoAdComplete(TTFeedAd ad) {
                        ReaperLog.debugWithTag(logTag, "inflateNativeAdView, onVideoAdPaused. " + ad.getTitle());
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        ReaperLog.debugWithTag(logTag, "inflateNativeAdView, onVideoAdContinuePlay. " + current + " , " + duration);
                    }
                });
            }
            final View adView = viewHolder.getAdView();
            // 容器attach到窗口后，再把广告view加入容器并绑定交互
            container.setOnAttachedToWindowListener(new GdtFrameLayout.AttachedToWindowListener() {
                // Never reset, since onDetachedFromWindow does nothing. The ad view is therefore
                // added and bound only on the first attach, even if the container is detached and
                // attached again.
                public boolean attached = false;

                @Override
                public void onAttachedToWindow() {
                    if (!attached) {
                        attached = true;
                        ReaperLog.debugWithTag(logTag, "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" + ttNativeAd.getTitle());
                        // The Activity is looked up from the container through ActivityUtils at
                        // attach time. If none is found, nothing is added or bound, and because
                        // attached is already true, later attaches do not retry.
                        Activity activity = ActivityUtils.getActivity(container);

                        if (activity == null) {
                            ReaperLog.debugWithTag(logTag, "activity not found");
                            return;
                        }

                        if (container != null) {
                            container.addView(adView);
                            bindAdViewToContainer(activity, ttNativeAd, adInfo, binder, adRendererCallback, mCallBack, viewHolder, container);
                        }
                    }
                }

                @Override
                public void onDetachedFromWindow() {
                }
            });
            viewHolder.inflate();

            // 4：下载类广告
            if (4 == ttNativeAd.getInteractionType()) {
                // Action type 2 is set only for interaction type 4, just before the download
                // listener is bound to the ad.
                adInfo.setActionType(2);
                bindDownloadListener(adInfo, ttNativeAd);
            }
            ReaperLog.debugWithTag(logTag, "inflateNativeAdView, " +
                    "InteractionType = " + ttNativeAd.getInteractionType() +
                    ", adInfo:" + adInfo);
        }

        /**
         * Makes the whole container clickable and, when the holder has a creative button, adds it
         * as the creative view. The MediationViewBinder maps each id from the NativeViewBinder to
         * the matching SDK slot. registerViewForInteraction then ties clicks in the container to a
         * GroMoreNativeAdInteractionHandler that holds the listeners, the cache and the container.
         * The video view lookup is only logged.
         */
        private void bindAdViewToContainer(final Activity activity, final TTNativeAd ttNativeAdData, AdInfoCache adInfo, NativeViewBinder binder, SimpleNativeAdCallBack adRendererCallback, NativeAdListener mCallBack, NativeAdViewHolder viewHolder, ViewGroup cadorgView) {
            List<View> clickViewList = new ArrayList<>();
            clickViewList.add(cadorgView);
            List<View> creativeViewList = new ArrayList<>();
            View creativeButton = viewHolder.getCreativeButton();
            if (creativeButton != null) {
                creativeViewList.add(creativeButton);
            }

            ReaperLog.debugWithTag(logTag, "bindAdViewToContainer adInfo: " + adInfo);

            MediationViewBinder mediationViewBinder = new MediationViewBinder.Builder(binder.getLayoutId())
                    .titleId(binder.getTitleTextView())
                    .descriptionTextId(binder.getDescTextView())
                    .sourceId(binder.getAdSourceView())
                    .mainImageId(binder.getMainImageView())
                    .mediaViewIdId(binder.getVideoView())
                    .callToActionId(binder.getCreativeButton())
                    .iconImageId(binder.getIconImageView())
                    .groupImage1Id(binder.getGroupImageView1())
                    .groupImage2Id(binder.getGroupImageView2())
                    .groupImage3Id(binder.getGroupImageView3())
                    .build();

            View videoView = cadorgView.findViewById(binder.getVideoView());
            ReaperLog.debugWithTag(logTag, "bindAdViewToContainer videoView: " + videoView);
            // 绑定可点击区域
            ttNativeAdData.registerViewForInteraction(activity, cadorgView, clickViewList, creativeViewList, null, new GroMoreNativeAdInteractionHandler(this, mCallBack, adRendererCallback, adInfo, cadorgView), mediationViewBinder);
        }

        /**
         * Copies the ad's text, logo, source, icon, compliance data, images, image mode and button
         * text into adInfo. When parent is non-null and compliance info exists, it also passes the
         * app details and permissions to parent.
         */
        private void parseNativeAd(TTNativeAd ad, AdInfoCache adInfo, AppMiitCallback parent) {
            if (ad instanceof TTFeedAd) {
                // The duration is a double truncated by the int cast; for example, 15.8 becomes
                // 15.
                double videoDuration = ((TTFeedAd) ad).getVideoDuration();
                ReaperLog.debugWithTag(logTag, "parseNativeAd videoDuration: " + videoDuration);
                adInfo.setVideoDuration((int) videoDuration);
            }
            adInfo.setTitle(ad.getTitle());
            String description = ad.getDescription();
            adInfo.setDesc(description);
            adInfo.setAdSourceBitmap(ad.getAdLogo());
            adInfo.setAdSourceText(ad.getSource());

            // The icon URL is stored only when an icon exists. The same URL is later handed to
            // parent, or null when there is no icon.
            TTImage icon = ad.getIcon();
            if (icon != null) {
                adInfo.setAppIconUrl(icon.getImageUrl());
            }

            /**
             * 权限信息
             */
            ComplianceInfo complianceInfo = ad.getComplianceInfo();
            // Everything sent to parent depends on this check: with no ComplianceInfo, parent
            // receives no permissions and none of its setters run. Each permission entry becomes
            // one onPermissionLoaded call. A null parent gets nothing, but adInfo is still filled.
            if (complianceInfo != null) {
                String developerName = complianceInfo.getDeveloperName();
                String privacyUrl = complianceInfo.getPrivacyUrl();
                String appName = complianceInfo.getAppName();
                String appVersion = complianceInfo.getAppVersion();
                String functionDescUrl = complianceInfo.getFunctionDescUrl();
                ReaperLog.debugWithTag(logTag, "parseNativeAd appName: " + appName
                        + ", appVersion: " + appVersion
                        + ", developerName: " + developerName
                        + ", privacyUrl: " + privacyUrl
                        + ", functionDescUrl: " + functionDescUrl);
                Map<String, String> permissionsMap = complianceInfo.getPermissionsMap();
                if (permissionsMap != null && !permissionsMap.isEmpty()) {
                    for (Map.Entry<String, String> entry : permissionsMap.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        ReaperLog.debugWithTag(logTag, "parseNativeAd permissionsMap Key: " + key + ", Value: " + value);
                        if (parent != null) {
                            parent.onPermissionLoaded(new PermissionList.PermissionEntry(key, value));
                        }
                    }
                } else {
                    ReaperLog.debugWithTag(logTag, "parseNativeAd permissionsMap is null or empty");
                }
                if (parent != null) {
                    parent.setAppName(appName);
                    parent.setDescription(description);
                    parent.setVersionName(appVersion);
                    parent.setIconUrl(icon != null ? icon.getImageUrl() : null);
                    parent.setPublisher(developerName);
                    parent.setPrivacyUrl(privacyUrl);
                    parent.setFunctionDescUrl(functionDescUrl);
                }

            }

            // One image sets a single URL and its size. Two or more images collect all non-null
            // URLs into a list, and each image overwrites the size, so the last non-null image's
            // dimensions remain. Example: images of 690×388, 228×150 and 228×150 store three URLs
            // and the size 228×150. An empty or null list sets neither.
            List<TTImage> imageUrlList = ad.getImageList();
            if (imageUrlList != null && !imageUrlList.isEmpty()) {
                int imageUrlListSize = imageUrlList.size();
                ReaperLog.debugWithTag(logTag, "parseNativeAd imageUrlListSize: " + imageUrlListSize);
                if (imageUrlListSize == 1) {
                    TTImage timage = imageUrlList.get(0);
                    if (timage != null) {
                        adInfo.setImgUrl(timage.getImageUrl());
                        adInfo.setImgSize(timage.getWidth(), timage.getHeight());
                    }
                } else {
                    List<String> localImageUrlList = new ArrayList<>();
                    for (TTImage image : imageUrlList) {
                        if (image != null) {
                            localImageUrlList.add(image.getImageUrl());
                            int imageWidth = image.getWidth();
                            int imageHeight = image.getHeight();
                            adInfo.setImgSize(imageWidth, imageHeight);
                        }
                    }
                    adInfo.setImgUrls(localImageUrlList);
                }
            }
            int imageMode = ad.getImageMode();
            parseImageMode(imageMode, adInfo);
            String btnText = ad.getButtonText();
            ReaperLog.debugWithTag(logTag, "parseNativeAd buttonText: " + btnText);
            adInfo.setBtnText(btnText);
        }

        /**
         * Maps the SDK image mode to the cache's content type: modes 2, 3 and 16 give 3, mode 4
         * gives 5, modes 5 and 15 give 4, and any other value gives 1.
         */
        private void parseImageMode(int imageMode, AdInfoCache adInfo) {
            ReaperLog.debugWithTag(logTag, "parseNativeAd imageMode: " + imageMode
                    + ", 3 大图 2小图 4 组图 5 视频 其它：未知类型");
            switch (imageMode) {
                case 3:
                case 2:
                case 16:
                    adInfo.setContentType(3);
                    break;
                case 4:
                    adInfo.setContentType(5);
                    break;
                case 15:
                case 5:
                    adInfo.setContentType(4);
                    break;
                default:
                    adInfo.setContentType(1);
                    break;
            }
        }

        /**
         * Needs an Activity reachable from the container; without one only a log line is written
         * and no dialog is shown. Of the dislike callbacks, only onSelected acts: it sends the
         * selected value, with the AdInfoCache, to EventTracker as a NegativeFeedbackEvent.
         */
        private void showDislikeDialog(View container, final AdInfoCache adInfo, TTNativeAd ttNativeAdData) {
            // 点击后触发的dislike
            Activity activity = ActivityUtils.getActivity(container);
            if (activity != null) {
                ReaperLog.debugWithTag(logTag, "negativeFeedback showDislikeDialog");
                TTAdDislike ttAdDislike = ttNativeAdData.getDislikeDialog(activity);
                ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onCancel() {
                        ReaperLog.debugWithTag(logTag, "negativeFeedback showDislikeDialog#onCancel");
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        ReaperLog.debugWithTag(logTag, "negativeFeedback showDislikeDialog#onSelected position: " + position + ", value: " + value + ", enforce: " + enforce);
                        EventTracker.getInstance().trackAdDislike(appContext
                                , new NegativeFeedbackEvent(adInfo, value));
                    }

                    @Override
                    public void onShow() {
                        ReaperLog.debugWithTag(logTag, "negativeFeedback showDislikeDialog#onShow");
                    }
                });
                ttAdDislike.showDislikeDialog();
            } else {
                ReaperLog.debugWithTag(logTag, "negativeFeedback rootActivity is null, can not show dialog");
            }
        }
    }

    /**
     * The context passed here goes to the base class and is the appContext that the prefs,
     * density, tracking and SDK init calls in this file read.
     */
    public GroMoreSDKWrapper(Context appContext) {
        super(appContext);
    }

    /**
     * The download listener reads this field each time it fires, so setting it after ads are bound
     * still takes effect for later events.
     */
    @Override
    public void setDownloadCallback(ReaperLogger downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public String getSdkName() {
        // Also used as the test-device key in updateConfig and as the source name in init failure
        // reports.
        return "m_chuanshanjia";
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Sends the SDK a config that carries only the personal-ads data, built from the inherited
     * limitPersonalAds flag; buildConfig reads the flag from PersonalAdsPolicy instead.
     */
    @Override
    public void onPersonalAdsChanged() {
        // update data
        TTAdConfig.Builder builder = new TTAdConfig.Builder().data(getPersonalData(limitPersonalAds));
        TTAdSdk.updateAdConfig(builder.build());
    }

    /**
     * Builds a JSON array holding a single object whose name is personal_ads_type and whose value
     * is the string "1" when limited or "0" otherwise, and returns its text.
     */
    private String getPersonalData(boolean limitPersonalAds) {

        JSONArray arrays = new JSONArray();
        JSONObject personalAdsType = new JSONObject();
        personalAdsType.put("name", "personal_ads_type");
        //1为限制,0为不限制
        personalAdsType.put("value", limitPersonalAds ? "1" : "0");
        arrays.add(personalAdsType);
        String qString = arrays.toString();
        ReaperLog.debugWithTag(logTag, "getPersonalData. " + qString);
        return qString;
    }

    @Override
    public void updateConfig(Map<String, Object> params) {
        // Reading the version from TTAdSdk refreshes the static sdkVersion and logTag, so logs
        // after this point carry the version the SDK reports rather than the default.
        sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        logTag = "GroMoreSDKWrapper" + "_" + sdkVersion;
        // A bitwise OR of booleans: a previous true is kept, and otherwise the device check
        // decides.
        testMode = testMode | Device.isTestDevice(getSdkName());
        ReaperLog.debugWithTag(logTag, "init. TEST_MODE: " + testMode);

        // A missing app_id key leaves appId null, and it is passed on to buildConfig as it is.
        String ttAppId = (String) params.get("app_id");
        String ttAppName = AppUtils.getAppName(appContext);
        if (testMode) {
            //测试的id
            ttAppId = "5239782";
            ttAppName = "日历";
        }

        // Reset before the support check and before init is posted, so requesters waiting in
        // waitForSdkInit keep waiting until success sets the flag again.
        initialized = false;

        // An unsupported result throws before any task is posted, so init never starts and
        // initialized stays false.
        if (!GroMoreChecker.getInstance().isSupported()) {
            ReaperLog.errorWithTag(logTag, "不支持GroMore，请联系运营同学确认。");
            throw new RuntimeException("不支持GroMore，请联系运营同学确认。");
        }

        final String appName = ttAppName;
        final String appId = ttAppId;
        // Init runs as a task on the main thread. updateConfig returns before it completes, and
        // the callback's success or fail is the only signal of the result.
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                ReaperLog.debugWithTag(logTag, "TTAd has init appName: " + appName + ", appId: " + appId);
                initAndStart(appId, appName, new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        ReaperLog.debugWithTag(logTag, "TTAd has init success");
                        // Must be set before reportSdkInfo so work started from that hook no
                        // longer waits.
                        initialized = true;

                        reportSdkInfo();
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // initialized stays false. The failure is reported with the time elapsed
                        // since startTime.
                        ReaperLog.errorWithTag(logTag, "TTAd has init failed. code: " + code + ", msg: " + msg);
                        // The report names this SDK and its version and is sent through
                        // trackInitUnionSdk. Nothing in this class tries the init again.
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

    /**
     * Synchronized on the wrapper, so init calls from updateConfig's task and from the static
     * initAndStart cannot interleave. If init throws, start is not called and no callback fires
     * from here. initialized then stays false, and each request waits out the full waitForSdkInit
     * timeout.
     */
    private synchronized void initAndStart(String appId, String appName, TTAdSdk.Callback callback) {
        try {
            TTAdSdk.init(appContext, buildConfig(appId, appName));
            // 启动SDK，初始化结果通过回调返回
            TTAdSdk.start(callback);
        } catch (Throwable e) {
            // 保护，避免第三方sdk的异常导致crash
            e.printStackTrace();
        }
    }

    /**
     * Assembles the SDK config in this order: app id and name, mediation on, notification display
     * from the download policy helper, debug from ReaperLog.debuggable and no multi-process
     * support. It then adds the direct-download network types, the privacy controller and the
     * personal-ads data.
     */
    private TTAdConfig buildConfig(String appId, String appName) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(appName)
                .useMediation(true)//使用聚合
                .titleBarTheme(1)
                .allowShowNotify(DownloadConfirmPolicyUtils.shouldShowDownloadProgress(appContext))
                .debug(ReaperLog.debuggable)
                .supportMultiProcess(false);

        String downloadPolicy = DownloadConfirmPolicyUtils.getDownloadConfirmPolicy(appContext);
        // The stored download confirm policy picks the network types for direct download.
        // NOWIFI_ON passes only the Wi-Fi value, ON calls the no-argument form, and any other
        // value, including null, passes all five types listed below.
        if (TextUtils.equals(downloadPolicy, "NOWIFI_ON")) {
            //仅在WiFi网络下可以直接下载
            ReaperLog.debugWithTag(logTag, "buildConfig. directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI)");
            builder.directDownloadNetworkType(4);
        } else if (TextUtils.equals(downloadPolicy, "ON")) {
            ReaperLog.debugWithTag(logTag, "buildConfig. directDownloadNetworkType()");
            builder.directDownloadNetworkType();
        } else {
            ReaperLog.debugWithTag(logTag, "buildConfig. directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_2G, TTAdConstant.NETWORK_STATE_3G, TTAdConstant.NETWORK_STATE_4G, TTAdConstant.NETWORK_STATE_5G)");
            // WIFI, 2G, 3G, 4G, 5G
            builder.directDownloadNetworkType(
                    4,
                    2,
                    3,
                    5,
                    6);
        }

        // Each privacy decision is delegated: the permission checks, IMEI and OAID come from
        // ReaperCustomController, the MAC address comes from Device, and alist always answers
        // false.
        TTCustomController controller = new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return ReaperCustomController.isCanUseLocation();
            }

            @Override
            public TTLocation getTTLocation() {
                // A null location from ReaperCustomController is returned as null; otherwise only
                // latitude and longitude are copied into a TTLocation.
                ReaperLocation location = ReaperCustomController.getReaperLocation();
                if (location != null) {
                    return new TTLocation(location.getLatitude(), location.getLongitude());
                }
                return null;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return ReaperCustomController.isCanUsePhoneState();
            }

            @Override
            public String getDevImei() {
                return ReaperCustomController.getDevImei();
            }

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
            public boolean isCanUseAndroidId() {
                return ReaperCustomController.isCanUseAndroidId();
            }

            @Override
            public String getDevOaid() {
                return ReaperCustomController.getDevOaid();
            }

            @Override
            public boolean alist() {
                return false;
            }
        };

        builder.customController(controller);
        // The personal-ads data here reads PersonalAdsPolicy directly, so the initial config
        // reflects the stored preference; later changes are pushed through onPersonalAdsChanged.
        builder.data(getPersonalData(PersonalAdsPolicy.isLimitPersonalAds(appContext)));


        return builder.build();
    }

    /**
     * Returns null; ad loading for this wrapper is done by the requester that createRequester
     * builds.
     */
    @Override
    public AdResponse requestAd(int adWidth, AdInfoCache adInfo) throws Exception {
        return null;
    }

    /**
     * Each call builds a new GroMoreAdRequester, so the adNative cache belongs to a single request
     * and is not shared across requests.
     */
    @Override
    public synchronized AsyncAdRequester createRequester(AdRequest request, AdRequestListener listener) {
        return new GroMoreAdRequester(request, listener);
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void preloadAd(AdInfoCache adInfo, final StringSet callback) throws Exception {

    }

    @Override
    public void loadAd(final AdInfoCache adInfo, StringSet callback) throws Exception {

    }

}
