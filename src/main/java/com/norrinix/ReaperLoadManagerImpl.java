/*
 * Turns each public load call into an ad request. Each load method checks the ad space and
 * listener, builds the matching request policy from the ad space's sizes and flags, and sets it on
 * the AdRequester that reaperApi returns for the position id. It then starts the request with an
 * activity. Each overload that takes only an ad space and a listener forwards with a null
 * activity. Splash ads instead build a SplashView through AdViewCreator. The application context,
 * reaperApi and the lazily created instance are static fields shared by every caller.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.norrinix.common.Device;
import com.norrinix.loader.AdRequester;
import com.norrinix.loader.ReaperApi;
import com.norrinix.loader.ReaperLoadManager;
import com.norrinix.loader.adspace.ReaperAdSpace;
import com.norrinix.loader.adspace.ReaperBannerPositionAdSpace;
import com.norrinix.loader.adspace.ReaperExpressAdSpace;
import com.norrinix.loader.adspace.ReaperIconExpressAdSpace;
import com.norrinix.loader.adspace.ReaperRewardedVideoAdSpace;
import com.norrinix.loader.adspace.ReaperSplashAdSpace;
import com.norrinix.loader.listener.AppDialogClickListener;
import com.norrinix.loader.listener.BannerPositionAdListener;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.IconExpressAdListener;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SplashViewListener;
import com.norrinix.loader.listener.SplashWithoutShowListener;
import com.norrinix.loader.listener.StreamAdListener;
import com.norrinix.loader.policy.BannerPositionPolicy;
import com.norrinix.loader.policy.IconExpressPolicy;
import com.norrinix.loader.policy.InteractTemplatePolicy;
import com.norrinix.loader.policy.NativeDrawFeedPolicy;
import com.norrinix.loader.policy.NativeExpressPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.ReaperCombineVideoAdPolicy;
import com.norrinix.loader.policy.StreamPolicy;
import com.norrinix.loader.policy.TemplateDrawVideoPolicy;
import com.norrinix.loader.view.AdViewCreator;
import com.norrinix.loader.view.SplashView;

/**
 * 广告聚合平台加载管理器的实现类
 */
public class ReaperLoadManagerImpl implements ReaperLoadManager {
    public final static String TAG = "ReaperLoadManager";
    /**
     * Stores the application context rather than the caller's context, so an activity passed to
     * getInstance is not held by this static field.
     */
    public static Context appContext;
    /**
     * Shared by all instances; each constructor call overwrites it, and every load method reads
     * it.
     */
    public static ReaperApi reaperApi;

    public ReaperLoadManagerImpl(Context context, ReaperApi reaperApi) {
        this.reaperApi = reaperApi;
        appContext = context.getApplicationContext();
    }

    public static ReaperLoadManagerImpl instance;

    /**
     * Lazy creation with a second check inside the lock. Only the first call's context and
     * reaperApi are used; later calls return the existing instance and ignore their arguments.
     */
    public static ReaperLoadManager getInstance(Context context, ReaperApi reaperApi) {
        if (instance == null) {
            synchronized (ReaperLoadManagerImpl.class) {
                if (instance == null) {
                    instance = new ReaperLoadManagerImpl(context, reaperApi);
                }
            }
        }
        return instance;
    }

    /**
     * 为该方法调用的简单测试设计的，用于测试当传入的activity为null时行为
     */
    public Activity getActivity(Activity activity) {
        Activity retActivity = activity;
        // Replaces the activity with null only when debug logging is on and the system property
        // debug.reaper.activity.null is true; otherwise the activity passes through unchanged.
        if (ReaperLog.DEBUG && Device.getBooleanProperty("debug.reaper.activity.null", false)) {
            retActivity = null;
        }
        return retActivity;
    }

