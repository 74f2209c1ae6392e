/*
 * Adapts the Octopus ad SDK to the mediation framework's RequestSDKWrapper. updateConfig
 * initializes the SDK with the configured app id and with callbacks that supply device
 * identifiers. Each request goes through an OctopusAdRequester, whose doRequest picks the splash,
 * interaction express or native path from the ad kind and policy type. Each path builds the SDK ad
 * object with a load listener that reports back through the request callback. parseNativeAd copies
 * native responses into the shared AdInfoCache. The static version, tag and test flag are shared
 * by all instances.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.common.Device;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.InteractionExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.policy.SupperPolicy;
import com.norrinix.wrapper.RequestSDKWrapper;
import com.octopus.ad.InterstitialAd;
import com.octopus.ad.NativeAd;
import com.octopus.ad.NativeAdResponse;
import com.octopus.ad.Octopus;
import com.octopus.ad.OctopusAdSdkController;
import com.octopus.ad.SplashAd;
import com.octopus.ad.model.ComplianceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OctopusSdkWrapper extends RequestSDKWrapper {

    /**
     * Initial value; updateConfig overwrites it with Octopus.getSdkVersion() and rebuilds tag.
     */
    public static String sdkVersion = "1.6.2.8";
    //用于测试的开关
    public static boolean testMode = false;
    /**
     * Built at class load from the initial version and rebuilt in updateConfig; log calls read it
     * through getTag, so earlier lines carry the older tag.
     */
    public static String tag = "OctopusSDKWrapper_" + sdkVersion;
    public ReaperLogger downloadCallback;

    public OctopusSdkWrapper(Context appContext) {
        super(appContext);
    }

    public static String getTag() {
        return tag;
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public AsyncAdRequester createRequester(AdRequest adRequest,
                                            AdRequestListener requestListener) {
        return new OctopusAdRequester(adRequest, requestListener);
    }

    @Override
    public void loadAd(AdInfoCache adInfoCache, StringSet policy) throws Exception {

    }

    @Override
    public AdResponse requestAd(int id, AdInfoCache adInfoCache) throws Exception {
        return null;
    }

    @Override
    public void preloadAd(AdInfoCache adInfoCache, StringSet policy) throws Exception {

    }

    @Override
    public void onPersonalAdsChanged() {
        // Pushes the inherited limitPersonalAds flag to the SDK through its static setter.
        Octopus.setLimitPersonalAds(limitPersonalAds);
    }

    /**
     * One requester per AdRequest; it holds the SDK ad objects it creates, so callbacks such as
     * the native callback can reach them for destroy and bidding notices.
     */
    public class OctopusAdRequester extends AsyncAdRequester {
        public NativeAd nativeAd;
        public SplashAd splashAd;
        public InterstitialAd interstitialAd;
        // 供原生广告回调访问所属的 wrapper
        public final OctopusSdkWrapper wrapper = OctopusSdkWrapper.this;

        public OctopusAdRequester(AdRequest adRequest,
                                  AdRequestListener requestListener) {
            super(adRequest, requestListener);
        }

        @Override
        public void doRequest(final Activity activity) {
            final AdRequestPolicy policy = adRequest.getRequestPolicy();
            // The request's load callback, passed unchanged to every path below.
            final AdLoadCallback callback = adRequest.toBuilder();
            String adsAdvType = adRequest.getAdsAdvType();
            ReaperLog.debugWithTag(tag, "The AdRequestPolicy type is " + policy.getTypeName()
                    + ", adsAdvType = " + adsAdvType);
            // Combined policies are only logged here; they are unwrapped per ad kind below.
            if (policy.getType() == 6) {
                ReaperLog.debugWithTag(tag, "SupperPolicy: " + policy.toString());
            }

            switch (adsAdvType) {
                case "openapp_adv":
                    // Splash needs an activity, so a null activity ends the request through
                    // onActivityReleased before any policy check.
                    if (activity == null) {
                        onActivityReleased(null);
                        return;
                    }
                    if (policy.getType() == 2) {
                        // Splash creation is posted to the main thread, while the interaction
                        // express and native paths run on whatever thread calls doRequest.
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                invokeSplashAd(OctopusAdRequester.this, activity, adRequest.getAdLocalPositionId(), (SplashPolicy) policy, callback);
                            }
                        });
                    } else if (policy.getType() == 6) {
                        final AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(2);
                        if (requestPolicy instanceof SplashPolicy) {
                            // The sub-policy is swapped in before posting, so the request already
                            // carries the SplashPolicy when the task runs.
                            adRequest.setAdRequestPolicy(requestPolicy);
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    invokeSplashAd(OctopusAdRequester.this, activity, adRequest.getAdLocalPositionId(), (SplashPolicy) requestPolicy, callback);
                                }
                            });
                        } else {
                            onDirectAppMissing(activity, "POLICY_SPLASH");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                case "interaction_expres":
                    // The interaction express request goes through the wrapper that turns any
                    // Throwable into a failure callback.
                    if (policy.getType() == 8) {
                        requestInteractionExpressAdSafely(activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        final AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(8);
                        if (requestPolicy instanceof InteractionExpressPolicy) {
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestInteractionExpressAdSafely(activity, adRequest.getAdLocalPositionId(), (InteractionExpressPolicy) requestPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                case "original_adv":
                    if (policy.getType() == 3) {
                        requestNativeAd(activity, adRequest.getAdLocalPositionId(), (NativePolicy) policy, callback);
                    } else if (policy.getType() == 6) {
                        final AdRequestPolicy requestPolicy = ((SupperPolicy) policy).getRequestPolicy(3);
                        if (requestPolicy instanceof NativePolicy) {
                            adRequest.setAdRequestPolicy(requestPolicy);
                            requestNativeAd(activity, adRequest.getAdLocalPositionId(), (NativePolicy) requestPolicy, callback);
                        } else {
                            onDirectAppMissing(activity, "POLICY_NATIVE");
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

        /**
         * Creates the NativeAd with a NativeAdLoadListener that carries this requester, the
         * activity, the policy and the callback, then starts loading. The instance is kept in
         * nativeAd because the native callback later destroys it and sends win and loss notices
         * through it; a later call replaces the field.
         */
        private void requestNativeAd(Activity activity, String posId, NativePolicy policy, final AdLoadCallback callback) {
            if (testMode) {
                posId = "7166";
            }
            ReaperLog.debugWithTag(tag, "requestNativeAd. posId:" + posId);
            policy.getListener();
            nativeAd = new NativeAd(OctopusSdkWrapper.this.appContext, posId, new NativeAdLoadListener(this, activity, policy, callback));
            nativeAd.openAdInNativeBrowser(true);
            nativeAd.loadAd();
        }

        /**
         * Any exception or error from building or loading the interstitial is caught, printed, and
         * turned into a request failure with the fixed codes shown and the throwable's message.
         */
        private void requestInteractionExpressAdSafely(final Activity activity, final String posId, final InteractionExpressPolicy policy, final AdLoadCallback callback) {
            try {
                requestInteractionExpressAd(activity, posId, policy, callback);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION", "WH_0", ErrorUtil.getErrorMessage(throwable));
            }
        }

        private void requestInteractionExpressAd(Activity activity, String posId, InteractionExpressPolicy policy, final AdLoadCallback callback) {
            if (testMode) {
                posId = "7047";
            }
            ReaperLog.debugWithTag(tag, "requestInteractionExpressAd. posId:" + posId);
            final InteractionExpressAdListener listener = policy.getListener();
            // A fresh AdInfoCache is built per request and shared with the load listener.
            final AdInfoCache adInfo = adRequest.buildAdRequest();
            interstitialAd = new InterstitialAd(activity, posId, new InteractionAdLoadListener(this, adInfo, listener, callback, activity));
            interstitialAd.openAdInNativeBrowser(true);
            interstitialAd.loadAd();
        }

        /**
         * Static entry used by the posted splash task to reach the private guarded method.
         */
        public static void invokeSplashAd(final OctopusAdRequester requester, Activity activity, String posId, final SplashPolicy policy, final AdLoadCallback callback) {
            requester.requestSplashAdSafely(activity, posId, policy, callback);
        }

        private void requestSplashAdSafely(final Activity activity, final String posId, final SplashPolicy policy, final AdLoadCallback callback) {
            try {
                requestSplashAd(activity, posId, policy, callback);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION", "WH_0", ErrorUtil.getErrorMessage(throwable));
            }
        }

        /**
         * The SplashAd is created with the policy's container and a SplashAdLoadListener holding
         * the new AdInfoCache, and it is kept in splashAd.
         */
        private void requestSplashAd(Activity activity, String posId, final SplashPolicy policy, final AdLoadCallback callback) {
            if (testMode) {
                posId = "7046";
            }
            ReaperLog.debugWithTag(tag, "requestSplashAd codeId : " + posId);
            SplashAdListener splashAdListener = policy.getListener();
            ViewGroup adContainer = policy.getAdContainer();
            AdInfoCache adInfo = adRequest.buildAdRequest();
            splashAd = new SplashAd(activity, posId, adContainer, new SplashAdLoadListener(this, adInfo, callback, activity, splashAdListener));
            splashAd.openAdInNativeBrowser(true);
        }

        /**
         * Static entry to notifySplashAdDismiss for callers outside the requester.
         */
        public static void invokeSplashDismiss(final OctopusAdRequester requester, final SplashAdListener splashAdListener, final AdInfoCache adInfo) {
            requester.notifySplashAdDismiss(splashAdListener, adInfo);
        }

        /**
         * Posts the app's splash dismiss callback to the main thread; with a null listener only a
         * log line is written, and a null adInfo only skips logging.
         */
        private void notifySplashAdDismiss(final SplashAdListener splashAdListener, final AdInfoCache adInfo) {
            if (splashAdListener != null) {
                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        splashAdListener.onSplashAdDismiss();
                        if (adInfo != null) {
                            ReaperLog.debugWithTag(tag, "reaper_callback onSplashAdDismiss. uuid: " + adInfo.getUuid());
                        }
                    }
                });
            } else if (adInfo != null) {
                ReaperLog.debugWithTag(tag, "listener is null, not reaper_callback onSplashAdDismiss. uuid: " + adInfo.getUuid());
            }
        }

        public static void invokeParseNativeAd(final OctopusAdRequester requester,
                                               NativeAdResponse response,
                                               AdInfoCache adInfo,
                                               AppMiitCallback appMiitCallback) {
            requester.parseNativeAd(response, adInfo, appMiitCallback);
        }

        /**
         * Copies the response's text, images and compliance data into the shared AdInfoCache, and
         * into the app info callback when one is given. Content type is chosen in order: 4 when
         * material type is 2 or the response reports video, otherwise 3. A list of two or more
         * image URLs then overrides this with 5 and stores the list. Example: a non-video response
         * with three image URLs ends as type 5 with three URLs; with a single URL it stays 3 and
         * that URL becomes the image.
         */
        private void parseNativeAd(NativeAdResponse nativeAdResponse,
                                   AdInfoCache adInfo,
                                   AppMiitCallback appMiitCallback) {

            String title = nativeAdResponse.getTitle();
            String desc = nativeAdResponse.getDescription();
            String buttonText = nativeAdResponse.getButtonText();
            String iconUrl = nativeAdResponse.getIconUrl();
            String mainImageUrl = nativeAdResponse.getImageUrl();
            List<String> imageUrlList = nativeAdResponse.getImageUrls();
            int materialType = nativeAdResponse.getMaterialType();
            int imageWidth = nativeAdResponse.getPictureWidth();
            int imageHeight = nativeAdResponse.getPictureHeight();
            String adSourceLogoUrl =  nativeAdResponse.getLogoUrl();
            View mediaView = nativeAdResponse.getVideoView(OctopusSdkWrapper.this.appContext);
            Boolean isVideo = nativeAdResponse.isVideo();

            ReaperLog.debugWithTag(tag, "parseNativeAd title: " + title + ", desc: " + desc
                    + ", buttonText: " + buttonText
                    + ", materialType: " + materialType
                    + ", mainImageUrl: " + mainImageUrl
                    + ", imageWidth: " + imageWidth
                    + ", imageHeight: " + imageHeight
                    + ", imageUrlList: " + imageUrlList
                    + ", mediaView: " + mediaView
                    + ", iconUrl: " + iconUrl
                    + ", adSourceLogoUrl: " + adSourceLogoUrl
                    + ", isVideo: " + isVideo);
            adInfo.setTitle(title);
            adInfo.setDesc(desc);
            adInfo.setBtnText(buttonText);
            adInfo.setAdSourceUrl(adSourceLogoUrl);  // 设置广告来源
            if (nativeAdResponse.getMaterialType() == 2 || isVideo) {
                adInfo.setContentType(4);
            } else {
                adInfo.setContentType(3);
            }
            // A null icon URL leaves any earlier adInfo value unchanged.
            if (iconUrl != null) {
                adInfo.setAppIconUrl(iconUrl);
            }

            // A null or empty list leaves the image fields and the content type as set above.
            if (imageUrlList != null && !imageUrlList.isEmpty()) {
                int imageUrlListSize = imageUrlList.size();
                ReaperLog.debugWithTag(tag, "parseNativeAd imageUrlListSize: " + imageUrlListSize);
                if (imageUrlListSize == 1) {
                    adInfo.setImgUrl(imageUrlList.get(0));
                } else {
                    // The list is copied, so adInfo does not share the response's list object.
                    List<String> urls = new ArrayList<>();
                    for (String imageUrlItem : imageUrlList) {
                        urls.add(imageUrlItem);
                    }
                    adInfo.setImgUrls(urls);
                    adInfo.setContentType(5);
                }
            }

            // Image size is stored only when both sides are positive; otherwise adInfo keeps its
            // previous size.
            if (imageWidth > 0 && imageHeight > 0) {
                adInfo.setImgSize(imageWidth, imageHeight);
            }

            // 填充APP元素获取数据
            ComplianceInfo complianceInfo = nativeAdResponse.getComplianceInfo();
            // Without compliance info, none of the app info callback fields are set.
            if (complianceInfo != null) {
                String developerName = complianceInfo.getDeveloperName();
                String privacyUrl = complianceInfo.getPrivacyUrl();
                String appName = complianceInfo.getAppName();
                String appVersion = complianceInfo.getAppVersion();
                String functionDescUrl = complianceInfo.getFunctionDescUrl();
                String permissionsUrl = complianceInfo.getPermissionsUrl();

                ReaperLog.debugWithTag(tag, "parseNativeAd appName: " + appName
                        + ", appVersion: " + appVersion
                        + ", developerName: " + developerName
                        + ", privacyUrl: " + privacyUrl
                        + ", functionDescUrl: " + functionDescUrl
                        + ", permissionsUrl: " + permissionsUrl);
                if (appMiitCallback != null) {
                    appMiitCallback.setAppName(appName);
                    // The callback's description and icon reuse the ad's description and icon URL,
                    // not fields from compliance info.
                    appMiitCallback.setDesc(desc);
                    appMiitCallback.setVersionName(appVersion);
                    appMiitCallback.setIconUrl(iconUrl);
                    appMiitCallback.setPublisher(developerName);
                    appMiitCallback.setPrivacyUrl(privacyUrl);
                    appMiitCallback.setFunctionDescUrl(functionDescUrl);
                    appMiitCallback.setPermissionsUrl(permissionsUrl);
                }
            }
        }

    }

    @Override
    public String getSdkName() {
        return "octopus";
    }

    @Override
    public boolean isSupportVideo() {
        return false;
    }

    /**
     * Refreshes the static version and tag from the SDK first, so later log lines use the new tag.
     * Then it resolves test mode from the device check and reads "app_id" from config: a missing
     * key gives null, and a non-String value throws ClassCastException. Finally it initializes the
     * SDK with a controller that supplies IMEI, OAID and the phone-state permission, and direct
     * download is turned off after init.
     */
    @Override
    public void updateConfig(Map<String, Object> config) {

        sdkVersion = Octopus.getSdkVersion();
        tag = "OctopusSDKWrapper_" + sdkVersion;
        // The |= keeps an earlier true, for example one set in code, even when the device check is
        // false.
        testMode |= Device.isTestDevice(getSdkName());
        String appId = (String) config.get("app_id");
        if (testMode) {
            appId = "YOUR_OCTOPUS_TEST_APP_ID";
        }

        // The identifiers are read through these callbacks when the SDK invokes them, not captured
        // here.
        Octopus.init(appContext, appId, new OctopusAdSdkController() {
            @Override
            public String getImei() {
                return ReaperCustomController.getDevImei();
            }

            @Override
            public String getOaid() {
                return Device.getOaid();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return ReaperCustomController.isCanUsePhoneState();
            }
        });
        Octopus.setIsDownloadDirect(false);
        ReaperLog.debugWithTag(tag, "init. TEST_MODE: " + testMode + ", appID: " + appId);
    }

    @Override
    public boolean isInitialized() {
        return false;
    }


}
