/*
 * Adapts the Meishu ad SDK (com.meishu.sdk) to the request framework: updateConfig initialises the
 * SDK and shared static state, and createRequester hands out an MSSDKAdRequester for each
 * AdRequest. The requester's doRequest picks native, interaction-express or splash loading from
 * the request's ads type and policy, unwrapping a combined policy of type 6 into the matching
 * sub-policy first. Each loader gets an event handler that receives the SDK results, and
 * parseNativeAd copies a loaded native ad into an AdInfoCache and AppMiitCallback. updateConfig
 * has to run before ads are parsed, because it sets the badge bitmap and the test-mode flag the
 * request methods read.
 */
package com.norrinix.wrapper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdInfoCache;
import com.norrinix.AdRequest;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.AdRequestListener;
import com.norrinix.AdResponse;
import com.norrinix.AppMiitCallback;
import com.norrinix.DensityUtils;
import com.norrinix.ErrorUtil;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.ReaperLogger;
import com.norrinix.ReaperPrefs;
import com.norrinix.StringSet;
import com.norrinix.common.Device;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.norrinix.loader.view.SplashView;
import com.norrinix.thirdparty.glide.Glide;
import com.norrinix.thirdparty.glide.request.target.SimpleTarget;
import com.norrinix.thirdparty.glide.request.transition.Transition;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.interstitial.InterstitialAdLoader;
import com.meishu.sdk.core.ad.recycler.RecyclerAdData;
import com.meishu.sdk.core.ad.recycler.RecyclerMixAdLoader;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MSSDKWrapper extends RequestSDKWrapper {

    public ReaperLogger downloadCallback;

    /**
     * Badge image attached to every parsed native ad; it stays null until updateConfig loads it
     * from the reaper_ad_source_ms drawable.
     */
    public Bitmap sourceBitmap;

    /**
     * Static, so shared by every wrapper and requester; updateConfig replaces it with
     * AdSdk.getVersionName() and rebuilds logTag at the same time, and until then getLogTag
     * returns the tag built from this initial value.
     */
    public static String sdkVersion = "2.5.1.2";
    public static String logTag = "MSSDKWrapper_" + sdkVersion;

    /**
     * Static test flag that only ever turns on: updateConfig ORs in the device check, so once true
     * it stays true for the process, and while set the app id and every position id are replaced
     * with fixed test ids.
     */
    public static boolean testMode;

    public MSSDKWrapper(Context context) {
        super(context);
    }

    @Override
    public AdResponse requestAd(int widgetId, AdInfoCache adRequest) throws Exception {
        return null;
    }

    @Override
    public void preloadAd(AdInfoCache adRequest, StringSet adIds) throws Exception {
    }

    @Override
    public void loadAd(AdInfoCache adRequest, StringSet adIds) throws Exception {
    }

    /**
     * Each AdRequest gets its own requester; being an inner class instance, it reaches this
     * wrapper's appContext, sourceBitmap and testMode directly.
     */
    @Override
    public AsyncAdRequester createRequester(
            AdRequest adRequest, AdRequestListener listener) {
        return new MSSDKAdRequester(adRequest, listener);
    }

    @Override
    public String getSdkName() {
        // This name is what updateConfig passes to Device.isTestDevice when deciding test mode.
        return "meishu";
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public void setDownloadCallback(ReaperLogger downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void updateConfig(Map<String, Object> adConfig) {
        // 更新下sdkVersion信息
        sdkVersion = AdSdk.getVersionName();
        logTag = "MSSDKWrapper_" + sdkVersion;

        // test mode
        testMode |= Device.isTestDevice(getSdkName());

        // The app id is read from the config map with a cast to String, so a missing key gives
        // null and a non-String value throws ClassCastException; in test mode the fixed test id
        // replaces it regardless.
        String appId = (String) adConfig.get("app_id");
        if (testMode) {
            appId = "114611";
        }

        // The drawable must be a BitmapDrawable, or the cast throws and AdSdk.init below is never
        // reached; the bitmap is kept for parseNativeAd to attach as the ad-source badge.
        sourceBitmap = ((BitmapDrawable) appContext.getResources()
                .getDrawable(com.norrinix.loader.R.drawable.reaper_ad_source_ms)).getBitmap();

        // SDK debugging follows ReaperLog.debuggable, OAID collection is switched off, and
        // personalised recommendation is the inverse of the inherited limitPersonalAds flag as
        // read at this moment.
        MSAdConfig msAdConfig = new MSAdConfig.Builder()
                .appId(appId)
                .enableDebug(ReaperLog.debuggable)
                .enableOaid(false)
                .downloadConfirm(1)
                .enableSdkPersonalRecommend(!limitPersonalAds)
                .customController(new MSAdConfig.CustomController() {
                    // Each permission query from the SDK is answered by calling
                    // ReaperCustomController at the time of the query, nothing is cached here.
                    // Several map onto a neighbouring switch: MAC-address use follows the
                    // Wi-Fi-state switch, and network-state and both phone-state queries follow
                    // the phone-state switch.
                    @Override
                    public boolean canReadInstalledPackages() {
                        return ReaperCustomController.isCanUseAppList();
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
                    public boolean canUseStoragePermission() {
                        return ReaperCustomController.isCanUseWriteExternal();
                    }

                    @Override
                    public String getAndroidId() {
                        return Device.getAndroidId(appContext);
                    }

                    @Override
                    public String getDevImei() {
                        return ReaperCustomController.getDevImei();
                    }

                    @Override
                    public String getMacAddress() {
                        return Device.getMacAddress(appContext);
                    }

                    @Override
                    public String getOaid() {
                        return Device.getOaid();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return ReaperCustomController.isCanUseAndroidId();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return ReaperCustomController.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return ReaperCustomController.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return ReaperCustomController.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCsjUsePhoneState() {
                        return ReaperCustomController.isCanUsePhoneState();
                    }

                    // IMSI use is refused unconditionally, independent of any switch.
                    @Override
                    public boolean isCanUseImsi() {
                        return false;
                    }
                })
                .build();

        // Initialisation runs on every updateConfig call, each time with the config built above.
        AdSdk.init(appContext, msAdConfig);

        ReaperLog.debugWithTag(logTag, "init."
                + " TEST_MODE: " + testMode
                + ", appID: " + appId);
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    @Override
    public void onPersonalAdsChanged() {
    }

    /**
     * Static accessor the inner requester uses to read this wrapper's badge bitmap; it returns
     * null if updateConfig has not run yet.
     */
    public static Bitmap getSourceBitmap(MSSDKWrapper wrapper) {
        return wrapper.sourceBitmap;
    }

    /**
     * Returns the shared static tag, so log lines from every wrapper, requester and task carry the
     * current SDK version suffix.
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * One requester per AdRequest; it keeps the latest native and interstitial loader in fields,
     * so a second request through the same requester replaces the earlier reference.
     */
    public class MSSDKAdRequester extends AsyncAdRequester {

        public InterstitialAdLoader interstitialAdLoader;

        public RecyclerMixAdLoader nativeAdLoader;

        public MSSDKAdRequester(AdRequest adRequest, AdRequestListener loadListener) {
            super(adRequest, loadListener);
        }

        @Override
        public void doRequest(Activity activity) {
            final AdRequestPolicy adRequestPolicy = adRequest.getAdRequestPolicy();
            // The load callback obtained here is the one every path below reports results and
            // failures to.
            final AdRequestCallbacks.AdLoadCallback listener = adRequest.toBuilder();

            String adsType = adRequest.getAdsAdvType();

            ReaperLog.debugWithTag(getLogTag(),
                    "The AdRequestPolicy type is " + adRequestPolicy.getTypeName() + ", adsAdvType = " + adsType);

            // Type 6 is the combined policy that holds one sub-policy per type; it is only logged
            // here and unwrapped per ad type below.
            if (adRequestPolicy.getType() == 6) {
                ReaperLog.debugWithTag(getLogTag(),
                        "SupperPolicy: " + adRequestPolicy.toString());
            }

            // Switching on a String throws NullPointerException if getAdsAdvType() returns null.
            // Each case accepts its own concrete policy type directly, or a type-6 policy from
            // which it pulls the sub-policy of that type; any other policy type goes to
            // onPolicyTypeUnsupported.
            switch (adsType) {
                case "original_adv": {
                    // Native ads need policy type 3; this path has no try/catch, so an exception
                    // from building or starting the SDK loader reaches the caller of doRequest.
                    if (adRequestPolicy.getType() == 3) {
                        requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                (NativePolicy) adRequestPolicy, listener);
                    } else if (adRequestPolicy.getType() == 6) {
                        SupperPolicy policy = (SupperPolicy) adRequestPolicy;

                        // getRequestPolicy(3) may give null or a policy of another class; the
                        // instanceof check covers both and reports the missing native sub-policy
                        // instead.
                        AdRequestPolicy policy2 = policy.getRequestPolicy(3);
                        if (policy2 instanceof NativePolicy) {
                            // The request's policy is replaced with the concrete sub-policy, so
                            // anything that later reads adRequest.getAdRequestPolicy() sees the
                            // native policy rather than the combined one.
                            adRequest.setAdRequestPolicy(policy2);
                            requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                    (NativePolicy) policy2, listener);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                }
                break;
                case "interaction_expres": {
                    // Interaction-express ads need policy type 8 and go through the Safely
                    // wrapper, which turns any Throwable into a failure callback.
                    if (adRequestPolicy.getType() == 8) {
                        requestInteractionExpressSafely(activity, adRequest.getAdLocalPositionId(),
                                (InteractionExpressPolicy) adRequestPolicy, listener);
                    } else if (adRequestPolicy.getType() == 6) {
                        SupperPolicy policy = (SupperPolicy) adRequestPolicy;

                        AdRequestPolicy policy2 = policy.getRequestPolicy(8);
                        if (policy2 instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(policy2);
                            final AdRequestPolicy finalPolicy = policy2;
                            requestInteractionExpressSafely(activity, adRequest.getAdLocalPositionId(),
                                    (InteractionExpressPolicy) finalPolicy, listener);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                }
                break;
                case "openapp_adv": {
                    // Splash loading needs an Activity; a null one ends the request through
                    // onActivityReleased before the policy type is even checked.
                    if (activity == null) {
                        onActivityReleased(null);
                        return;
                    }
                    // Splash loading with type 2 is not started inline but handed to
                    // MainThreadPoster.postTask; the activity is captured in a final local for the
                    // task.
                    if (adRequestPolicy.getType() == 2) {
                        final Activity finalActivity = activity;
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                invokeSplashRequest(MSSDKAdRequester.this,
                                        finalActivity,
                                        adRequest.getAdLocalPositionId(),
                                        (SplashPolicy) adRequestPolicy, listener);
                            }
                        });
                    } else if (adRequestPolicy.getType() == 6) {
                        SupperPolicy policy = (SupperPolicy) adRequestPolicy;

                        // Same unwrapping as the other cases, with type 2; the sub-policy is
                        // installed on the request before the task is posted, so it is already in
                        // place when the task runs.
                        AdRequestPolicy policy2 = policy.getRequestPolicy(2);
                        if (policy2 instanceof SplashPolicy) {
                            adRequest.setAdRequestPolicy(policy2);
                            final Activity finalActivity = activity;
                            final AdRequestPolicy finalPolicy = policy2;
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    invokeSplashRequest(MSSDKAdRequester.this,
                                            finalActivity,
                                            adRequest.getAdLocalPositionId(),
                                            (SplashPolicy) finalPolicy, listener);
                                }
                            });
                        } else {
                            onDirectAppMissing(activity, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, adRequestPolicy);
                    }
                }
                break;
                // Any ads type other than the three handled above is reported as unsupported.
                default:
                    onNotSupportAdType(activity);
                    break;
            }
        }

        /**
         * Entry point for the posted splash tasks; going through requestSplashAdSafely means a
         * Throwable thrown while building or starting the loader becomes a failure callback
         * instead of escaping from the task.
         */
        public static void invokeSplashRequest(final MSSDKAdRequester adRequester,
                                               final Activity activity,
                                               final String subPositionId,
                                               final SplashPolicy kaiPingPolicy,
                                               final AdRequestCallbacks.AdLoadCallback listener) {
            adRequester.requestSplashAdSafely(activity, subPositionId, kaiPingPolicy, listener);
        }

        private void requestNativeAd(Activity activity,
                                     String subPositionId,
                                     final NativePolicy nativePolicy,
                                     final AdRequestCallbacks.AdLoadCallback listener) {

            // Test mode swaps in a fixed native position id, ignoring the one from the request.
            if (testMode) {
                subPositionId = "73646b1099311991";
            }

            ReaperLog.debugWithTag(getLogTag(),
                    "requestNativeAd. posId:" + subPositionId);

            MsAdSlot msAdSlot;
            // The fetch count is the number of ads the request asks for; the native slot carries
            // no width or height.
            MsAdSlot.Builder slotBuilder = new MsAdSlot.Builder()
                    .setPid(subPositionId)
                    .setFetchCount(adRequest.getAdCount());

            msAdSlot = slotBuilder.build();

            // Results go to NativeAdLoadListener along with this requester, the policy and the
            // load callback; the loader is stored in nativeAdLoader before loadAd starts it.
            nativeAdLoader = new RecyclerMixAdLoader(activity, msAdSlot,
                    new NativeAdLoadListener(this, activity, nativePolicy, listener));

            nativeAdLoader.loadAd();
        }

        private void requestInteractionExpressAd(Activity activity,
                                                 String subPositionId,
                                                 final InteractionExpressPolicy interactionExpressPolicy,
                                                 final AdRequestCallbacks.AdLoadCallback listener) {
            // Test mode swaps in a fixed interaction-express position id.
            if (testMode) {
                subPositionId = "1063886";
            }

            ReaperLog.debugWithTag(getLogTag(),
                    "requestInteractionExpressAd. posId:" + subPositionId);

            // The policy's own listener and a fresh AdInfoCache built from the request are set up
            // before loading, so the event handler fills and reports this one object.
            final InteractionExpressAdListener exListener = interactionExpressPolicy.getListener();
            final AdInfoCache adToSet = adRequest.buildAdRequest();

            // Click-to-close is enabled on this slot; unlike the native slot, no fetch count or
            // size is set.
            MsAdSlot msAdSlot = new MsAdSlot.Builder()
                    .setPid(subPositionId)
                    .setIsClickToClose(true)
                    .build();

            interstitialAdLoader = new InterstitialAdLoader(activity, msAdSlot,
                    new InterstitialAdEventHandler(this, adToSet, exListener, listener, activity));
            interstitialAdLoader.loadAd();
        }

        /**
         * Static bridge so handlers outside this class can parse into an AdInfoCache; adBuilder
         * may be null, in which case only adToSet is filled.
         */
        public static void invokeNativeParse(MSSDKAdRequester adRequester,
                                             RecyclerAdData data,
                                             AdInfoCache adToSet,
                                             AppMiitCallback adBuilder) {
            adRequester.parseNativeAd(data, adToSet, adBuilder);
        }

        /**
         * Text fields are copied as they come, nulls included, while the video URL is set only
         * when non-empty and the icon URL only when non-null. The image size can be written
         * several times, once per finished image download and once from the ad's own width and
         * height, and the last write wins.
         */
        private void parseNativeAd(RecyclerAdData nativeAD, final AdInfoCache adToSet,
                                   AppMiitCallback adBuilder) {
            String title = nativeAD.getTitle();
            String desc = nativeAD.getContent();
            String buttonText = nativeAD.getActionText();
            String iconUrl = nativeAD.getIconUrl();
            String[] imageUrlList = nativeAD.getImgUrls();
            int materialType = nativeAD.getAdPatternType();
            int imageWidth = nativeAD.getWidth();
            int imageHeight = nativeAD.getHeight();

            View mediaView = nativeAD.getMediaView();
            String videoUrl = nativeAD.getVideoUrl();
            ReaperLog.debugWithTag(getLogTag(),
                    "parseNativeAd title: " + title + ", desc: " + desc
                            + ", buttonText: "+ buttonText + ", materialType: " + materialType
                            + ", imageWidth: " + imageWidth + ", imageHeight: "+ imageHeight
                            + ", imageUrlList: " + imageUrlList + ", mediaView: " + mediaView
                            + ", videoUrl: "+ videoUrl + ", iconUrl: " + iconUrl);

            adToSet.setTitle(title);
            adToSet.setDesc(desc);
            adToSet.setBtnText(buttonText);
            // Relies on sourceBitmap from updateConfig; before that call the badge set here is
            // null.
            adToSet.setAdSourceBitmap(MSSDKWrapper.getSourceBitmap(MSSDKWrapper.this));

            if (!TextUtils.isEmpty(videoUrl)) {
                adToSet.setVideoUrl(videoUrl);
            }

            // 素材类型 2 为视频
            if (nativeAD.getAdPatternType() == 2) {
                adToSet.setContentType(4);
            } else {
                adToSet.setContentType(3);
            }

            if (iconUrl != null) {
                String imageUrl = iconUrl;
                adToSet.setAppIconUrl(imageUrl);
            }

            // A null or empty image array leaves imgUrl unset; a single URL is used as it is,
            // while several are filtered for empty entries.
            if (imageUrlList != null && imageUrlList.length > 0) {
                int imageUrlListSize = imageUrlList.length;
                ReaperLog.debugWithTag(getLogTag(),
                        "parseNativeAd imageUrlListSize: " + imageUrlListSize);

                if (imageUrlListSize == 1) {
                    String imageUrl = imageUrlList[0];
                    ReaperLog.debugWithTag(getLogTag(),
                            "parseNativeAd imageUrl: " + imageUrl);
                    adToSet.setImgUrl(imageUrl);
                    // Integer.MIN_VALUE for both sides asks Glide for the bitmap at its original
                    // size; when it arrives, a positive width and height overwrite the image size,
                    // which can happen after this method has already set the size from the ad's
                    // own dimensions.
                    Glide.with(appContext).asBitmap().load(imageUrl).into(
                            new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    int imageWidth = resource.getWidth();
                                    int imageHeight = resource.getHeight();
                                    ReaperLog.debugWithTag(getLogTag(),
                                            "onResourceReady imageWidth: " + imageWidth
                                                    + " imageHeight " + imageHeight);
                                    if (imageWidth > 0 && imageHeight > 0) {
                                        adToSet.setImgSize(imageWidth, imageHeight);
                                    }
                                }
                            });
                } else {
                    // Example: an array of URL a, an empty entry and URL b gives a list of two
                    // URLs, each also downloaded for its size; with a pattern other than 2 the ad
                    // then becomes content type 5 with both URLs.
                    List<String> imageUrlListList = new ArrayList<>();
                    for (int i = 0; i < imageUrlList.length; i++) {
                        String imageUrl = imageUrlList[i];
                        if (!TextUtils.isEmpty(imageUrl)) {
                            ReaperLog.debugWithTag(getLogTag(),
                                    "parseNativeAd imageUrl: " + imageUrl);
                            imageUrlListList.add(imageUrl);
                            Glide.with(appContext).asBitmap().load(imageUrl).into(
                                    new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            int imageWidth = resource.getWidth();
                                            int imageHeight = resource.getHeight();
                                            ReaperLog.debugWithTag(getLogTag(),
                                                    "onResourceReady imageWidth: " + imageWidth
                                                            + " imageHeight " + imageHeight);
                                            if (imageWidth > 0 && imageHeight > 0) {
                                                adToSet.setImgSize(imageWidth, imageHeight);
                                            }
                                        }
                                    });
                        }
                    }
                    // The multi-image form needs at least two non-empty URLs and a pattern other
                    // than 2; otherwise only the first array entry becomes imgUrl, and the
                    // downloads above run either way.
                    if (imageUrlListList.size() > 1
                            && nativeAD.getAdPatternType() != 2) {
                        adToSet.setContentType(5);
                        adToSet.setImgUrls(imageUrlListList);
                    } else {
                        String imageUrl = imageUrlList[0];
                        adToSet.setImgUrl(imageUrl);
                    }
                }
            }

            // The SDK's reported size is applied only when both sides are positive; a zero or
            // negative value leaves any size set elsewhere untouched.
            if (imageWidth > 0 && imageHeight > 0) {
                adToSet.setImgSize(imageWidth, imageHeight);
            }

            String appDeveloperName = nativeAD.getDeveloper();
            String appPrivacyUrl = nativeAD.getPrivacyAgreement();
            String appName = nativeAD.getAppName();
            String appVersion = nativeAD.getAppVersion();
            String appFuncUrl = nativeAD.getAppIntroUrl();
            String appApplyUrl = nativeAD.getAppPremissionUrl();

            ReaperLog.debugWithTag(getLogTag(),
                    "parseNativeAd appName: " + appName
                            + ", appVersion: " + appVersion
                            + ", developerName: " + appDeveloperName
                            + ", privacyUrl: " + appPrivacyUrl
                            + ", functionDescUrl: " + appFuncUrl
                            + ", permissionsUrl: " + appApplyUrl);

            // App details are written only to the builder; with a null builder they are logged and
            // dropped.
            if (adBuilder != null) {
                adBuilder.setAppName(appName);
                adBuilder.setDesc(desc);
                adBuilder.setVersionName(appVersion);
                adBuilder.setIconUrl(iconUrl);
                adBuilder.setPublisher(appDeveloperName);
                adBuilder.setPrivacyUrl(appPrivacyUrl);
                adBuilder.setFunctionDescUrl(appFuncUrl);
                adBuilder.setPermissionsUrl(appApplyUrl);
            }
        }

        /**
         * Static bridge that splash handlers use to report a dismiss through this requester.
         */
        public static void invokeSplashDismiss(final MSSDKAdRequester adRequester,
                                               SplashAdListener listener, AdInfoCache rbInfo) {
            adRequester.notifySplashDismiss(listener, rbInfo);
        }

        /**
         * A null listener means no dismiss callback at all, only a log line; rbInfo is used only
         * for logging, so a null there just skips the log.
         */
        private void notifySplashDismiss(final SplashAdListener realListener, final AdInfoCache rbInfo) {
            if (realListener != null) {
                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        realListener.onSplashAdDismiss();
                        if (rbInfo != null) {
                            ReaperLog.debugWithTag(getLogTag(),
                                    "reaper_callback onSplashAdDismiss. uuid: " + rbInfo.getUuid());
                        }
                    }
                });
            } else {
                if (rbInfo != null) {
                    ReaperLog.debugWithTag(getLogTag(),
                            "listener is null, not reaper_callback onSplashAdDismiss. uuid: " + rbInfo.getUuid());
                }
            }
        }

        private void requestSplashAd(final Activity activity,
                                     String subPositionId,
                                     SplashPolicy splashPolicy,
                                     final AdRequestCallbacks.AdLoadCallback listener) {
            // Test mode swaps in a fixed splash position id.
            if (testMode) {
                subPositionId = "1063885";
            }

            ReaperLog.debugWithTag(getLogTag(),
                    "requestSplashAd codeId : " + subPositionId);

            final SplashAdListener exListener = splashPolicy.getListener();
            final ViewGroup adContainer = splashPolicy.getAdContainer();
            final AdInfoCache adToSet = adRequest.buildAdRequest();

            int viewWidth = splashPolicy.getViewWidth();
            int viewHeight = splashPolicy.getViewHeight();

            // A stored container height, default 0, raises a smaller requested height. Example:
            // viewHeight 0 with a stored 1600 gives 1600; with nothing stored the 0 stays and
            // falls through to the screen height below.
            int containerHeight = ReaperPrefs.getInt(appContext,
                    SplashView.KEY_SPLASH_CONTAINER_HEIGHT, 0);
            ReaperLog.debugWithTag(getLogTag(), "requestSplashAd origin viewWidth: " + viewWidth
                    + ",viewHeight:" + viewHeight + ",containerHeight:" + containerHeight);
            if (viewHeight < containerHeight) {
                viewHeight = containerHeight;
            }

            // Only an exact 0 counts as not given and is replaced by the screen size; any other
            // value passes through as it is.
            if (viewWidth == 0) {
                viewWidth = DensityUtils.getScreenWidth(appContext);
            }
            if (viewHeight == 0) {
                viewHeight = DensityUtils.getScreenHeight(appContext);
            }

            // One ad per splash, sized to the resolved view, muted as the request says, with the
            // skip button shown.
            MsAdSlot mAdSlot = new MsAdSlot.Builder()
                    .setPid(subPositionId)
                    .setFetchCount(1)
                    .setWidth(viewWidth)
                    .setHeight(viewHeight)
                    .setVideoMute(adRequest.isMute())
                    .setIsHideSkipBtn(false)
                    .build();
            // The request's timeout in milliseconds is narrowed to int for the loader;
            // SplashAdEventHandler receives the container, both listeners, the activity and the
            // prepared ad cache.
            SplashAdLoader adLoader = new SplashAdLoader(activity, mAdSlot, new
                    SplashAdEventHandler(this, exListener, adContainer, listener, activity,
                    adToSet), (int) (adRequest.getAdTimeoutMillis()));
            adLoader.loadAd();
        }

        /**
         * Catches every Throwable, Errors included, prints the stack trace and reports a failure
         * with the REQUEST_IO_EXCEPTION and WH_0 codes plus the error's message.
         */
        private void requestInteractionExpressSafely(Activity activity,
                                                     String subPositionId,
                                                     InteractionExpressPolicy interactionExpressPolicy,
                                                     AdRequestCallbacks.AdLoadCallback listener) {
            try {
                requestInteractionExpressAd(activity, subPositionId, interactionExpressPolicy, listener);
            } catch (Throwable e) {
                e.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION",
                        "WH_0",
                        ErrorUtil.getErrorMessage(e));
            }
        }

        /**
         * Same guard for splash loading; invokeSplashRequest always reaches the loader through
         * this method.
         */
        private void requestSplashAdSafely(Activity activity,
                                           String subPositionId,
                                           SplashPolicy kaiPingPolicy,
                                           AdRequestCallbacks.AdLoadCallback listener) {
            try {
                requestSplashAd(activity, subPositionId, kaiPingPolicy, listener);
            } catch (Throwable e) {
                e.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION",
                        "WH_0",
                        ErrorUtil.getErrorMessage(e));
            }
        }
    }
}
