/*
 * Adapts the Beizi ad SDK to the RequestSDKWrapper contract for three ad kinds: native,
 * interstitial and splash. updateConfig must run before any request, because it reads the app id,
 * applies test mode, caches the ad-source badge bitmap and calls BeiZis.init. After that,
 * createRequester builds a BeiziAdRequester for each AdRequest. The requester's doRequest picks an
 * ad kind from adsAdvType and a policy type, then posts the actual SDK load to the main thread.
 * The SDK ad object is kept on the requester so the listener and callback classes can reach it
 * later through the requester and its outer field.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.beizi.fusion.BeiZiCustomController;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.NativeUnifiedAd;
import com.beizi.fusion.NativeUnifiedAdResponse;
import com.beizi.fusion.SplashAd;
import com.beizi.fusion.model.UnifiedAdDownloadAppInfo;
import com.norrinix.AdRequestCallbacks.AdLoadCallback;
import com.norrinix.common.Device;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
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
import com.norrinix.wrapper.RequestSDKWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Beizi SDK Wrapper 实现
 */
public class BeiziSdkWrapper extends RequestSDKWrapper {
    /**
     * Static, so every instance shares it. updateConfig only ever ORs the test-device check into
     * it, so once it is true it stays true for the rest of the process. When it is true, the app
     * id and every placement id are replaced with fixed test values.
     */
    public static boolean isTestMode;

    /**
     * Starting value only. updateConfig overwrites it with the version the SDK itself reports.
     */
    public static String sdkVersion = "3.5.0.43";
    /**
     * Built once when the class loads and rebuilt in updateConfig. Other classes read
     * BeiziSdkWrapper.logTag statically, so they pick up the SDK-reported version only after
     * updateConfig has run.
     */
    public static String logTag = "BeiziSDKWrapper_" + sdkVersion;

    /**
     * Null until updateConfig runs. parseNativeAd attaches it to every parsed native ad.
     */
    public Bitmap adSourceBitmap;

    public static String getLogTag() {
        return logTag;
    }

