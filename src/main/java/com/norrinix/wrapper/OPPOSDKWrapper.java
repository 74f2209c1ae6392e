/*
 * Adapts the mobad SDK (MobAdManager and its ad classes) to the host's RequestSDKWrapper contract,
 * so requests for splash, native, native express, interstitial and rewarded video ads all arrive
 * through one entry point. updateConfig starts SDK initialisation and its callback sets the shared
 * volatile mIsInitialized flag. Each OPPOAdRequester's doRequest first blocks on that flag for up
 * to three seconds. It then picks a loader from the request's ad type string and policy type. Each
 * loader turns SDK callbacks into the host's AdInfoCache, listener calls posted to the main
 * thread, and EventTracker events.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.norrinix.AppMiitCallback;
import com.norrinix.AdInfoCache;
import com.norrinix.AdClickEvent;
import com.norrinix.AdResponse;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRenderEvent;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestListener;
import com.norrinix.AdShowEvent;
import com.norrinix.BannerConf;
import com.norrinix.DensityUtils;
import com.norrinix.ReaperLogger;
import com.norrinix.ErrorUtil;
import com.norrinix.EventTracker;
import com.norrinix.LossReasonMapper;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.ReaperLocation;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeExpressAdCallBack;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.OnDislikeListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.RewardeVideoPolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.norrinix.loader.view.GdtFrameLayout;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.MobCustomController;
import com.heytap.msp.mobad.api.ad.HotSplashAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceComplianceInfo;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdParams;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static fields are shared by every wrapper and requester instance, so the log tag and test mode
 * set by one updateConfig call apply to all later requests.
 */
public class OPPOSDKWrapper extends RequestSDKWrapper {
    private static final String TAG = "OPPOSDKWrapper_";
    /**
     * Holds a built-in default until updateConfig replaces it with the version the SDK reports.
     */
    public static String sSDKVersion = "4.9.0";
    public static String sLogTag = TAG + sSDKVersion;
    /**
     * Once true it stays true for the process, because updateConfig only ORs the device check into
     * it.
     */
    public static boolean sIsTest = false;

    public static String getLogTag() {
        return sLogTag;
    }

    public String mAppId;
    /**
     * Volatile because the SDK init callback writes it and requester threads polling in
     * waitForInit read it, with no lock between them.
     */
    public volatile boolean mIsInitialized = false;
    public ReaperLogger mDownloadCallback;

    public OPPOSDKWrapper(Context appContext) {
        super(appContext);
    }

    @Override
    public String getSdkName() {
        return "oppo_sdk";
    }

    @Override
    public String getSdkVersion() {
        // Asks the SDK each time rather than reading sSDKVersion, so it is correct even before
        // updateConfig has run.
        return MobAdManager.getInstance().getSdkVerName();
    }

    @Override
    public void setDownloadCallback(ReaperLogger downloadCallback) {
        this.mDownloadCallback = downloadCallback;
    }

    @Override
    public void onPersonalAdsChanged() {
        // do nothing
    }

    @Override
    public AsyncAdRequester createRequester(AdRequest adRequest,
            AdRequestListener listener) {
        // One requester is made per AdRequest; it reads the wrapper's appContext, flags and static
        // fields through the inner-class link.
        return new OPPOAdRequester(adRequest, listener);
    }

