/*
 * Acts as the load manager before the SDK is initialized: no ad is requested. Each load call logs
 * an error under TAG that names the call, the init hint and, when an ad space is given, its
 * position id, and then reports failure. Splash loads go through loadSplashAd, which calls
 * onSplashAdFailed. All other loads go through reportLoadFailed, which calls onFailed with a new
 * trace id. ignoreNoviceProtection and reportPV only log, and showOpenOrInstallAppDialog returns
 * 0. getInstance creates one shared instance lazily.
 */
package com.norrinix;

import android.app.Activity;
import android.view.ViewGroup;

import com.norrinix.loader.ReaperInnerLoadManager;
import com.norrinix.loader.adspace.ReaperAdSpace;
import com.norrinix.loader.adspace.ReaperBannerPositionAdSpace;
import com.norrinix.loader.adspace.ReaperExpressAdSpace;
import com.norrinix.loader.adspace.ReaperIconExpressAdSpace;
import com.norrinix.loader.adspace.ReaperRewardedVideoAdSpace;
import com.norrinix.loader.adspace.ReaperSplashAdSpace;
import com.norrinix.loader.listener.AdListener;
import com.norrinix.loader.listener.AppDialogClickListener;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.BannerPositionAdListener;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.ExtendDesktopInsertAdListener;
import com.norrinix.loader.listener.IconExpressAdListener;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.NormalAdListener;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SplashViewListener;
import com.norrinix.loader.listener.SplashWithoutShowListener;
import com.norrinix.loader.listener.StreamAdListener;
import com.norrinix.loader.policy.SupperPolicy;

/**
 * 默认的加载类，未初始化时将不进行广告的请求，直接采用相关的失败回调
 *
 */
public class DefaultLoadManager implements ReaperInnerLoadManager {

    /**
     * Tag used for every error log written by this class.
     */
    public static final String TAG = "ReaperDefaultLoadManager";

    /**
     * Added to each log line, and passed to listeners as the failure reason.
     */
    public static final String INIT_HINT = "please exec ReaperAdSDK.init before load ad";

    /**
     * Shared instance, created on the first call to getInstance.
     */
    public static DefaultLoadManager instance;