    public BeiziSdkWrapper(Context appContext) {
        super(appContext);
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public void onPersonalAdsChanged() {
        // Forwards the inverse of the inherited limitPersonalAds flag to the SDK each time it changes.
        BeiZis.setSupportPersonalized(!limitPersonalAds);
    }

    @Override
    public RequestSDKWrapper.AsyncAdRequester createRequester(AdRequest config,
                                                               AdRequestListener listener) {
        // Each call returns a new requester that holds its own native, interstitial and splash ad
        // objects, so concurrent requests do not share SDK ad instances.
        return new BeiziAdRequester(config, listener);
    }

    @Override
    public String getSdkName() {
        return "beizi";
    }

    @Override
    public void updateConfig(Map<String, Object> config) {
        // The version and tag are refreshed from the SDK first, so the log lines that follow
        // already carry the real version.
        sdkVersion = BeiZis.getSdkVersion();
        logTag = "BeiziSDKWrapper_" + sdkVersion;

        // 设置是否为测试模式
        isTestMode |= Device.isTestDevice(getSdkName());

        // 获取 app id
        String appId = (String) config.get("app_id");
        // 是否是测试模式
        if (isTestMode) {
            // 测试模式下的app信息
            appId = "YOUR_TEST_APP_ID";
        }
        // 获取广告来源标志图片资源
        BitmapDrawable adSourceDrawable = (BitmapDrawable)
                appContext.getResources().getDrawable(com.norrinix.loader.R.drawable.reaper_ad_source_beizi);
        // The resource must be a BitmapDrawable, otherwise the cast throws before BeiZis.init is
        // reached. The bitmap is cached here so parseNativeAd does not have to decode it for each
        // ad.
        adSourceBitmap = adSourceDrawable.getBitmap();

        // The anonymous controller hands every device-identifier permission question to
        // ReaperCustomController. The matching getters supply the values from Device, so the SDK
        // reads identifiers only through this wrapper.
        BeiZis.init(appContext, appId,
                new BeiZiCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        return ReaperCustomController.isCanUsePhoneState();
                    }

                    public String getDevOaid() {
                        return Device.getOaid();
                    }

                    // Answers false on every call, unlike the neighbouring checks, which defer to
                    // ReaperCustomController.
                    public boolean isCanUseOaid() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return ReaperCustomController.isCanUseLocation();
                    }

                    public boolean isCanUseAndroidId() {
                        return ReaperCustomController.isCanUseAndroidId();
                    }

                    public String getAndroidId() {
                        return Device.getAndroidId(appContext);
                    }

                    // MAC address access is gated by the Wi-Fi state permission check, not by a
                    // check of its own.
                    public boolean isCanUseMacAddress() {
                        return ReaperCustomController.isCanUseWifiState();
                    }

                    public String getMacAddress() {
                        return Device.getMacAddress(appContext);
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return ReaperCustomController.isCanUseWifiState();
                    }

                    public boolean isCanUseAppList() {
                        return ReaperCustomController.isCanUseAppList();
                    }
                });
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
    public AdResponse requestAd(int requestId, AdInfoCache adInfo) throws Exception {
        return null;
    }

    @Override
    public void preloadAd(final AdInfoCache adInfo, StringSet uuidSet) throws Exception {
    }

    @Override
    public void loadAd(AdInfoCache adInfo, StringSet uuidSet) throws Exception {
    }

    /**
     * BeiziAdRequester — Beizi 广告请求器的异步实现，处理多种广告类型的请求。
     * <p>
     * 支持的类型：original_adv(原生)、interaction_expres(插屏)、openapp_adv(开屏)
     */
    public class BeiziAdRequester extends RequestSDKWrapper.AsyncAdRequester {

        // 外部 wrapper 实例，供回调类访问
        final BeiziSdkWrapper outer = BeiziSdkWrapper.this;

        // 原生广告
        public NativeUnifiedAd nativeUnifiedAd;

        // 插屏广告
        public InterstitialAd interstitialAd;

        // 开屏广告
        public SplashAd splashAd;

        public BeiziAdRequester(AdRequest adRequest, AdRequestListener resultCallback) {
            super(adRequest, resultCallback);
        }

        @Override
        public void doRequest(final Activity activity) {
            final AdRequestPolicy policy = adRequest.getAdRequestPolicy();
            // The AdLoadCallback collects the result. The splash listener later fills it with
            // setAdInfo and setLoaded and passes callback.build() to resultCallback.
            final AdLoadCallback callback = adRequest.toBuilder();
            final String adsAdvType = adRequest.getAdsAdvType();

            ReaperLog.debugWithTag(logTag, "The AdRequestPolicy type is " + policy.getTypeName()
                    + ", adsAdvType = " + adsAdvType);
            // Type 6 is the wrapper policy (it is cast to SupperPolicy below), so its full
            // contents are logged to show which nested policies it carries.
            if (policy.getType() == 6) {
                ReaperLog.debugWithTag(logTag, "SupperPolicy: " + policy.toString());
            }

            // adsAdvType chooses the ad kind. Inside each case the policy type must either be the
            // direct type for that kind or 6. Any other type ends in onPolicyTypeUnsupported, and
            // an unknown adsAdvType ends in onNotSupportAdType.
            switch (adsAdvType) {
                case "original_adv": {
                    // 原生自渲染
                    if (policy.getType() == 3) {
                        // 在主线程中请求广告
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                // Runs later on the main thread through MainThreadPoster. The cast
                                // is safe here because the branch was entered only when the policy
                                // type was 3. activity, policy and callback are final so the
                                // anonymous task can capture them.
                                requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                        (NativePolicy) policy, callback);
                            }
                        });
                    } else if (policy.getType() == 6) {
                        // 超策：从中取出对应的直投策略
                        SupperPolicy supperPolicy = (SupperPolicy) policy;
                        // Asks the wrapper policy for its nested policy with the same type number
                        // the direct branch accepts (3 for native). A missing or differently typed
                        // result fails the instanceof check below.
                        AdRequestPolicy requestPolicy = supperPolicy.getRequestPolicy(3);
                        if (requestPolicy instanceof NativePolicy){
                            // 重置当前配置策略
                            final NativePolicy finalPolicy = (NativePolicy)requestPolicy;
                            // The nested policy replaces the wrapper on adRequest, so later reads
                            // of the request's policy see the concrete NativePolicy rather than
                            // the SupperPolicy.
                            adRequest.setAdRequestPolicy(finalPolicy);
                            // 在主线程中请求广告
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestNativeAd(activity, adRequest.getAdLocalPositionId(),
                                            finalPolicy, callback);
                                }
                            });
                        } else {
                            // The label passed here names which nested policy was missing, so the
                            // failure can be told apart from the interstitial and splash cases.
                            onDirectAppMissing(activity, "POLICY_NATIVE");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                case "interaction_expres": {
                    // 插屏广告
                    if (policy.getType() == 8) {
                        // 在主线程中请求广告
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                requestInteractionAd(activity, adRequest.getAdLocalPositionId(),
                                        (InteractionExpressPolicy) policy, callback);
                            }
                        });
                    } else if (policy.getType() == 6) {
                        // 超策：从中取出对应的直投策略
                        SupperPolicy supperPolicy = (SupperPolicy) policy;
                        // Same unwrapping as the native case, but with type 8 and
                        // InteractionExpressPolicy.
                        AdRequestPolicy requestPolicy = supperPolicy.getRequestPolicy(8);
                        if (requestPolicy instanceof InteractionExpressPolicy){
                            // 重置当前配置策略
                            final InteractionExpressPolicy finalPolicy = (InteractionExpressPolicy)requestPolicy;
                            adRequest.setAdRequestPolicy(finalPolicy);
                            // 在主线程中请求广告
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestInteractionAd(activity, adRequest.getAdLocalPositionId(),
                                            finalPolicy, callback);
                                }
                            });
                        } else {
                            onDirectAppMissing(activity, "POLICY_NAME_INTERACTION_EXPRESS");
                        }
                    } else {
                        onPolicyTypeUnsupported(activity, policy);
                    }
                    break;
                }
                case "openapp_adv": {
                    // 开屏广告
                    if (activity == null) {
                        // Only the splash path checks for a missing Activity. It gives up before
                        // posting anything, whereas native and interstitial requests go ahead with
                        // whatever activity they were given.
                        onActivityReleased(null);
                        return;
                    }
                    if (policy.getType() == 2) {
                        // 在主线程中请求广告
                        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                            @Override
                            public void run() {
                                requestSplashAd(activity, adRequest.getAdLocalPositionId(),
                                        (SplashPolicy) policy, callback);
                            }
                        });
                    } else if (policy.getType() == 6) {
                        // 超策：从中取出对应的直投策略
                        SupperPolicy supperPolicy = (SupperPolicy) policy;
                        // Same unwrapping as the native case, but with type 2 and SplashPolicy.
                        AdRequestPolicy requestPolicy = supperPolicy.getRequestPolicy(2);
                        if (requestPolicy instanceof SplashPolicy){
                            // 重置当前配置策略
                            final SplashPolicy finalPolicy = (SplashPolicy)requestPolicy;
                            adRequest.setAdRequestPolicy(finalPolicy);
                            // 在主线程中请求广告
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    requestSplashAd(activity, adRequest.getAdLocalPositionId(),
                                            finalPolicy, callback);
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
                default:
                    // Any adsAdvType other than the three cases above ends the request here,
                    // without touching the policy.
                    onNotSupportAdType(activity);
            }
        }

        /**
         * 插屏广告
         *
         * @param posId 插屏广告位id
         */
        private void requestInteractionAd(Activity activity, String posId,
                InteractionExpressPolicy policy, AdLoadCallback callback) {
            try {
                // Catches Throwable rather than Exception, so even an Error raised inside the SDK
                // constructor or load becomes a normal request failure instead of crashing the
                // main-thread task.
                requestInteractionExpressAd(activity, posId, policy, callback);
            } catch (Throwable e) {
                e.printStackTrace();
                // Every synchronous failure in the native, interstitial and splash paths reports
                // this same pair of codes, with the exception message as detail. Only asynchronous
                // SDK failures carry SDK error codes.
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION",
                        "WH_0",
                        ErrorUtil.getErrorMessage(e));
            }
        }

        /**
         * 插屏广告
         *
         * @param activity context
         * @param posId    广告位id
         */
        private void requestInteractionExpressAd(Activity activity, String posId,
                InteractionExpressPolicy policy, AdLoadCallback callback) {
            if (isTestMode) {
                // Only the local posId changes. adRequest keeps its configured placement id.
                posId = "YOUR_TEST_INTERSTITIAL_POS_ID";
            }

            ReaperLog.debugWithTag(logTag, "requestInteractionExpressAd. posId:" + posId);

            InteractionExpressAdListener listener = policy.getListener();
            AdInfoCache adInfoCache = adRequest.buildAdRequest();

            // A fresh AdInfoCache is built for each request and handed to the SDK listener, which
            // reports back through it. The field is overwritten on every call, so it always holds
            // the latest interstitial.
            interstitialAd = new InterstitialAd(activity, posId,
                    new BeiziInterstitialAdListener(this, activity,
                            adInfoCache, listener, callback),
                    adRequest.getAdTimeoutMillis(),
                    0);
            interstitialAd.setAdVersion(1);
            interstitialAd.loadAd();
        }

        /**
         * 开屏广告
         *  @param activity context
         * @param posId AdId
         */
        private void requestSplashAd(Activity activity, String posId, SplashPolicy policy,
                AdLoadCallback callback) {
            try {
                loadSplashAd(activity, posId, policy, callback);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION",
                        "WH_0",
                        ErrorUtil.getErrorMessage(throwable));
            }
        }

        /**
         * 原生广告
         *  @param activity context
         * @param posId AdId
         */
        private void requestNativeAd(Activity activity, String posId, NativePolicy policy,
                                     AdLoadCallback callback) {
            try {
                // The test id is applied inside the try, so a failure here is still reported
                // through the catch below.
                if (isTestMode) {
                    posId = "YOUR_TEST_NATIVE_POS_ID";
                }
                ReaperLog.debugWithTag(logTag, "requestNativeAd. posId:" + posId);

                NativeAdListener listener = policy.getListener();
                AdInfoCache adInfoCache = adRequest.buildAdRequest();
                // The listener gets this requester, the policy and its NativeAdListener, and calls
                // parseNativeAd on results. The timeout comes from the request.
                nativeUnifiedAd = new NativeUnifiedAd(activity, posId,
                        new NativeUnifiedListener(this, activity, adInfoCache, callback, policy, listener),
                        adRequest.getAdTimeoutMillis(),
                        3);
                nativeUnifiedAd.setHideAdLogo(true);
                nativeUnifiedAd.loadAd();
            } catch (Throwable e) {
                e.printStackTrace();
                onAdRequestFailedCallback(activity, "REQUEST_IO_EXCEPTION",
                        "WH_0",
                        ErrorUtil.getErrorMessage(e));
            }
        }

        /**
         * Copies the title, description, button text, icon, images and size from an SDK native
         * response into adInfo, and, when the response has download-app info, copies the app
         * details into infoBuilder. Image sizes are set in two steps: the requested ad size is
         * written synchronously at the end, and then each Glide callback overwrites it with the
         * real bitmap size when that size is positive.
         */
        void parseNativeAd(NativeUnifiedAdResponse nativeResponse, AdInfoCache adInfo,
                                   AppMiitCallback infoBuilder) {
            String title = nativeResponse.getTitle();
            String desc = nativeResponse.getDescription();
            String buttonText = nativeResponse.getActionText();
            String appIconUrl = nativeResponse.getIconUrl();
            String mainImageUrl = nativeResponse.getImageUrl();
            List<String> imageUrlList = nativeResponse.getImgList();
            int materialType = nativeResponse.getMaterialType();//图片样式类型
            View mediaView = nativeResponse.getVideoView();
            Boolean isVideo = nativeResponse.isVideo();
            int imageWidth = adRequest.getAdWidth();
            int imageHeight = adRequest.getAdHeight();
            ReaperLog.debugWithTag(logTag, "parseNativeAd title: " + title + ", desc: " + desc
                    + ", buttonText: " + buttonText + ", materialType: " + materialType
                    + ", mainImageUrl: " + mainImageUrl
                    + ", imageWidth: " + imageWidth + ", imageHeight: " + imageHeight
                    + ", imageUrlList: " + imageUrlList + ", mediaView: " + mediaView
                    + ", iconUrl: " + appIconUrl + ", isVideo: " + isVideo);
            adInfo.setTitle(title);
            adInfo.setDesc(desc);
            adInfo.setBtnText(buttonText);
            // Content type 4 is set when the material type is 2 or the response is a video, and 3
            // otherwise. The multi-image branch below may later change it to 5.
            if (nativeResponse.getMaterialType() == 2
                    || isVideo) {
                adInfo.setContentType(4);
            } else {
                adInfo.setContentType(3);
            }
            // A null icon URL leaves any existing icon on adInfo untouched.
            if (appIconUrl != null) {
                adInfo.setAppIconUrl(appIconUrl);
            }
            adInfo.setAdSourceBitmap(BeiziSdkWrapper.this.adSourceBitmap);
            if (imageUrlList != null && !imageUrlList.isEmpty()) {
                int imageUrlListSize = imageUrlList.size();
                ReaperLog.debugWithTag(logTag, "parseNativeAd imageUrlListSize: " + imageUrlListSize);
                // A single entry is used as is, without the empty-string check that the
                // multi-image branch applies.
                if (imageUrlListSize == 1) {
                    String imageUrl = imageUrlList.get(0);
                    adInfo.setImgUrl(imageUrl);
                    // 加载图片获取宽高
                    Glide.with(appContext).asBitmap().load(imageUrl).into(
                            new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                // Integer.MIN_VALUE for both dimensions is Glide's original-size
                                // marker, so the bitmap keeps its natural width and height, and
                                // that size is what gets measured.
                                @Override
                                public void onResourceReady(Bitmap resource,
                                                            Transition<? super Bitmap> transition) {
                                    int imageWidth = resource.getWidth();
                                    int imageHeight = resource.getHeight();
                                    ReaperLog.debugWithTag(logTag,
                                            "onResourceReady imageWidth: " + imageWidth
                                                    + " imageHeight " + imageHeight);
                                    // 设置图片宽高
                                    if (imageWidth > 0 && imageHeight > 0) {
                                        // This runs asynchronously after parseNativeAd has
                                        // returned, so it replaces the requested size that was set
                                        // synchronously. The zero check keeps that requested size
                                        // when decoding yields an empty bitmap.
                                        adInfo.setImgSize(imageWidth, imageHeight);
                                    }
                                }
                            });
                } else {
                    // Empty or null URLs are dropped and each remaining one starts its own Glide
                    // size load. Whichever load finishes last sets the final image size.
                    List<String> filterImageUrlList = new ArrayList<>();
                    for (String imageUrl : imageUrlList) {
                        if (!TextUtils.isEmpty(imageUrl)) {
                            filterImageUrlList.add(imageUrl);
                            // 加载图片获取宽高
                            Glide.with(appContext).asBitmap().load(imageUrl).into(
                                    new SimpleTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                                        @Override
                                        public void onResourceReady(Bitmap resource,
                                                                    Transition<? super Bitmap> transition) {
                                            int imageWidth = resource.getWidth();
                                            int imageHeight = resource.getHeight();
                                            ReaperLog.debugWithTag(logTag,
                                                    "onResourceReady imageWidth: " + imageWidth
                                                            + " imageHeight " + imageHeight);
                                            // 设置图片宽高
                                            if (imageWidth > 0 && imageHeight > 0) {
                                                adInfo.setImgSize(imageWidth, imageHeight);
                                            }
                                        }
                                    });
                        }
                    }
                    // Example: the list ["a", "", "b"] filters to ["a", "b"], size 2, so the
                    // content type becomes 5 and both URLs are stored. The list ["a", ""] filters
                    // to size 1 and takes the else branch.
                    if (filterImageUrlList.size() > 1) {
                        adInfo.setContentType(5);
                        adInfo.setImgUrls(filterImageUrlList);
                    } else {
                        // This takes the first entry of the unfiltered list, not of
                        // filterImageUrlList.
                        adInfo.setImgUrl(imageUrlList.get(0));
                    }
                }
            }
            // 设置图片大小
            adInfo.setImgSize(imageWidth, imageHeight);
            // app相关
            UnifiedAdDownloadAppInfo downloadAppInfo = nativeResponse.getDownloadAppInfo();
            // App details are copied only when the response carries download info. Even then, a
            // null infoBuilder skips the copy after the logging.
            if (downloadAppInfo != null) {
                String developerName = downloadAppInfo.getAppDeveloper();
                String privacyUrl = downloadAppInfo.getAppPrivacy();
                String appName = downloadAppInfo.getAppName();
                String appVersion = downloadAppInfo.getAppVersion();
                String functionDescUrl = downloadAppInfo.getAppIntro();
                String permissionsUrl = downloadAppInfo.getAppPermission();
                ReaperLog.debugWithTag(logTag, "parseNativeAd appName: " + appName
                        + ", appVersion: " + appVersion + ", developerName: " + developerName
                        + ", privacyUrl: " + privacyUrl + ", functionDescUrl: " + functionDescUrl
                        + ", permissionsUrl: " + permissionsUrl);
                if (infoBuilder != null) {
                    infoBuilder.setAppName(appName);
                    // The app description reuses the ad description, since no description is read
                    // from downloadAppInfo.
                    infoBuilder.setDescription(desc);
                    infoBuilder.setVersionName(appVersion);
                    infoBuilder.setIconUrl(appIconUrl);
                    infoBuilder.setPublisher(developerName);
                    infoBuilder.setPrivacyUrl(privacyUrl);
                    infoBuilder.setFunctionDescUrl(functionDescUrl);
                    infoBuilder.setPermissionsUrl(permissionsUrl);
                }
            }
        }

        private void loadSplashAd(Activity activity, String posId, SplashPolicy policy,
                AdLoadCallback callback) {
            // As in the other paths, test mode swaps only the local placement id.
            if (isTestMode) {
                posId = "YOUR_TEST_SPLASH_POS_ID";
            }

            ReaperLog.debugWithTag(logTag, "requestSplashAd codeId : " + posId);

            SplashAdListener listener = policy.getListener();
            ViewGroup adContainer = policy.getAdContainer();
            AdInfoCache adInfoCache = adRequest.buildAdRequest();
            int viewWidth = policy.getViewWidth();
            int viewHeight = policy.getViewHeight();
            // The splash container height stored in ReaperPrefs (0 when absent) acts as a lower
            // bound on the requested height.
            int containerHeight = ReaperPrefs.getInt(appContext,
                    SplashView.KEY_SPLASH_CONTAINER_HEIGHT, 0);
            ReaperLog.debugWithTag(logTag, "requestSplashAd origin viewWidth: " + viewWidth
                    + ",viewHeight:" + viewHeight + ",containerHeight:" + containerHeight);
            // Example: a policy height of 1500 px with a stored height of 1800 px becomes 1800. A
            // policy height of 2000 stays 2000.
            if (viewHeight < containerHeight) {
                viewHeight = containerHeight;
            }
            // Zero means no size was given, so the screen size is used. Height can only still be 0
            // here if the stored container height was also 0.
            if (viewWidth == 0) {
                viewWidth = DensityUtils.getScreenWidth(appContext);
            }
            if (viewHeight == 0) {
                viewHeight = DensityUtils.getScreenHeight(appContext);
            }
            // The SDK load takes the size in dp, so both pixel values are converted with
            // DensityUtils.px2dp before loadAd.
            int widthDp = DensityUtils.px2dp(appContext, viewWidth);
            int heightDp = DensityUtils.px2dp(appContext, viewHeight);
            // The SplashAd is stored on the requester before loadAd is called.
            // BeiziSplashAdListener.onAdLoaded checks this field and returns early when it is
            // null.
            splashAd = new SplashAd(activity, null, posId,
                    new BeiziSplashAdListener(this, adInfoCache, adContainer, callback,
                            activity, listener),
                    adRequest.getAdTimeoutMillis());
            splashAd.loadAd(widthDp, heightDp);
        }

        /**
         * Called from both onAdClosed and onAdFailedToLoad. It posts onSplashAdDismiss to the main
         * thread only when a listener exists, and otherwise just logs the uuid. A null adInfoCache
         * suppresses only the logging.
         */
        void notifySplashDismissedInternal(final SplashAdListener listener,
                                                   final AdInfoCache adInfoCache) {
            if (listener != null) {
                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        listener.onSplashAdDismiss();
                        if (adInfoCache != null) {
                            ReaperLog.debugWithTag(logTag, "reaper_callback onSplashAdDismiss. uuid: "
                                    + adInfoCache.getUuid());
                        }
                    }
                });
            } else {
                if (adInfoCache != null) {
                    ReaperLog.debugWithTag(logTag, "listener is null, not reaper_callback onSplashAdDismiss. uuid: "
                            + adInfoCache.getUuid());
                }
            }
        }

    }
}