    @Override
    public void loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, BannerPositionAdListener bannerAdListener) {
        // This overload and the other overloads without an activity delegate to the activity
        // version with a null activity.
        loadBannerPositionAd(adSpace, null, bannerAdListener);
    }
    @Override
    public void loadDrawVideoAd(ReaperExpressAdSpace adSpace, DrawFeedExpressAdListener drawFeedAdListener) {
        loadDrawVideoAd(adSpace, null, drawFeedAdListener);
    }
    @Override
    public void loadExpressFeedAd(ReaperExpressAdSpace adSpace, NativeExpressAdListener nativeExpressAdListener) {
        loadExpressFeedAd(adSpace, null, nativeExpressAdListener);
    }
    @Override
    public void loadIconExpressAd(ReaperIconExpressAdSpace iconExpressAdSpace, IconExpressAdListener iconExpressAdListener) {
        loadIconExpressAd(iconExpressAdSpace, null, iconExpressAdListener);
    }
    @Override
    public void loadInteractionAd(ReaperAdSpace adSpace, InteractionExpressAdListener interactionExpressAdListener) {
        loadInteractionAd(adSpace, null, interactionExpressAdListener);
    }
    @Override
    public void loadNativeAd(ReaperAdSpace adSpace, NativeAdListener nativeAdListener) {
        loadNativeAd(adSpace, null, nativeAdListener);
    }

    /**
     *
     * @param adSpace 广告位
     * @param activity 容器，注意：只能为activity
     */
    @Override
    public void loadNativeDrawFeedAd(ReaperExpressAdSpace adSpace, Activity activity,
                                     NativeDrawFeedAdListener nativeDrawFeedAdListener) {
        // The native draw feed loader passes the activity straight to requestAd without
        // getActivity, so the debug override to null does not apply here.
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(nativeDrawFeedAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadDrawVideoAd " + adSpace + ", activity: " + activity + ", drawFeedAdListener: " + nativeDrawFeedAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        NativeDrawFeedPolicy.Builder builder = new NativeDrawFeedPolicy.Builder()
                .setListener(nativeDrawFeedAdListener);
        // Only positive sizes reach the builder; zero or negative values leave the builder's own
        // settings untouched.
        if (adSpace.getAdViewHeight() > 0) {
            builder.setViewHeight(adSpace.getAdViewHeight());
        }
        if (adSpace.getAdViewWidth() > 0) {
            builder.setViewWidth(adSpace.getAdViewWidth());
        }
        NativeDrawFeedPolicy policy = builder.build();
        // Every loader sets the policy on the requester before calling requestAd, so the request
        // uses the policy built for this call.
        adRequester.setAdRequestPolicy(policy);
        adRequester.requestAd(activity);
    }
    @Override
    public void loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace, RewardedVideoAdListener rewardedVideoAdListener) {
        loadRewardedVideoAd(adSpace, null, rewardedVideoAdListener);
    }
    /**
     * 闪屏广告
     *
     * @param adSpace      广告位，不可为null
     * @param activity     开屏广告展示的activity，目前必须是activity
     * @param listener     监听器，不可为null
     */
    @Override
    public void loadSplashAd(ReaperSplashAdSpace adSpace, Activity activity, ViewGroup container, SplashViewListener listener) {
        // All four arguments are checked here, whereas the other loaders accept a null activity.
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull((Object) activity, "activity不能为null");
        Preconditions.checkNotNull(container, "container不能为null");
        Preconditions.checkNotNull(listener, "listener不能为null");
        boolean autoShowAd = listener instanceof SplashViewListener;
        ReaperLog.debugWithTag(TAG, "loadSplashAd " + adSpace + ", autoShow: " + autoShowAd
                + ", activity: " + activity + ", container: " + container + ", splashViewListener: " + listener);
        // The splash path gets its builder from AdViewCreator instead of an AdRequester.
        // reaperApi, the position id, the container and the listener are always set. Only positive
        // height, width, skip time and timeout, and a non-zero icon resource, are passed on.
        SplashView.Builder builder = AdViewCreator.getInstance(appContext).createSplashViewBuilder();
        builder.setReaperApi(reaperApi);
        builder.setPosId(adSpace.getPosId());
        builder.setContainer(container);
        if (adSpace.getAdViewHeight() > 0) {
            builder.setAdViewHeight(adSpace.getAdViewHeight());
        }
        if (adSpace.getAdViewWidth() > 0) {
            builder.setAdViewWidth(adSpace.getAdViewWidth());
        }
        if (adSpace.getSkipTime() > 0) {
            builder.setSkipTime(adSpace.getSkipTime());
        }
        if (adSpace.getTimeout() > 0) {
            builder.setTimeout(adSpace.getTimeout());
        }
        builder.setListener(listener);
        if (adSpace.getFloatIconRes() != 0) {
            builder.setFloatIconRes(adSpace.getFloatIconRes());
        }
        SplashView splashView = builder.build(activity);
        // The same activity is used both to build the view and to create it.
        splashView.create(activity);
    }

    @Override
    public void loadSplashAdWithoutShow(ReaperSplashAdSpace adSpace, Activity activity, ViewGroup container, SplashWithoutShowListener listener) {
        ReaperLog.debugWithTag(TAG, "loadSplashAd " + adSpace + ", activity: " + activity + ", container: "
                + container + ", splashWithoutShowListener: " + listener);
        // Delegates to loadSplashAd, so this listener is accepted there as a SplashViewListener
        // and goes through the same null checks and builder.
        loadSplashAd(adSpace, activity, container, listener);
    }
    @Override
    public void loadStreamAd(ReaperAdSpace adSpace, StreamAdListener streamAdListener) {
        loadStreamAd(adSpace, null, streamAdListener);
    }
    @Override
    public void reportPV(String posId) {
        ReaperLog.debugWithTag(TAG, "reportPV posId:" + posId);
        // Forwards the position id to reaperApi without checking it.
        reaperApi.reportPV(posId);
    }
    @Override
    public int showOpenOrInstallAppDialog(AppDialogClickListener clickListener) {
        ReaperLog.debugWithTag(TAG,"showOpenOrInstallAppDialog");
        // The int result comes unchanged from reaperApi.
        return reaperApi.showOpenOrInstallAppDialog(clickListener);
    }

    @Override
    public void loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, Activity activity,
                                     BannerPositionAdListener bannerPositionAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(bannerPositionAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadBannerPositionAd " + adSpace + ", activity: "
                + activity + ", bannerPositionAdListener: " + bannerPositionAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        // The banner builder takes the application context and the ad size held by the ad space.
        // The dislike flag and the listener are always set. The ad flag is disabled only when the
        // ad space asks for it, and width or height are set only when positive.
        BannerPositionPolicy.Builder builder = new BannerPositionPolicy.Builder(appContext,
                adSpace.getAdSize().getAdSize())
                .showDislikeView(adSpace.isShowDislikeView())
                .setListener(bannerPositionAdListener);
        if (adSpace.isDisableAdFlag()) {
            builder.disableAdFlag();
        }
        if (adSpace.getWidth() > 0) {
            builder.setWidth(adSpace.getWidth());
        }
        if (adSpace.getHeight() > 0) {
            builder.setHeight(adSpace.getHeight());
        }
        BannerPositionPolicy policy = builder.build();
        adRequester.setAdRequestPolicy(policy);
        // getActivity lets the debug property replace the activity with null.
        adRequester.requestAd(getActivity(activity));
    }

    @Override
    public void loadDrawVideoAd(ReaperExpressAdSpace adSpace, Activity activity,
                                DrawFeedExpressAdListener drawFeedExpressAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(drawFeedExpressAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadDrawVideoAd " + adSpace + ", activity: "
                + activity + ", drawFeedExpressAdListener: " + drawFeedExpressAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        // This builder takes the application context, unlike the native draw feed builder, which
        // takes none; otherwise the sizes follow the same rule of positive values only.
        TemplateDrawVideoPolicy.Builder builder = new TemplateDrawVideoPolicy.Builder(appContext)
                .setListener(drawFeedExpressAdListener);
        if (adSpace.getAdViewHeight() > 0) {
            builder.setViewHeight(adSpace.getAdViewHeight());
        }
        if (adSpace.getAdViewWidth() > 0) {
            builder.setViewWidth(adSpace.getAdViewWidth());
        }
        TemplateDrawVideoPolicy policy = builder.build();
        adRequester.setAdRequestPolicy(policy);
        adRequester.requestAd(getActivity(activity));
    }

    @Override
    public void loadExpressFeedAd(ReaperExpressAdSpace adSpace, Activity activity,
                                  NativeExpressAdListener nativeExpressAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(nativeExpressAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadExpressFeedAd " + adSpace + ", activity: "
                + activity + ", nativeExpressAdListener: " + nativeExpressAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        // The builder is created without a context; only the listener and positive view sizes are
        // set.
        NativeExpressPolicy.Builder builder = new NativeExpressPolicy.Builder()
                .setListener(nativeExpressAdListener);
        if (adSpace.getAdViewHeight() > 0) {
            builder.setViewHeight(adSpace.getAdViewHeight());
        }
        if (adSpace.getAdViewWidth() > 0) {
            builder.setViewWidth(adSpace.getAdViewWidth());
        }
        NativeExpressPolicy policy = builder.build();
        adRequester.setAdRequestPolicy(policy);
        adRequester.requestAd(getActivity(activity));
    }

    @Override
    public void loadIconExpressAd(ReaperIconExpressAdSpace iconExpressAdSpace, Activity activity,
                                  IconExpressAdListener iconExpressAdListener) {
        Preconditions.checkNotNull(iconExpressAdSpace, "adSpace不能为null");
        Preconditions.checkNotNull(iconExpressAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadIconExpressAd " + iconExpressAdSpace + ", activity: "
                + activity + ", iconExpressAdListener: " + iconExpressAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(iconExpressAdSpace.getPosId());
        // Follows the banner loader: the dislike flag and listener are always set, while the ad
        // flag and sizes are set only when requested or positive.
        IconExpressPolicy.Builder builder = new IconExpressPolicy.Builder(appContext)
                .showDislikeView(iconExpressAdSpace.isShowDislikeView())
                .setListener(iconExpressAdListener);
        if (iconExpressAdSpace.isDisableAdFlag()) {
            builder.disableAdFlag();
        }
        if (iconExpressAdSpace.getWidth() > 0) {
            builder.setWidth(iconExpressAdSpace.getWidth());
        }
        if (iconExpressAdSpace.getHeight() > 0) {
            builder.setHeight(iconExpressAdSpace.getHeight());
        }
        IconExpressPolicy policy = builder.build();
        adRequester.setAdRequestPolicy(policy);
        adRequester.requestAd(getActivity(activity));
    }

    @Override
    public void loadInteractionAd(ReaperAdSpace adSpace, Activity activity,
                                  InteractionExpressAdListener interactionExpressAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(interactionExpressAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadInteractionAd " + adSpace + ", activity: "
                + activity + ", interactionExpressAdListener: " + interactionExpressAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        // Interaction ads take no sizes or flags from the ad space; only the listener is
        // configured.
        InteractTemplatePolicy policy = new InteractTemplatePolicy.Builder(appContext)
                .setListener(interactionExpressAdListener)
                .build();
        adRequester.setAdRequestPolicy(policy);
        adRequester.requestAd(getActivity(activity));
    }

    @Override
    public void loadNativeAd(ReaperAdSpace adSpace, Activity activity, NativeAdListener nativeAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(nativeAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadNativeAd " + adSpace + ", activity: "
                + activity + ", nativeAdListener: " + nativeAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        // Native ads configure only the listener on a builder created without a context.
        NativePolicy policy = new NativePolicy.Builder()
                .setListener(nativeAdListener)
                .build();
        adRequester.setAdRequestPolicy(policy);
        adRequester.requestAd(getActivity(activity));
    }

    @Override
    public void loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace, Activity activity,
                                    RewardedVideoAdListener rewardedVideoAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(rewardedVideoAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadRewardedVideoAd " + adSpace + ", activity: " +
                activity + ", rewardedVideoAdListener: " + rewardedVideoAdListener);
        ReaperLog.debugWithTag(TAG, "loadRewardedVideoAd " + adSpace + ", not use activity, rewardedVideoAdListener: " + rewardedVideoAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        // Server verification options and orientation come from the rewarded ad space and are
        // passed on unchecked.
        ReaperCombineVideoAdPolicy policy = new ReaperCombineVideoAdPolicy.Builder(appContext)
                .setListener(rewardedVideoAdListener)
                .setServerVerificationOptions(adSpace.getServerVerificationOptions())
                .setOrientation(adSpace.getOrientation())
                .build();
        adRequester.setAdRequestPolicy(policy);
        // The activity goes to requestAd directly, without getActivity, so the debug override to
        // null does not apply.
        adRequester.requestAd(activity);
    }

    @Override
    public void loadStreamAd(ReaperAdSpace adSpace, Activity activity, StreamAdListener streamAdListener) {
        Preconditions.checkNotNull(adSpace, "adSpace不能为null");
        Preconditions.checkNotNull(streamAdListener, "listener不能为null");
        ReaperLog.debugWithTag(TAG, "loadStreamAd " + adSpace + ", activity: "
                + activity + ", streamAdListener: " + streamAdListener);
        AdRequester adRequester = reaperApi.getAdRequester(adSpace.getPosId());
        // Stream ads use the application context and set only the listener.
        StreamPolicy policy = new StreamPolicy.Builder(appContext)
                .setListener(streamAdListener)
                .build();
        adRequester.setAdRequestPolicy(policy);
        adRequester.requestAd(getActivity(activity));
    }
}