    /**
     * Double-checked creation. The outer null test skips the lock once the instance exists. The
     * inner test, run under the class lock, stops two threads that call it first at the same
     * moment from both creating an instance.
     */
    public static ReaperInnerLoadManager getInstance() {
        if (instance == null) {
            synchronized (DefaultLoadManager.class) {
                if (instance == null) {
                    instance = new DefaultLoadManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadSplashAd(ReaperSplashAdSpace adSpace, Activity activity, ViewGroup container, SplashViewListener splashViewListener) {
        // With position id 1001, the logged text is "loadSplashAd, " followed by INIT_HINT and
        // then ", posId: 1001". With a null adSpace, the posId part is left out.
        StringBuffer sb = new StringBuffer("loadSplashAd, ").append(INIT_HINT);
        if (adSpace != null) {
            sb.append(", posId: ").append(adSpace.getPosId());
        }
        ReaperLog.errorWithTag(TAG, sb.toString());
        // The listener must not be null. This splash callback receives only the hint, with no
        // trace id.
        splashViewListener.onSplashAdFailed(INIT_HINT);
    }

    @Override
    public void loadSplashAdWithoutShow(ReaperSplashAdSpace adSpace, Activity activity, ViewGroup container, SplashWithoutShowListener nativeSplashListener) {
        // The without-show listener is passed as the splash listener, so failure is logged and
        // reported exactly as in loadSplashAd.
        loadSplashAd(adSpace, activity, container, nativeSplashListener);
    }

    @Override
    public void loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, Activity activity, BannerPositionAdListener bannerPositionAdListener) {
        // Each overload passes its own signature text, so the log shows which entry point was
        // called while the SDK was not initialized.
        reportLoadFailed("loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, Activity activity, BannerPositionAdListener bannerPositionAdListener)", adSpace, bannerPositionAdListener);
    }

    @Override
    public void loadBannerAd(ReaperExpressAdSpace adSpace, Activity activity, BannerAdListener bannerAdListener) {
        reportLoadFailed("loadBannerAd(ReaperExpressAdSpace adSpace, Activity activity, BannerAdListener bannerAdListener)", adSpace, bannerAdListener);
    }

    @Override
    public void loadNativeAd(ReaperAdSpace adSpace, Activity activity, NativeAdListener nativeAdListener) {
        reportLoadFailed("loadNativeAd(ReaperAdSpace adSpace, Activity activity, NativeAdListener nativeAdListener)", adSpace, nativeAdListener);
    }

    @Override
    public void loadExpressFeedAd(ReaperExpressAdSpace adSpace, Activity activity, NativeExpressAdListener nativeExpressAdListener) {
        reportLoadFailed(" loadExpressFeedAd(ReaperExpressAdSpace adSpace, Activity activity, NativeExpressAdListener nativeExpressAdListener)", adSpace, nativeExpressAdListener);
    }

    @Override
    public void loadNativeDrawFeedAd(ReaperExpressAdSpace adSpace, Activity activity, NativeDrawFeedAdListener nativeDrawFeedAdListener) {
        reportLoadFailed("loadNativeDrawFeedAd(ReaperExpressAdSpace adSpace, Activity activity, NativeDrawFeedAdListener drawFeedAdListener)", adSpace, nativeDrawFeedAdListener);
    }

    @Override
    public void loadDrawVideoAd(ReaperExpressAdSpace adSpace, Activity activity, DrawFeedExpressAdListener fullScreenDrawVideoAdListener) {
        reportLoadFailed("loadDrawVideoAd(ReaperExpressAdSpace adSpace, Activity activity, DrawFeedExpressAdListener drawFeedExpressAdListener)", adSpace, fullScreenDrawVideoAdListener);
    }

    @Override
    public void loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace, Activity activity, RewardedVideoAdListener rewardedVideoAdListener) {
        reportLoadFailed("loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace, Activity activity, RewardedVideoAdListener rewardedVideoAdListener)", adSpace, rewardedVideoAdListener);
    }

    @Override
    public void loadInteractionAd(ReaperAdSpace adSpace, Activity activity, InteractionExpressAdListener interactionExpressAdListener) {
        reportLoadFailed("loadInteractionAd(ReaperAdSpace adSpace, Activity activity, InteractionExpressAdListener interactionExpressAdListener)", adSpace, interactionExpressAdListener);
    }

    @Override
    public void loadMaterialAd(ReaperAdSpace adSpace, NormalAdListener nativeAdListener) {
        reportLoadFailed("loadMaterialAd(ReaperAdSpace adSpace, NormalAdListener normalAdListener)", adSpace, nativeAdListener);
    }

    @Override
    public void loadIconExpressAd(ReaperIconExpressAdSpace adSpace, Activity activity, IconExpressAdListener iconExpressAdListener) {
        reportLoadFailed("loadIconExpressAd(ReaperIconExpressAdSpace adSpace, Activity activity, IconExpressAdListener iconExpressAdListener)", adSpace, iconExpressAdListener);
    }

    @Override
    public void loadExtendInsertAd(ExtendDesktopInsertAdListener extendDesktopInsertAdListener) {
        // This call has no ad space, so null is passed and the log line has no posId.
        reportLoadFailed("loadExtendInsertAd(ExtendDesktopInsertAdListener extendDesktopInsertAdListener)", null, extendDesktopInsertAdListener);
    }

    @Override
    public void loadMultiTypeAd(ReaperAdSpace adSpace, Activity activity, SupperPolicy supperPolicy) {
        // supperPolicy must not be null. The failure goes to the listener it holds, and
        // reportLoadFailed skips the callback if that listener is null.
        reportLoadFailed("loadMultiTypeAd(ReaperAdSpace adSpace, Activity activity, SupperPolicy supperPolicy)", adSpace, supperPolicy.getListener());
    }

    @Override
    public void loadStreamAd(ReaperAdSpace adSpace, Activity activity, StreamAdListener streamAdListener) {
        reportLoadFailed("loadStreamAd(ReaperAdSpace adSpace, Activity activity, StreamAdListener streamAdListener)", adSpace, streamAdListener);
    }

    /**
     * The overloads without an Activity behave the same as the ones above. Only the logged
     * description differs.
     */
    @Override
    public void loadBannerAd(ReaperExpressAdSpace adSpace, BannerAdListener bannerAdListener) {
        reportLoadFailed("loadBannerAd(ReaperExpressAdSpace adSpace, BannerAdListener bannerAdListener)", adSpace, bannerAdListener);
    }

    @Override
    public void loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, BannerPositionAdListener bannerPositionAdListener) {
        reportLoadFailed("loadBannerPositionAd(ReaperBannerPositionAdSpace adSpace, BannerPositionAdListener bannerPositionAdListener)", adSpace, bannerPositionAdListener);
    }

    @Override
    public void loadNativeAd(ReaperAdSpace adSpace, NativeAdListener nativeAdListener) {
        reportLoadFailed("loadNativeAd(ReaperAdSpace adSpace, NativeAdListener nativeAdListener)", adSpace, nativeAdListener);
    }

    @Override
    public void loadExpressFeedAd(ReaperExpressAdSpace adSpace, NativeExpressAdListener nativeExpressAdListener) {
        reportLoadFailed("loadExpressFeedAd(ReaperExpressAdSpace adSpace, NativeExpressAdListener nativeExpressAdListener)", adSpace, nativeExpressAdListener);
    }

    @Override
    public void loadDrawVideoAd(ReaperExpressAdSpace adSpace, DrawFeedExpressAdListener drawFeedExpressAdListener) {
        reportLoadFailed("loadDrawVideoAd(ReaperExpressAdSpace adSpace, DrawFeedExpressAdListener drawFeedExpressAdListener)", adSpace, drawFeedExpressAdListener);
    }

    @Override
    public void loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace, RewardedVideoAdListener rewardedVideoAdListener) {
        reportLoadFailed("loadRewardedVideoAd(ReaperRewardedVideoAdSpace adSpace, RewardedVideoAdListener rewardedVideoAdListener)", adSpace, rewardedVideoAdListener);
    }