    @Override
    public void updateConfig(Map<String, Object> metaDatas) {
        // Refreshes the version-based log tag before any other logging, so the lines below already
        // carry the real SDK version.
        sSDKVersion = MobAdManager.getInstance().getSdkVerName();
        sLogTag = TAG + sSDKVersion;
        sIsTest |= Device.isTestDevice(getSdkName());
        ReaperLog.debugWithTag(sLogTag, "init. TEST_MODE: " + sIsTest);
        // Reads app_id without a check, so a missing key gives null and a non-String value throws
        // ClassCastException.
        mAppId = (String) metaDatas.get("app_id");
        if (sIsTest) {
            mAppId = "YOUR_TEST_APP_ID";
        }
        // Resets readiness before init is called again, so requesters wait for the new init's
        // result instead of trusting an earlier success.
        mIsInitialized = false;
        // OUID access is the inverse of the inherited limitPersonalAds flag, so limiting personal
        // ads also stops the SDK reading that id.
        InitParams params = new InitParams.Builder()
                .setDebug(ReaperLog.DEBUG) // 是否是debug模式
                .setAppOUIDStatus(!limitPersonalAds) // true表示允许SDK获取AppOUID信息
                .setMobCustomController(new MobCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return ReaperCustomController.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return ReaperCustomController.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return ReaperCustomController.isCanUseWriteExternal();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return ReaperCustomController.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return ReaperCustomController.isCanUseAndroidId();
                    }

                    @Override
                    public String getAndroidId() {
                        // Falls back to the SDK's own default implementation instead of supplying
                        // a host-side value.
                        return super.getAndroidId();
                    }

                    public boolean alist() {
                        return ReaperCustomController.isCanUseAppList();
                    }

                    public String getDevImei() {
                        return ReaperCustomController.getDevImei();
                    }

                    public MobCustomController.LocationProvider getLocation() {
                        // Returns null when the host has no location; otherwise the anonymous
                        // provider reads from the captured ReaperLocation each time it is asked.
                        ReaperLocation loc = ReaperCustomController.getReaperLocation();
                        if (loc != null) {
                            return new MobCustomController.LocationProvider() {
                                @Override
                                public double getLatitude() {
                                    return loc.getLatitude();
                                }

                                @Override
                                public double getLongitude() {
                                    return loc.getLongitude();
                                }
                            };
                        }
                        return null;
                    }

                    @Override
                    public String getMacAddress() {
                        return super.getMacAddress();
                    }
                })
                .build();
        // Init is asynchronous: only onSuccess sets mIsInitialized, and onFailed just logs,
        // leaving the flag false so later requests wait the full timeout.
        MobAdManager.getInstance().init(appContext, mAppId, params, new IInitListener() {
            @Override
            public void onSuccess() {
                ReaperLog.debugWithTag(sLogTag, "init. onSuccess");
                mIsInitialized = true;
            }

            @Override
            public void onFailed(String msg) {
                ReaperLog.debugWithTag(sLogTag, "init. onFailed reason: " + msg);
            }
        });
    }

    /**
     * Created once per ad request; it resolves the policy, calls the matching SDK loader and keeps
     * per-request state such as mSplashAd and mAdLocalPositionId.
     */
    public class OPPOAdRequester extends AsyncAdRequester {
        public OPPOAdRequester(AdRequest adRequest, AdRequestListener listener) {
            super(adRequest, listener);
        }

        public String mAdLocalPositionId;

        /**
         * Polls every 50 ms for at most 60 rounds, so the worst-case wait is 60 × 50 = 3000 ms.
         * After that it logs an error and lets the request go ahead uninitialised.
         */
        private void waitForInit() {
            // wait 3s
            if (!mIsInitialized) {
                ReaperLog.debugWithTag(sLogTag, "WAIT OPPO SDK init...");
                int i = 0;
                while (true) {
                    if (mIsInitialized) {
                        break;
                    }
                    try {
                        // An interrupt is caught and printed but does not end the wait; the loop
                        // just counts that round and goes on.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    i++;
                    if (i == 60) {
                        ReaperLog.errorWithTag(sLogTag, "has wait 3s, error maybe happen when init");
                        break;
                    }
                }
            }
        }

        @Override
        public void doRequest(Activity activity) {
            // Must run before any SDK ad object is built, and it blocks the calling thread, so
            // doRequest should not be invoked on the main thread.
            waitForInit();

            AdRequestPolicy policy = adRequest.getAdRequestPolicy();
            // This builder is passed to every loader, which marks it loaded or failed and hands it
            // back through resultCallback.
            final AdRequestCallbacks.AdLoadCallback callback = adRequest.toBuilder();
            String adsAdvType = adRequest.getAdsAdvType();
            ReaperLog.debugWithTag(sLogTag, "The AdRequestPolicy type is " + policy.getTypeName() + ", adsAdvType = " + adsAdvType);

            // Type 6 is the combined SupperPolicy; it is logged in full here because each branch
            // below has to unpack a concrete sub-policy from it.
            if (policy.getType() == 6) {
                ReaperLog.debugWithTag(sLogTag, "SupperPolicy: " + policy.toString());
            }

            mAdLocalPositionId = adRequest.getAdLocalPositionId();
            ReaperLog.debugWithTag(sLogTag, "requestAd. mAdLocalPositionId:" + mAdLocalPositionId);

            // A null adsAdvType would make this String switch throw NullPointerException, so the
            // request must always carry an ad type.
            switch (adsAdvType) {
                case "openapp_adv": {
                    // Splash and interstitial ads are built on an Activity, so they stop here when
                    // it is gone; the other ad types use appContext and go ahead.
                    if (activity == null) {
                        onActivityReleased(null);
                    } else if (policy.getType() == 2) {
                        // The splash load is posted to the main thread, and requestSplashSafely
                        // turns any throw there into a failure callback.
                        MainThreadPoster.postTask(
                                new MainThreadPoster.MainThreadTask() {
                                    @Override
                                    public void run() {
                                        requestSplashSafely(activity, adRequest.getAdLocalPositionId(), (SplashPolicy) policy, callback);
                                    }
                                });
                    } else if (policy.getType() == 6) {
                        // The sub-policy is looked up by the same type code the direct branch
                        // tests, so a SupperPolicy must hold a SplashPolicy under key 2 for this
                        // to load.
                        AdRequestPolicy suPolicy = ((SupperPolicy) policy).getRequestPolicy(2);
                        if (suPolicy instanceof SplashPolicy) {
                            // Stores the unpacked policy back on the request, so later code
                            // reading adRequest.getAdRequestPolicy sees the concrete type and not
                            // the wrapper.
                            adRequest.setAdRequestPolicy(suPolicy);
                            MainThreadPoster.postTask(
                                    new MainThreadPoster.MainThreadTask() {
                                        @Override
                                        public void run() {
                                            requestSplashSafely(activity, adRequest.getAdLocalPositionId(), (SplashPolicy) suPolicy, callback);
                                        }
                                    });
                        } else {
                            // Reports a missing policy of the right kind by name instead of
                            // throwing, so the request still ends with a callback.
                            onDirectAppMissing(activity, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                case "original_adv": {
                    if (policy.getType() == 3) {
                        requestNativeAd(activity, adRequest.getAdLocalPositionId(), (NativePolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy suPolicy = ((SupperPolicy) policy).getRequestPolicy(3);
                        if (suPolicy instanceof NativePolicy) {
                            adRequest.setAdRequestPolicy(suPolicy);
                            requestNativeAd(activity, adRequest.getAdLocalPositionId(), (NativePolicy) suPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                case "native_express": {
                    if (policy.getType() == 7) {
                        requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(), (NativeExpressPolicy)policy, callback);
                    }  else if (policy.getType() == 6) {
                        AdRequestPolicy suPolicy = ((SupperPolicy) policy).getRequestPolicy(7);
                        if (suPolicy instanceof NativeExpressPolicy) {
                            adRequest.setAdRequestPolicy(suPolicy);
                            requestExpressFeedAd(activity, adRequest.getAdLocalPositionId(), (NativeExpressPolicy) suPolicy, callback);
                        } else {
                            // This missing-policy report uses the same name as the original_adv
                            // branch.
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                case "new_inter_express": {
                    if (activity == null) {
                        onActivityReleased(null);
                    } else if (policy.getType() == 8) {
                        // The ad type string is passed through, but the interstitial loader only
                        // logs with it and does not branch on it.
                        requestInteractionExpressAd(activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy)policy, callback, adsAdvType);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy suPolicy = ((SupperPolicy)policy).getRequestPolicy(8);
                        if (suPolicy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(suPolicy);
                            requestInteractionExpressAd(activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy) suPolicy, callback, adsAdvType);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity , policy);
                    }
                    break;
                }
                case "video_adv": {
                    if (policy.getType() == 5) {
                        requestRewardVideoAd(activity, adRequest.getAdLocalPositionId(), (RewardeVideoPolicy)policy, callback);
                    } else if (policy.getType() == 6) {
                        AdRequestPolicy suPolicy = ((SupperPolicy)policy).getRequestPolicy(5);
                        if (suPolicy instanceof RewardeVideoPolicy) {
                            adRequest.setAdRequestPolicy(suPolicy);
                            requestRewardVideoAd(activity, adRequest.getAdLocalPositionId(), (RewardeVideoPolicy) suPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_REWARD_VIDEO");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                default: {
                    // Any unknown ad type string ends here, so each request gets exactly one
                    // outcome callback.
                    onNotSupportAdType(activity);
                }
            }
        }

        /**
         * Catches Throwable, not just Exception, so errors while building the splash on the main
         * thread are reported as a request failure and do not crash the posted task.
         */
        private void requestSplashSafely(Activity activity, String codeId, SplashPolicy splashPolicy,
                                         AdRequestCallbacks.AdLoadCallback callback) {
            try {
                requestSplashAd(activity, codeId, splashPolicy, callback);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION",
                        "WH_0", ErrorUtil.getErrorMessage(throwable));
            }
        }

        public HotSplashAd mSplashAd;
        private void requestSplashAd(final Activity activity, String codeId,
                                     final SplashPolicy splashPolicy,
                                     final AdRequestCallbacks.AdLoadCallback callback) {
            // Test mode swaps in a fixed splash code id, ignoring the one the request carries.
            if (sIsTest) {
                // 开屏id
                codeId = "23213";
            }
            ReaperLog.debugWithTag(sLogTag, "requestSplashAd codeId : " + codeId);

            final SplashAdListener listener = splashPolicy.getListener();
            // One AdInfoCache is built per splash request and shared with the HotSplashCallback,
            // which reports all of this ad's events against it.
            final AdInfoCache adInfoCache = adRequest.buildAdRequest();

            splashPolicy.getAdContainer();

            // The fetch timeout comes from the inherited timeoutMillis, so the SDK gives up on the
            // same budget the host uses to mark a request timed out.
            SplashAdParams params = new SplashAdParams.Builder()
                    .setFetchTimeout(timeoutMillis)
                    .setShowPreLoadPage(false)
                    .build();

            // No separate load call follows, and the ad is kept in mSplashAd so it stays reachable
            // after this method returns.
            mSplashAd = new HotSplashAd(activity, codeId, new HotSplashCallback(this, adInfoCache, activity, callback, listener), params);
        }

        private void requestNativeAd(final Activity activity, String codeId, NativePolicy nativePolicy, final AdRequestCallbacks.AdLoadCallback callback) {
            if (sIsTest) {
                // In test mode the code id comes from a system property, with the fixed value as
                // the default argument.
                codeId = Device.getProperty("debug.reaper.oppo.id_native", "124557");
            }
            ReaperLog.debugWithTag(sLogTag, "requestNativeAd codeId : " + codeId + ", activity: " + activity);

            // Built on appContext, not the Activity, which is why native requests do not need a
            // live Activity; load results go to OppoNativeAdLoadListener.
            NativeAdvanceAd nativeAd = new NativeAdvanceAd(appContext, codeId,
                    new OppoNativeAdLoadListener(this, activity, nativePolicy, callback));
            nativeAd.loadAd();
        }

        private void requestExpressFeedAd(final Activity activity, String codeId, final NativeExpressPolicy nativeExpressPolicy, final AdRequestCallbacks.AdLoadCallback callback) {
            if (sIsTest) {
                codeId = Device.getProperty("debug.reaper.oppo.id_feed", "23218");
            }
            final NativeExpressAdListener listener = nativeExpressPolicy.getListener();
            int viewWidth = nativeExpressPolicy.getViewWidth();
            int viewHeight = nativeExpressPolicy.getViewHeight();

            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd codeId : " + codeId + ", viewWidth: " + viewWidth + ", viewHeight: " + viewHeight);

            // These two maps link each SDK view to its tracking info and host callback;
            // return2UseGdtFrameLayout fills them and the view callbacks below read them.
            final Map<INativeTempletAdView, AdInfoCache> adInfoMap = new HashMap<>();
            final Map<INativeTempletAdView, NativeExpressAdCallBack> callbackMap = new HashMap<>();

            NativeTempletAd nativeAd = new NativeTempletAd(appContext, codeId, null, new INativeTempletAdListener() {
                @Override
                public void onAdClick(INativeTempletAdView iNativeTempletAdView) {
                    // A view with no map entry (never registered, or already closed) is logged and
                    // ignored in this and the other per-view callbacks.
                    final AdInfoCache adInfo = adInfoMap.get(iNativeTempletAdView);
                    final NativeExpressAdCallBack nativeExpressAdCallBack = callbackMap.get(iNativeTempletAdView);
                    if (adInfo == null || nativeExpressAdCallBack == null) {
                        ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onAdClick adInfo is null or nativeExpressAdCallBack is null");
                        return;
                    }

                    ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onAdClick adInfo: " + adInfo);
                    if (listener != null) {
                        MainThreadPoster.postTask(
                                new MainThreadPoster.MainThreadTask() {
                                    @Override
                                    public void run() {
                                        listener.onAdClicked(nativeExpressAdCallBack);
                                        ReaperLog.debugWithTag(sLogTag, "reaper_callback onAdClicked. uuid: "
                                                + adInfo.getUuid());
                                    }
                                });
                    } else {
                        ReaperLog.debugWithTag(sLogTag, "listener is null, not reaper_callback onAdClicked. uuid: " + adInfo.getUuid());
                    }
                    // The click is tracked whether or not a listener exists; only the host
                    // notification depends on listener being set.
                    AdClickEvent event = new AdClickEvent();
                    event.adInfo = adInfo;
                    event.clickType = 1;
                    EventTracker.getInstance().trackAdClick(appContext, event);
                }

                @Override
                public void onAdFailed(NativeAdError nativeAdError) {
                    ReaperLog.errorWithTag(sLogTag, "requestExpressFeedAd onNoAD, code : "
                        + nativeAdError.getCode() + " ,message : " + nativeAdError.getMsg());
                    // Marks the request resolved before the timeout check, so a late failure is
                    // dropped as expired instead of being reported as a load error.
                    adResolved = true;
                    if (isTimedOut()) {
                        // 超时了，只能丢弃
                        onRequestFailedExpired();
                        return;
                    }
                    onAdLoadFailedCallback(activity, nativeAdError.getCode(), nativeAdError.getMsg());
                }

                @Override
                public void onAdShow(INativeTempletAdView iNativeTempletAdView) {
                    final AdInfoCache adInfo = adInfoMap.get(iNativeTempletAdView);
                    final NativeExpressAdCallBack nativeExpressAdCallBack = callbackMap.get(iNativeTempletAdView);
                    if (adInfo == null || nativeExpressAdCallBack == null) {
                        ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onAdShow adInfo is null or nativeExpressAdCallBack is null");
                        return;
                    }

                    ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onAdShow adInfo: " + adInfo);
                    if (listener != null) {
                        MainThreadPoster.postTask(
                                new MainThreadPoster.MainThreadTask() {
                                    @Override
                                    public void run() {
                                        listener.onAdShow(nativeExpressAdCallBack);
                                        ReaperLog.debugWithTag(sLogTag, "reaper_callback onAdShow. uuid: "
                                                + adInfo.getUuid());
                                    }
                                });
                    } else {
                        ReaperLog.debugWithTag(sLogTag, "listener is null, not reaper_callback onAdShow. uuid: " + adInfo.getUuid());
                    }
                    AdShowEvent event = new AdShowEvent();
                    event.adInfo = adInfo;
                    event.showType = 1;
                    // The show event is marked successful before tracking, because this callback
                    // only fires once the SDK has shown the view.
                    event.markOk();
                    EventTracker.getInstance().trackAdDisplay(appContext, event);
                }

                @Override
                public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView iNativeTempletAdView) {
                    final AdInfoCache adInfo = adInfoMap.get(iNativeTempletAdView);
                    final NativeExpressAdCallBack nativeExpressAdCallBack = callbackMap.get(iNativeTempletAdView);
                    if (adInfo == null || nativeExpressAdCallBack == null) {
                        ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onRenderFailed adInfo is null or nativeExpressAdCallBack is null");
                        return;
                    }

                    ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onRenderFail msg: GDT onRenderFail, unknown reason , code: 0, adInfo: " + adInfo);
                    // The render event's start time comes from the host callback, so the tracked
                    // duration covers the span from that callback's start time to this result.
                    AdRenderEvent renderEvent = new AdRenderEvent(nativeExpressAdCallBack.getStartRenderTime(), adInfo);
                    // The SDK error is not used; a fixed message with code "0" is recorded for
                    // every render failure.
                    renderEvent.setResult("GDT onRenderFail, unknown reason", String.valueOf(0));
                    EventTracker.getInstance().trackAdRender(appContext, renderEvent);
                }

                @Override
                public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView) {
                    final AdInfoCache adInfo = adInfoMap.get(iNativeTempletAdView);
                    final NativeExpressAdCallBack nativeExpressAdCallBack = callbackMap.get(iNativeTempletAdView);
                    if (adInfo == null || nativeExpressAdCallBack == null) {
                        ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onRenderSuccess adInfo is null or nativeExpressAdCallBack is null");
                        return;
                    }

                    ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onRenderSuccess adInfo: " + adInfo);
                    AdRenderEvent renderEvent = new AdRenderEvent(nativeExpressAdCallBack.getStartRenderTime(), adInfo);
                    renderEvent.markOk();
                    EventTracker.getInstance().trackAdRender(appContext, renderEvent);
                }

                @Override
                public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                    final AdInfoCache adInfo = adInfoMap.get(iNativeTempletAdView);
                    final NativeExpressAdCallBack nativeExpressAdCallBack = callbackMap.get(iNativeTempletAdView);
                    if (adInfo == null || nativeExpressAdCallBack == null) {
                        ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onAdClose adInfo is null or nativeExpressAdCallBack is null");
                        return;
                    }

                    ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onAdClose adInfo: " + adInfo);
                    if (listener != null) {
                        MainThreadPoster.postTask(
                                new MainThreadPoster.MainThreadTask() {
                                    @Override
                                    public void run() {
                                        // Closing is reported to the host as a dislike with an
                                        // empty reason.
                                        listener.onDislike(nativeExpressAdCallBack, "");
                                        ReaperLog.debugWithTag(sLogTag, "reaper_callback onDislike. uuid: " + adInfo.getUuid());
                                    }
                                });
                    } else {
                        ReaperLog.debugWithTag(sLogTag, "listener is null, not reaper_callback onDislike. uuid: " + adInfo.getUuid());
                    }
                    // Removing the entries after close makes any later callback for this view hit
                    // the null check and be ignored.
                    adInfoMap.remove(iNativeTempletAdView);
                    callbackMap.remove(iNativeTempletAdView);
                }

                @Override
                public void onAdSuccess(List<INativeTempletAdView> list) {
                    adResolved = true;
                    // A null or empty list counts as "no ad" and not as a load failure.
                    if (list == null || list.isEmpty()) {
                        onNoAdSuccess(activity);
                        return;
                    }

                    // A late result is still processed: each ad is wrapped and, where priced, sent
                    // a loss notice, and the request is then finished through notifyLoadSuccess
                    // instead of resultCallback.
                    boolean isExpired = isTimedOut();
                    if (isExpired) {
                        onAdExpiredSuccess();
                    }

                    ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onADLoaded adSize : " + list.size());
                    
                    List<AdCallBack> callbacks = new ArrayList<>(list.size());
                    for (final INativeTempletAdView nativeTempletAdView : list) {
                        // Each returned view gets its own AdInfoCache and AdInfoBase, so ads from
                        // one batch are tracked and priced separately.
                        AdInfoCache adInfo = adRequest.buildAdRequest();
                        AdInfoBase adInfoBase = new AdInfoBase();
                        adInfoBase.setParams(adInfo);
                        return2UseGdtFrameLayout(nativeTempletAdView, adInfoBase, adInfo, callbacks, isExpired);
                    }
                    if (isExpired) {
                        notifyLoadSuccess(callback);
                    } else {
                        // The on-time path marks the builder loaded and delivers it right away
                        // through resultCallback.
                        callback.setLoaded(true);
                        resultCallback.onResult(activity, callback.build());
                    }
                }
                
                private void return2UseGdtFrameLayout(final INativeTempletAdView nativeTempletAdView, final AdInfoBase adInfoBase, final AdInfoCache adInfo,
                                                      List<AdCallBack> callbacks, boolean isExpired) {
                    // Wraps the SDK view in a container that renders it only when attached to a
                    // window.
                    GdtFrameLayout gdtFrameLayout = new GdtFrameLayout(getContext(activity));
                    gdtFrameLayout.setOnAttachedToWindowListener(new GdtFrameLayout.AttachedToWindowListener() {
                        // This flag limits render to the first attach, so detaching and
                        // reattaching the container does not render the SDK view again.
                        boolean renderd = false;

                        @Override
                        public void onAttachedToWindow() {
                            if (!renderd) {
                                renderd = true;
                                ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onADLoaded#onAttachedToWindow. render");
                                nativeTempletAdView.render();
                            }
                        }

                        @Override
                        public void onDetachedFromWindow() {

                        }
                    });
                    FrameLayout.LayoutParams gdtViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    // bannerStyle is read as dp values in the order up, down, left, right; the
                    // left, up and right values become margins, and the bottom margin is always 0.
                    BannerConf bannerConf = adInfo.getAdSense().getBannerConf();
                    if (bannerConf != null) {
                        int[] bannerStyle = bannerConf.getBannerStyle();
                        int paddingUpPX = DensityUtils.dp2px(appContext, bannerStyle[0]);
                        int paddingDownPX = DensityUtils.dp2px(appContext, bannerStyle[1]);
                        int paddingLeftPX = DensityUtils.dp2px(appContext, bannerStyle[2]);
                        int paddingRightPX = DensityUtils.dp2px(appContext, bannerStyle[3]);
                        ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onADLoaded. paddingUpPX: " + paddingUpPX + ", paddingDownPX: " + paddingDownPX
                                + ", paddingLeftPX: " + paddingLeftPX + ", paddingRightPX: " + paddingRightPX);
                        gdtViewParams.setMargins(paddingLeftPX, paddingUpPX, paddingRightPX, 0);
                    } else {
                        ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onADLoaded. bannerConf is null");
                    }
                    gdtFrameLayout.addView(nativeTempletAdView.getAdView(), gdtViewParams);
                    int ecpm = nativeTempletAdView.getECPM();
                    ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onADLoaded. ECPM: " + ecpm);
                    // Only a positive ECPM is stored as the bidding price, so 0 leaves the price
                    // unset and sends no loss notice.
                    if (ecpm > 0) {
                        adInfo.setBiddingPrice(ecpm);
                        if (isExpired) {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd onADLoaded. sendLossNotification ECPM: " + ecpm);
                            // An ad that came back after the timeout is told it lost with reason
                            // 101, priced at its own ECPM, and an AdLossEvent with the same reason
                            // is tracked.
                            nativeTempletAdView.notifyRankLoss(LossReasonMapper.getPlatformAdType(getSdkName(), 101), "", ecpm);
                            EventTracker.getInstance().trackAdBidding(appContext, new AdLossEvent(adInfo, 101));
                        }
                    }
                    AdCallBack adCallBack = new NativeExpressAdCallBack() {
                        @Override
                        public AdInfoBase getAdInfo() {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.getAdInfo");
                            return adInfoBase;
                        }

                        @Override
                        public String getUUID() {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.getUUID");
                            return adInfoBase.getUuid();
                        }

                        @Override
                        public void releaseAd() {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.releaseAd");
                            // Each method on this callback checks isDestroyed first, so calls
                            // after release do nothing or return null.
                            if (isDestroyed()) {
                                ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.releaseAd isDestroyed ignore");
                                return;
                            }
                            nativeTempletAdView.destroy();
                        }

                        @Override
                        public View getExpressAdView() {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView");
                            if (isDestroyed()) {
                                ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.getExpressAdView isDestroyed, return null.");
                                return null;
                            }
                            // Each call tracks an app-level display before returning the same
                            // container, so every fetch of the view is counted.
                            EventTracker.getInstance().trackAppAdDisplay(appContext, new ReaperAdParams(adInfo));
                            return gdtFrameLayout;
                        }

                        @Override
                        public void renderView() {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.renderView");
                            if (isDestroyed()) {
                                ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.render isDestroyed ignore");
                                return;
                            }

                            if (listener != null) {
                                final NativeExpressAdCallBack callback = this;
                                MainThreadPoster.postTask(
                                        new MainThreadPoster.MainThreadTask() {
                                            @Override
                                            public void run() {
                                                listener.onRenderSuccess(callback);
                                                ReaperLog.debugWithTag(sLogTag, "reaper_callback onRenderSuccess. uuid: "
                                                        + adInfo.getUuid());
                                            }
                                        });
                            } else {
                                ReaperLog.debugWithTag(sLogTag, "listener is null, not reaper_callback onRenderSuccess. uuid: " + adInfo.getUuid());
                            }
                        }

                        @Override
                        public void setDislikeContext(Activity activity) {
                            // Delegates with a null dislike listener; the two-argument form only
                            // checks the destroyed state.
                            setDislikeContext(activity, null);
                        }

                        @Override
                        public void sendLossNotification(AdInfoCache loserInfo, int winnerECPM, int reason, String adnId) {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd#sendLossNotification price: "
                                    + winnerECPM + ", reason: " + reason + ", adnId: " + adnId);
                            // The host's loss reason code is mapped to this SDK's code before it
                            // is sent, along with the winner's ECPM.
                            nativeTempletAdView.notifyRankLoss(LossReasonMapper.getPlatformAdType(OPPOSDKWrapper.this.getSdkName(), reason), "", winnerECPM);
                        }

                        @Override
                        public void sendWinNotification(int ecpm, int secondECPM, String winnerAdnId, int adEcpmFailUrlLevel, int videoFailUrlLevel) {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd#sendWinNotification price: "
                                    + ecpm + ", secondPrice: " + secondECPM);
                            nativeTempletAdView.notifyRankWin(secondECPM); //返回实例下竞胜后调用方法，回传竞败广告的ecpm
                            nativeTempletAdView.setBidECPM(ecpm); //返回实例下广告自身的ecpm
                        }

                        @Override
                        public void setDislikeContext(Activity activity, OnDislikeListener dislikeListener) {
                            ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack#setDislikeContext");
                            if (isDestroyed()) {
                                ReaperLog.debugWithTag(sLogTag, "requestExpressFeedAd nativeExpressAdCallBack.setDislikeContext isDestroyed ignore");
                                return;
                            }
                        }

                        @Override
                        public boolean isAdValidity() {
                            // Reports the ad as valid at any time; there is no expiry check here.
                            return true;
                        }
                    };
                    // Registration order matters: the maps must hold this view before its render,
                    // show or click callbacks arrive, or those events are dropped.
                    adCallBack.registerAdInfo(adInfo);
                    adInfoMap.put(nativeTempletAdView, adInfo);
                    callbackMap.put(nativeTempletAdView, (NativeExpressAdCallBack) adCallBack);
                    callbacks.add(adCallBack);
                    callback.setAdInfo(adInfo);
                }
            });
            // Loading starts only after the listener is fully set up, with the same inherited
            // timeout as the other loaders.
            nativeAd.loadAd(new NativeAdParams.Builder()
                    .setFetchTimeout(timeoutMillis)
                    .build());
        }

        private void applyIconUrl(INativeAdvanceData nativeAdvanceData, AdInfoCache adInfo) {
            List<INativeAdFile> iconFiles = nativeAdvanceData.getIconFiles();
            if (iconFiles != null && !iconFiles.isEmpty()) {
                // Only the first icon file is used; with a null or empty list the icon URL stays
                // unset.
                INativeAdFile iNativeAdFile = iconFiles.get(0);
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd setIconUrl iconFiles "
                        + "Url: " + iNativeAdFile.getUrl() + ", Md5: " + iNativeAdFile.getMd5());
                adInfo.setAppIconUrl(iNativeAdFile.getUrl());
            } else {
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd setIconUrl iconFiles is null or empty");
            }
        }

        private void applyImageUrl(INativeAdvanceData nativeAdvanceData, AdInfoCache adInfo) {
            List<INativeAdFile> imgFiles = nativeAdvanceData.getImgFiles();
            if (imgFiles != null && !imgFiles.isEmpty()) {
                // Only the first image file is used, unlike the group creative in parseNativeAd,
                // which collects them all.
                final INativeAdFile iNativeAdFile = imgFiles.get(0);
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd imgFiles "
                        + "Url: " + iNativeAdFile.getUrl() + ", Md5: " + iNativeAdFile.getMd5());
                adInfo.setImgUrl(iNativeAdFile.getUrl());
            } else {
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd imgFiles is null or empty");
            }
        }

        /**
         * Creative type with its own handling: all image URLs are kept and content type 5 is set.
         */
        private static final int CREATIVE_TYPE_TEXT_ICON_GROUP_320X210 = 8;
        /**
         * Copies text, logo, creative-specific images and sizes, and compliance info from the
         * native data into adInfo; builder is optional and gets only the compliance fields.
         */
        void parseNativeAd(final INativeAdvanceData nativeAdvanceData, AdInfoCache adInfo, AppMiitCallback builder) {
            // Integer division truncates, so a duration of 15500 gives 15 and anything under 1000
            // gives 0.
            int videoDuration = nativeAdvanceData.getVideoDuration() / 1000;
            ReaperLog.debugWithTag(sLogTag, "parseNativeAd videoDuration: " + videoDuration);
            adInfo.setVideoDuration(videoDuration);
            String title = nativeAdvanceData.getTitle();
            adInfo.setTitle(title);
            String desc = nativeAdvanceData.getDesc();
            adInfo.setDesc(desc);

            String ctaText = nativeAdvanceData.getClickBnText();
            adInfo.setBtnText(ctaText);
            ReaperLog.debugWithTag(sLogTag, "parseNativeAd ctaText: " + ctaText);

            INativeAdFile logoFile = nativeAdvanceData.getLogoFile();
            if (logoFile != null) {
                String logoUrl = logoFile.getUrl();
                adInfo.setAdLogUrl(logoUrl);
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd logoUrl: " + logoUrl);
            }

            final int patternType = nativeAdvanceData.getCreativeType();
            ReaperLog.debugWithTag(sLogTag, "parseNativeAd patternType = " + patternType + " , title = " + title + " , desc = " + desc);
            // Example: creative type 8 collects every image URL, sets content type 5 and, below,
            // an image size of 320 × 210.
            if (patternType == CREATIVE_TYPE_TEXT_ICON_GROUP_320X210) {
                List<INativeAdFile> imgFiles = nativeAdvanceData.getImgFiles();
                if (imgFiles != null && !imgFiles.isEmpty()) {
                    List<String> url = new ArrayList<String>();
                    for (INativeAdFile iNativeAdFile : imgFiles) {
                        ReaperLog.debugWithTag(sLogTag, "parseNativeAd CREATIVE_TYPE_TEXT_ICON_GROUP_320X210 imgFiles "
                                + "Url: " + iNativeAdFile.getUrl() + ", Md5: " + iNativeAdFile.getMd5());
                        url.add(iNativeAdFile.getUrl());
                    }
                    adInfo.setImgUrls(url);
                } else {
                    ReaperLog.debugWithTag(sLogTag, "parseNativeAd CREATIVE_TYPE_TEXT_ICON_GROUP_320X210 imgFiles is null or empty");
                }
                adInfo.setContentType(5);
            } else if (patternType == 13 || patternType == 16) {
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd CREATIVE_TYPE_NATIVE_VIDEO");
                applyIconUrl(nativeAdvanceData, adInfo);
                applyImageUrl(nativeAdvanceData, adInfo);
                adInfo.setContentType(4);
            } else if (patternType == 3) {
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd CREATIVE_TYPE_TEXT_ICON");
                applyIconUrl(nativeAdvanceData, adInfo);
                adInfo.setContentType(3);
            } else {
                applyImageUrl(nativeAdvanceData, adInfo);
                adInfo.setContentType(3);
            }

            if (patternType == CREATIVE_TYPE_TEXT_ICON_GROUP_320X210) {
                adInfo.setImgSize(320, 210);
            } else if (patternType == 13) {
                adInfo.setImgSize(690, 388);
            } else if (patternType == 6) {
                adInfo.setImgSize(640, 320);
            } else if (patternType == 7) {
                adInfo.setImgSize(320, 210);
            } else if (patternType == 3) {
                adInfo.setImgSize(512, 512);
            } else if (patternType == 15) {
                adInfo.setImgSize(388, 690);
            } else if (patternType == 16) {
                adInfo.setImgSize(388, 690);
            }

            // Compliance data is optional; without it the app name, publisher and version fields
            // are left as they were on both adInfo and builder.
            INativeAdvanceComplianceInfo complianceInfo = nativeAdvanceData.getComplianceInfo();
            if (complianceInfo != null) {
                final String authorName = complianceInfo.getDeveloperName();
                String versionName = complianceInfo.getAppVersion();
                String appName = complianceInfo.getAppName();
                adInfo.setAppName(appName);
                adInfo.setPublisher(authorName);
                adInfo.setAppVersionName(versionName);
                ReaperLog.debugWithTag(sLogTag, "parseNativeAd appMiitInfo "
                        + " appName = " + appName + " , authorName = " + authorName + " , versionName = " + versionName);
                if (builder != null) {
                    builder.setAppName(appName);
                    builder.setPublisher(authorName);
                    builder.setVersionName(versionName);
                }
            }
        }

        private void requestInteractionExpressAd(final Activity activity, String codeId, final InteractionExpressPolicy policy, final AdRequestCallbacks.AdLoadCallback callback, String mAdsAdvType) {
            if (sIsTest) {
                codeId = Device.getProperty("debug.reaper.oppo.id_inter", "23212");
            }
            final InteractionExpressAdListener listener = policy.getListener();
            // One AdInfoCache is built up front and shared by all events of this interstitial.
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            ReaperLog.debugWithTag(sLogTag, "requestInteractionExpressAd codeId : " + codeId + " adInfo: " + adInfo);

            // InterstitialAd needs the Activity, which doRequest has already checked is non-null;
            // the listener is set before loadAd so no callback is missed.
            final InterstitialAd interstitialAd = new InterstitialAd(activity, codeId);
            interstitialAd.setAdListener(new InterstitialListener(this, listener, adInfo, interstitialAd, callback, activity));
            interstitialAd.loadAd();
        }

        private void requestRewardVideoAd(Activity activity, String codeId, RewardeVideoPolicy policy, final AdRequestCallbacks.AdLoadCallback callback) {
            if (sIsTest) {
                // 激励视频
                codeId = Device.getProperty("debug.reaper.oppo.id_video", "23234");
            }
            ReaperLog.debugWithTag(sLogTag, "requestRewardVideoAd codeId : " + codeId);

            final RewardedVideoAdListener callBackListener = policy.getListener();

            final AdInfoCache adInfo = adRequest.buildAdRequest();
            // Rewarded video ads are always tagged with content type 4 before loading.
            adInfo.setContentType(4);
            final RewardVideoListener listener = new RewardVideoRequest(this, callBackListener, adInfo, activity, callback);
            // The listener has to exist before the ad that takes it, so the ad is handed back to
            // the listener afterwards through setRewardVideoAd, before loadAd starts any
            // callbacks.
            final RewardVideoAd rewardVideoAd = new RewardVideoAd(appContext ,codeId, listener);
            listener.setRewardVideoAd(rewardVideoAd);

            rewardVideoAd.loadAd();
        }

        /**
         * Base for rewarded-video listeners that need the ad object from inside their callbacks;
         * the reference stays null until setRewardVideoAd is called.
         */
        public abstract class RewardVideoListener implements IRewardVideoAdListener {
            public RewardVideoAd rewardVideoAd;

            public void setRewardVideoAd(RewardVideoAd rewardVideoAd) {
                this.rewardVideoAd = rewardVideoAd;
            }

            /**
             * Default no-op for the string failure callback, so subclasses do not need to override
             * it.
             */
            public void onAdFailed(final String msg) {
            }
        }
    } // end of OPPOAdRequester

    @Override
    public boolean isInitialized() {
        // Returns a fixed false; the real init state lives only in mIsInitialized, which
        // waitForInit reads.
        return false;
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    @Override
    public void preloadAd(AdInfoCache adInfoCache, StringSet callbackId) throws Exception {

    }

    @Override
    public void loadAd(AdInfoCache adInfoCache, StringSet callbackId) throws Exception {

    }

    @Override
    public AdResponse requestAd(int requestType, AdInfoCache adInfoCache) throws Exception {
        // Returns null for every request type and cache entry.
        return null;
    }
}