    @Override
    public void loadInteractionAd(ReaperAdSpace adSpace, InteractionExpressAdListener interactionExpressAdListener) {
        reportLoadFailed("loadInteractionAd(ReaperAdSpace adSpace, InteractionExpressAdListener interactionExpressAdListener)", adSpace, interactionExpressAdListener);
    }

    @Override
    public void loadIconExpressAd(ReaperIconExpressAdSpace adSpace, IconExpressAdListener iconExpressAdListener) {
        reportLoadFailed("loadIconExpressAd(ReaperIconExpressAdSpace adSpace, IconExpressAdListener iconExpressAdListener)", adSpace, iconExpressAdListener);
    }

    @Override
    public void loadMultiTypeAd(ReaperAdSpace adSpace, SupperPolicy supperPolicy) {
        reportLoadFailed("loadMultiTypeAd(ReaperAdSpace adSpace, SupperPolicy supperPolicy)", adSpace, supperPolicy.getListener());
    }

    @Override
    public void loadStreamAd(ReaperAdSpace adSpace, StreamAdListener streamAdListener) {
        reportLoadFailed("loadStreamAd(ReaperAdSpace adSpace, StreamAdListener streamAdListener)", adSpace, streamAdListener);
    }

    @Override
    public int showOpenOrInstallAppDialog(AppDialogClickListener listener) {
        // Returns 0 without showing a dialog and without calling the listener.
        return 0;
    }

    @Override
    public void ignoreNoviceProtection(boolean ignore) {
        // Only logs the flag. Nothing is stored.
        ReaperLog.errorWithTag(TAG, "ignoreNoviceProtection, please exec ReaperAdSDK.init before load ad. ignore: " + ignore);
    }

    @Override
    public void reportPV(String posId) {
        // Only logs the position id. No page view is recorded.
        ReaperLog.errorWithTag(TAG, "reportPV, please exec ReaperAdSDK.init before load ad, posId: " + posId);
    }

    /**
     * Shared failure path for every load except splash. It builds the log line, logs it under TAG,
     * and then notifies the listener if there is one.
     */
    private void reportLoadFailed(String methodDesc, ReaperAdSpace adSpace, AdListener adListener) {
        // methodDesc is followed directly by INIT_HINT. For example, "loadStreamAd(...)" is
        // followed by the hint text and then ", posId: 7".
        StringBuffer sb = new StringBuffer(methodDesc).append(INIT_HINT);
        if (adSpace != null) {
            sb.append(", posId: ").append(adSpace.getPosId());
        }
        ReaperLog.errorWithTag(TAG, sb.toString());
        // A null listener is allowed. In that case the failure is only logged.
        if (adListener != null) {
            // A new trace id is generated for each failed call, so separate failures can be told
            // apart.
            adListener.onFailed(TraceIdGenerator.generateId(), INIT_HINT);
        }
    }
}
