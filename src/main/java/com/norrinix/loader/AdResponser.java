/*
 * Turns the outcome of an ad request into calls on the caller's listeners. onResponse reports a
 * failure or converts each AdRequestInfo into an AdInfo, filling in a default image for type 3 ads
 * that lack one. The AdInfo objects are then grouped by their own request policy into PolicyAdInfo
 * buckets. For each bucket, one task is posted to the main thread that casts the listener to the
 * interface chosen by the policy type and hands over the callbacks. For type 3 ads without a
 * callback, this class builds one whose view registration wires show detection and click capture
 * back through setCheckingShow and setOnClickListener.
 */
package com.norrinix.loader;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.ActivityUtil;
import com.norrinix.AdEventBus;
import com.norrinix.AdRequest;
import com.norrinix.AdInfoCache;
import com.norrinix.AdRequestInfo;
import com.norrinix.DefaultImageConfig;
import com.norrinix.AdDislikeEvent;
import com.norrinix.ErrorMsgInfo;
import com.norrinix.LogUtil;
import com.norrinix.MainThreadPoster;
import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.Preconditions;
import com.norrinix.common.Device;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.AdListener;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.DrawFeedExpressAdListener;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.norrinix.loader.listener.NativeAdCallBack;
import com.norrinix.loader.listener.NativeAdListener;
import com.norrinix.loader.listener.NativeAdRenderListener;
import com.norrinix.loader.listener.NativeDrawFeedAdListener;
import com.norrinix.loader.listener.NativeExpressAdListener;
import com.norrinix.loader.listener.NormalAdListener;
import com.norrinix.loader.listener.RewardeVideoCallBack;
import com.norrinix.loader.listener.RewardedVideoAdListener;
import com.norrinix.loader.listener.SimpleNativeAdCallBack;
import com.norrinix.loader.listener.SplashAdCallBack;
import com.norrinix.loader.listener.SplashAdListener;
import com.norrinix.loader.policy.AdRequestPolicy;
import com.norrinix.loader.policy.NativePolicy;
import com.norrinix.loader.policy.SplashPolicy;
import com.norrinix.loader.view.EmptyView;
import com.norrinix.loader.view.NativeAdViewHolder;
import com.norrinix.reaper.BumpVersion;
import com.norrinix.view.EasyVideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告请求返回的结果信息处理
 */
public class AdResponser {
    public static final String TAG = "AdResponser";

    /**
     * Handed to every AdInfo created in parse2LoaderAdInfo; it is not read anywhere else in this
     * class.
     */
    public ReaperApi mReaperApi;

    /**
     * Screen-absolute coordinates from getRawX/getRawY of the latest ACTION_DOWN and ACTION_UP.
     * The fields are shared by every view this responder has wired, so each click reports whatever
     * touch reached any of them most recently.
     */
    public int mDownX;
    public int mDownY;
    public int mUpX;
    public int mUpY;

    /**
     * View-relative coordinates from getX/getY for the same touch events as the raw fields above,
     * filled at the same moments.
     */
    public int mDownOffsetX;
    public int mDownOffsetY;
    public int mUpOffsetX;
    public int mUpOffsetY;

    public AdResponser(ReaperApi reaperApi) {
        mReaperApi = reaperApi;
    }

    /**
     * 解析获取的广告信息并回调给相应的listener
     *
     * @param result the ad request
     */
    public void onResponse(final AdRequest result) {
        // A missing policy is treated as a caller error and throws, while a missing listener below
        // only logs and returns, so nothing is ever reported for that request.
        final AdRequestPolicy policy = result.getRequestPolicy();
        if (policy == null) {
            LogUtil.e(TAG, "onResponse. ad request policy is null, must set it before request ad.");
            throw new IllegalArgumentException("ad request policy is null, must set it before request ad.");
        }
        final AdListener listener = policy.getListener();
        if (listener == null) {
            LogUtil.e(TAG, "onResponse. policy ad listener is null");
            return;
        }
        // A list result with no entries is reported as a failure, not as an empty success, so
        // listeners never receive a zero-length load.
        if (result.isListResult()) {
            List<AdRequestInfo> adList = result.getAdList();
            if (adList == null || adList.isEmpty()) {
                LogUtil.e(TAG, "onResponse. listener.onFailed. requestId: " + result.getAdPosId()
                        + " errMsg: " + "Request succeed but contains no ad");
                // The failure callback is posted to the main thread; onResponse itself can run on
                // any thread and returns before the listener is called.
                MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                    @Override
                    public void run() {
                        listener.onFailed(result.getAdPosId(), "Request succeed but contains no ad");
                    }
                });
            } else {
                // Conversion happens before grouping so that each AdInfo already carries its
                // parsed params and any callback when callbackAdLoaded buckets it by policy.
                List<AdInfo> adInfoList = parse2LoaderAdInfo(adList);
                callbackAdLoaded(result, policy, adInfoList);
            }
        } else {
            // The non-list branch passes errMsgInfo.toString() as the message, so that object must
            // be present whenever isListResult() is false.
            final ErrorMsgInfo errMsgInfo = result.getAdError();
            LogUtil.e(TAG, "onResponse. listener.onFailed. requestId: " + result.getAdPosId()
                    + " errMsgInfo: " + errMsgInfo);
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    listener.onFailed(result.getAdPosId(), errMsgInfo.toString());
                }
            });
        }
    }

    /**
     * Groups the ads by policy, then posts one main-thread task per group. Each group reaches its
     * own policy's listener, which may differ from the top-level policy passed in. A group whose
     * policy has no listener is cleared at once and gets no task.
     */
    private void callbackAdLoaded(final AdRequest result, final AdRequestPolicy policy, List<AdInfo> adInfoList) {
        LogUtil.d(TAG, "callbackAdLoaded the AdRequestPolicy is " + policy.getTypeName() + ", " + policy.toString());

        // Both flags default to false and can only turn on through system properties when debug
        // logging is on. When set, every callback handed out below first receives win(100) and/or
        // loss(100).
        final AtomicBoolean isTestCustomBiddingWin = new AtomicBoolean(false);
        final AtomicBoolean isTestCustomBiddingLoss = new AtomicBoolean(false);

        if (LogUtil.debugEnabled) {
            isTestCustomBiddingWin.set(Device.getBooleanSystemProperty("debug.reaper.custom.biddingwin", isTestCustomBiddingWin.get()));
            isTestCustomBiddingLoss.set(Device.getBooleanSystemProperty("debug.reaper.custom.biddingloss", isTestCustomBiddingLoss.get()));
        }

        // The LinkedHashMap keeps insertion order, so the tasks are posted, and therefore run, in
        // the order each policy first appears in adInfoList.
        Map<AdRequestPolicy, PolicyAdInfo> policyAdInfoMap = createPolicyAdInfoMap(policy, adInfoList);
        for (Map.Entry<AdRequestPolicy, PolicyAdInfo> entry : policyAdInfoMap.entrySet()) {
            final AdRequestPolicy entryPolicy = entry.getKey();
            final PolicyAdInfo policyAdInfo = entry.getValue();

            final AdListener adListener = entryPolicy.getListener();
            if (adListener == null) {
                LogUtil.e(TAG, "callbackAdLoaded adListener is null, continue");
                policyAdInfo.clear();
                continue;
            }
            // The anonymous task captures entryPolicy, adListener and policyAdInfo. The listener
            // casts inside rely on getType() matching the listener interface the policy was built
            // with; a mismatch throws ClassCastException on the main thread.
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                @Override
                public void run() {
                    switch (entryPolicy.getType()) {
                        case 1: {
                            NormalAdListener normalListener = (NormalAdListener) adListener;
                            LogUtil.d(TAG, "callbackAdLoaded normalListener.onSuccess requestId: " + result.getAdPosId());
                            normalListener.onSuccess(result.getAdPosId(), policyAdInfo.getAdInfoList());
                        }
                        break;
                        case 2: {
                            // Type 2 handles only the first callback. It needs at least one: an
                            // empty list makes get(0) throw IndexOutOfBoundsException.
                            SplashAdListener splashListener = (SplashAdListener) adListener;

                            List<SplashAdCallBack> splashAdCallBackList = policyAdInfo.getAdCallBackList();

                            LogUtil.d(TAG, "callbackAdLoaded splashAdCallBackList.size: " + splashAdCallBackList.size());

                            SplashAdCallBack splashAdCallBack = splashAdCallBackList.get(0);
                            if (splashListener != null) {
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback onSplashAdPresent."
                                        + " price: " + splashAdCallBack.getPrice()
                                        + ", adInfo: " + splashAdCallBack.getAdInfo());
                                testCustomBiddingResult(splashAdCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);
                                splashListener.onSplashAdPresent(splashAdCallBack);
                            } else {
                                LogUtil.d(TAG, "callbackAdLoaded listener is null, not reaper_callback onSplashAdPresent. uuid: "
                                        + splashAdCallBack.getUUID());
                            }

                            // After the listener hears about the ad, showSplashAd() runs only if
                            // the policy asked for auto-show; otherwise showing is left to the
                            // caller holding the callback.
                            SplashPolicy splashAdPolicy = (SplashPolicy) entryPolicy;
                            if (splashAdPolicy.getAutoShow()) {
                                LogUtil.d(TAG, "callbackAdLoaded splashAdCallBack.showSplashAd()");
                                splashAdCallBack.showSplashAd();
                            } else {
                                LogUtil.d(TAG, "callbackAdLoaded not auto show, not call splashAdCallBack.showSplashAd()");
                            }
                            // Runs before clear() at the end of this task, so mAdInfoList still
                            // holds the group's ads when onSplashSuccess reads the first one.
                            onSplashSuccess(splashAdPolicy, policyAdInfo.mAdInfoList);
                        }
                        break;
                        case 3: {
                            // Only NativeAdCallBack instances go to the listener, but every
                            // callback in the group is logged and bid-tested. setCallbacked is
                            // applied only to those actually passed.
                            NativeAdListener nativeAdListener = (NativeAdListener) adListener;
                            LogUtil.d(TAG, "callbackAdLoaded reaper_callback nativeAdListener.onAdLoadedNative requestId: " + result.getAdPosId());
                            List<AdCallBack> nativeCallBackList = policyAdInfo.getAdCallBackList();
                            List<NativeAdCallBack> callBackList = new ArrayList<>();
                            for (AdCallBack nativeAdCallBack : nativeCallBackList) {
                                if (nativeAdCallBack instanceof NativeAdCallBack) {
                                    callBackList.add((NativeAdCallBack) nativeAdCallBack);
                                }
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback nativeAdListener.onAdLoadedNative."
                                        + " price: " + nativeAdCallBack.getPrice()
                                        + ", adInfo: " + nativeAdCallBack.getAdInfo());
                                testCustomBiddingResult(nativeAdCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);
                            }
                            // Marking the callbacks as delivered comes after the listener returns,
                            // so inside onAdLoadedNative they are not yet marked.
                            nativeAdListener.onAdLoadedNative(callBackList);
                            for (AdCallBack adCallBack : callBackList) {
                                adCallBack.setCallbacked();
                            }
                        }
                        break;
                        case 4: {
                            BannerAdListener bannerAdListener = (BannerAdListener) adListener;
                            LogUtil.d(TAG, "callbackAdLoaded reaper_callback bannerAdListener.onBannerExpressAdLoaded requestId: " + result.getAdPosId());

                            List<AdCallBack> bannerAdCallBackList = policyAdInfo.getAdCallBackList();

                            for (AdCallBack bannerAdCallBack : bannerAdCallBackList) {
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback bannerAdListener.onBannerExpressAdLoaded."
                                        + " price: " + bannerAdCallBack.getPrice()
                                        + ", adInfo: " + bannerAdCallBack.getAdInfo());
                                testCustomBiddingResult(bannerAdCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);
                            }
                            // Callbacks go over as a raw List; the listener's element type is not
                            // checked here, and the same list is marked with setCallbacked
                            // afterwards.
                            bannerAdListener.onBannerExpressAdLoaded((List) bannerAdCallBackList);
                            for (AdCallBack adCallBack : bannerAdCallBackList) {
                                adCallBack.setCallbacked();
                            }
                        }
                        break;
                        case 5: {
                            // Types 5 and 10 deliver only the first callback, cast to
                            // RewardeVideoCallBack, through onRewardVideoAdLoad. Any further
                            // callbacks in the group are ignored. An empty group logs and calls
                            // nothing, so the listener hears neither success nor failure.
                            RewardedVideoAdListener rewardedVideoAdListener = (RewardedVideoAdListener) adListener;

                            List<AdCallBack> callBackList = policyAdInfo.getAdCallBackList();

                            if (callBackList.isEmpty()) {
                                LogUtil.d(TAG, "callbackAdLoaded rewardedVideoAdListener.onRewardVideoAdLoad list is empty requestId: " + result.getAdPosId());
                            } else {
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback rewardedVideoAdListener.onRewardVideoAdLoad requestId: " + result.getAdPosId());
                                RewardeVideoCallBack rewardeVideoCallBack = (RewardeVideoCallBack) callBackList.get(0);
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback rewardedVideoAdListener.onRewardVideoAdLoad."
                                        + " price: " + rewardeVideoCallBack.getPrice()
                                        + ", adInfo: " + rewardeVideoCallBack.getAdInfo());
                                testCustomBiddingResult(rewardeVideoCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);

                                rewardedVideoAdListener.onRewardVideoAdLoad(rewardeVideoCallBack);
                                rewardeVideoCallBack.setCallbacked();
                            }
                        }
                        break;
                        case 10: {
                            // Same handling as type 5, including the single onRewardVideoAdLoad
                            // call; only the log text differs.
                            RewardedVideoAdListener rewardedVideoAdListener = (RewardedVideoAdListener) adListener;

                            List<AdCallBack> callBackList = policyAdInfo.getAdCallBackList();
                            if (callBackList.isEmpty()) {
                                LogUtil.d(TAG, "callbackAdLoaded ReaperFullScreenVideoAdListener.onFullScreenVideoAdLoad list is empty requestId: " + result.getAdPosId());
                            } else {
                                RewardeVideoCallBack fullScreenCallBack = (RewardeVideoCallBack) callBackList.get(0);

                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback ReaperFullScreenVideoAdListener.onFullScreenVideoAdLoad requestId: " + result.getAdPosId());
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback ReaperFullScreenVideoAdListener.onFullScreenVideoAdLoad."
                                        + " price: " + fullScreenCallBack.getPrice()
                                        + ", adInfo: " + fullScreenCallBack.getAdInfo());

                                testCustomBiddingResult(fullScreenCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);

                                rewardedVideoAdListener.onRewardVideoAdLoad(fullScreenCallBack);
                                fullScreenCallBack.setCallbacked();
                            }
                        }
                        break;
                        // Types 7, 8, 9 and 11 share one pattern: log and bid-test each callback,
                        // pass the whole list raw, then mark each one with setCallbacked.
                        case 7: {
                            NativeExpressAdListener nativeExpressAdListener = (NativeExpressAdListener) adListener;
                            LogUtil.d(TAG, "callbackAdLoaded reaper_callback nativeExpressAdListener.onNativeExpressAdLoaded requestId: " + result.getAdPosId());

                            List<AdCallBack> nativeExpressCallBackList = policyAdInfo.getAdCallBackList();
                            for (AdCallBack nativeExpressCallBack : nativeExpressCallBackList) {
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback nativeExpressAdListener.onNativeExpressAdLoaded."
                                        + " price: " + nativeExpressCallBack.getPrice()
                                        + ", adInfo: " + nativeExpressCallBack.getAdInfo());
                                testCustomBiddingResult(nativeExpressCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);
                            }
                            nativeExpressAdListener.onNativeExpressAdLoaded((List) nativeExpressCallBackList);
                            for (AdCallBack adCallBack : nativeExpressCallBackList) {
                                adCallBack.setCallbacked();
                            }
                        }
                        break;
                        case 8: {
                            InteractionExpressAdListener interactionExpressAdListener = (InteractionExpressAdListener) adListener;
                            LogUtil.d(TAG, "callbackAdLoaded reaper_callback interactionExpressAdListener.onInteractionExpressAdLoaded requestId: " + result.getAdPosId());

                            List<AdCallBack> interactionExpressCallBackList = policyAdInfo.getAdCallBackList();
                            for (AdCallBack interactionExpressCallBack : interactionExpressCallBackList) {
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback interactionExpressAdListener.onInteractionExpressAdLoaded."
                                        + " price: " + interactionExpressCallBack.getPrice()
                                        + ", adInfo: " + interactionExpressCallBack.getAdInfo());
                                testCustomBiddingResult(interactionExpressCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);
                            }
                            interactionExpressAdListener.onInteractionExpressAdLoaded((List) interactionExpressCallBackList);
                            for (AdCallBack adCallBack : interactionExpressCallBackList) {
                                adCallBack.setCallbacked();
                            }
                        }
                        break;
                        case 9: {
                            DrawFeedExpressAdListener drawFeedExpressAdListener = (DrawFeedExpressAdListener) adListener;
                            LogUtil.d(TAG, "callbackAdLoaded reaper_callback drawFeedExpressAdListener.onDrawFeedExpressAdLoaded requestId: " + result.getAdPosId());

                            List<AdCallBack> drawFeedExpressCallBackList = policyAdInfo.getAdCallBackList();
                            for (AdCallBack bAdCallBack : drawFeedExpressCallBackList) {
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback drawFeedExpressAdListener.onDrawFeedExpressAdLoaded."
                                        + " price: " + bAdCallBack.getPrice()
                                        + ", adInfo: " + bAdCallBack.getAdInfo());
                                testCustomBiddingResult(bAdCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);
                            }
                            drawFeedExpressAdListener.onDrawFeedExpressAdLoaded((List) drawFeedExpressCallBackList);
                            for (AdCallBack adCallBack : drawFeedExpressCallBackList) {
                                adCallBack.setCallbacked();
                            }
                        }
                        break;
                        case 11: {
                            NativeDrawFeedAdListener drawFeedAdListener = (NativeDrawFeedAdListener) adListener;
                            LogUtil.d(TAG, "callbackAdLoaded reaper_callback NativeDrawFeedAdListener.onDrawFeedExpressAdLoaded requestId: " + result.getAdPosId());

                            List<AdCallBack> drawFeedCallBackList = policyAdInfo.getAdCallBackList();
                            for (AdCallBack adCallBack : drawFeedCallBackList) {
                                LogUtil.d(TAG, "callbackAdLoaded reaper_callback drawFeedAdListener.onDrawFeedExpressAdLoaded."
                                        + " price: " + adCallBack.getPrice()
                                        + ", adInfo: " + adCallBack.getAdInfo());
                                testCustomBiddingResult(adCallBack, isTestCustomBiddingWin, isTestCustomBiddingLoss);
                            }
                            drawFeedAdListener.onDrawFeedExpressAdLoaded((List) drawFeedCallBackList);
                            for (AdCallBack adCallBack : drawFeedCallBackList) {
                                adCallBack.setCallbacked();
                            }
                        }
                        break;
                        // Types without a case, including type 6, which createPolicyAdInfoMap
                        // still groups, deliver nothing and are only cleared below.
                        default:
                            break;
                    }
                    // Clears the bucket after delivery. Listeners keep their data because
                    // getAdCallBackList and getAdInfoList return fresh lists, not the bucket's
                    // own.
                    policyAdInfo.clear();
                }
            });
        }
    }

    /**
     * Debug hook for bidding: with both flags set, a callback gets win(100) and then loss(100), in
     * that order.
     */
    public static void testCustomBiddingResult(AdCallBack adCallBack,
                                               AtomicBoolean isTestCustomBiddingWin,
                                               AtomicBoolean isTestCustomBiddingLoss) {
        if (isTestCustomBiddingWin.get()) {
            adCallBack.win(100);
        }
        if (isTestCustomBiddingLoss.get()) {
            adCallBack.loss(100);
        }
    }

    /**
     * Buckets each ad under the policy that ad itself carries. Two ads with equal policies share
     * one PolicyAdInfo, as decided by AdRequestPolicy's equals/hashCode.
     */
    private void addPolicyAdInfo(List<AdInfo> adInfoList, Map<AdRequestPolicy, PolicyAdInfo> policyAdInfoMap) {
        for (AdInfo adInfo : adInfoList) {
            AdRequestPolicy requestPolicy = adInfo.getAdRequestPolicy();
            // Creating a missing native callback must happen before addAdInfo below, because
            // addAdInfo reads getAdCallBack() once. Without that order, a native ad lacking a
            // callback would add nothing to the callback list.
            if (requestPolicy.getType() == 3) {
                checkNeedCreateCallback(adInfo, (NativePolicy) requestPolicy);
            }
            PolicyAdInfo policyAdInfo = policyAdInfoMap.get(requestPolicy);
            if (policyAdInfo == null) {
                policyAdInfo = new PolicyAdInfo();
                policyAdInfoMap.put(requestPolicy, policyAdInfo);
            }
            policyAdInfo.addAdInfo(adInfo);
        }
    }

    /**
     * Builds a SimpleNativeAdCallBack that drives a parsed AdInfo directly, but only when the
     * native policy has a listener and the ad has no callback yet. An ad that already has one is
     * left untouched.
     */
    private void checkNeedCreateCallback(final AdInfo adInfo, NativePolicy nativePolicy) {
        final NativeAdListener listener = nativePolicy.getListener();
        if (listener != null && adInfo.getAdCallBack() == null) {
            LogUtil.d(TAG, "checkNeedCreateCallback. not has native ad callback, need create it");
            // The info is created once here and returned by every getAppMiitInfo call on this
            // callback.
            final ReaperAppMiitInfo reaperAppMiitInfo = adInfo.createReaperAppMiitInfo();
            AdCallBack adCallBack = new SimpleNativeAdCallBack() {
                public EasyVideoView easyVideoView;

                @Override
                public boolean isNativeAdLoaded() {
                    return true;
                }

                @Override
                public boolean isAdValidity() {
                    // Passes the expire time divided by 60 with integer truncation: 3600 becomes
                    // 60, 3599 becomes 59.
                    return isAdValidity((int) (adInfo.getExpireTime() / 60L));
                }

                @Override
                public ReaperAppMiitInfo getAppMiitInfo() {
                    return reaperAppMiitInfo;
                }

                // Only price and secondPrice reach the AdInfo; the other second-bidder details are
                // dropped.
                @Override
                public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
                    adInfo.sendWinNotification(price, secondPrice);
                }

                // The AdInfoCache argument is not used; the loss is reported from price, reason
                // and adnId alone.
                @Override
                public void sendLossNotification(AdInfoCache adRequestInfo, int price, int lossReason, String adnId) {
                    adInfo.sendLossNotification(price, lossReason, adnId);
                }

                // Returns true only when a view was given and onAdClicked was called with the
                // callback's mCreativeButton; a null view returns false and no click is sent.
                @Override
                public boolean mockClicked(Activity activity, View view, ReaperClickParam reaperClickParam) {
                    LogUtil.d(TAG, "onHasNativePolicy. mockClicked view： " + view + ", mCreativeButton: " + mCreativeButton + ", reaperClickParam: " + reaperClickParam);
                    if (view != null) {
                        adInfo.onAdClicked(activity, view, mCreativeButton, reaperClickParam);
                        return true;
                    } else {
                        LogUtil.e(TAG, "onHasNativePolicy. mockClicked view is null");
                        return false;
                    }
                }

                @Override
                public boolean registerViewForInteraction(final Context context, final ViewGroup container, List<View> clickViews) {
                    LogUtil.d(TAG, "registerViewForInteraction");
                    AdResponser.this.setCheckingShow(context, listener, this, adInfo, container);
                    AdResponser.this.setOnClickListener(clickViews, adInfo, listener, this, false);
                    return true;
                }

                @Override
                public void negativeFeedback() {
                    // The dialog needs an Activity found from the rendered ad view. Without one,
                    // no dialog appears and no dislike is tracked.
                    final Activity activity = ActivityUtil.getActivity(getAdView());
                    if (activity != null) {
                        LogUtil.d(TAG, "checkNeedCreateCallback negativeFeedback showDislikeDialog");
                        NegativeFeedbackDialog dialog = new NegativeFeedbackDialog(activity, NegativeFeedbackDialog.createErrorItems(), new NegativeFeedbackDialog.DislikeClickListener() {
                            @Override
                            public void click(NegativeFeedbackDialog.DislikeItem dislikeItem) {
                                LogUtil.d(TAG, "checkNeedCreateCallback negativeFeedback showDislikeDialog click: " + dislikeItem.getText());
                                // The choice is reported with a new AdRequestInfo built from the
                                // ad's params, together with the picked item's text.
                                AdRequestInfo adRequestInfo = new AdRequestInfo(adInfo.getParams());
                                AdEventBus.getInstance().trackAdDislike(activity, new AdDislikeEvent(adRequestInfo, dislikeItem.getText()));
                            }
                        });
                        dialog.show();
                    } else {
                        LogUtil.d(TAG, "checkNeedCreateCallback negativeFeedback rootActivity is null, can not show dialog");
                    }
                }

                // Searches depth-first and stores a match in easyVideoView. The break stops only
                // the current level's loop, so outer levels keep scanning later siblings. The
                // field also keeps a value found by an earlier call.
                private void findEasyVideoView(ViewGroup viewGroup) {
                    if (viewGroup == null) {
                        return;
                    }
                    for (int index = 0; index < viewGroup.getChildCount(); index++) {
                        View childView = viewGroup.getChildAt(index);
                        if (childView instanceof EasyVideoView) {
                            easyVideoView = (EasyVideoView) childView;
                            break;
                        } else if (childView instanceof ViewGroup) {
                            findEasyVideoView((ViewGroup) childView);
                        }
                    }
                }

                @Override
                public void releaseAd() {
                    // Only a ViewGroup ad view is searched; the video view found, if any, is
                    // reset, and nothing else is released.
                    View adView = getAdView();
                    LogUtil.d(TAG, "releaseAd adView: " + adView);
                    if (adView instanceof ViewGroup) {
                        LogUtil.d(TAG, "releaseAd start findEasyVideoView");
                        findEasyVideoView((ViewGroup) adView);
                        LogUtil.d(TAG, "releaseAd end findEasyVideoView easyVideoView: " + easyVideoView);
                        if (easyVideoView != null) {
                            LogUtil.d(TAG, "releaseAd resetView easyVideoView");
                            easyVideoView.resetView();
                        }
                    } else {
                        LogUtil.d(TAG, "releaseAd adView is not ViewGroup");
                    }
                }

                @Override
                public void resumeVideo() {
                    LogUtil.d(TAG, "resumeVideo nothing");
                }

                // Returns null, with no error, if the callback is destroyed or the ad was already
                // shown, so each callback renders at most until its first show. Null context or
                // binder fails the Preconditions checks before that.
                @Override
                public View renderAdView(Context context, NativeViewBinder nativeViewBinder, NativeAdRenderListener nativeAdRenderListener) {
                    LogUtil.d(TAG, "checkNeedCreateCallback#renderAdView");
                    Preconditions.checkNotNull((Object) context, "context不能为null");
                    Preconditions.checkNotNull(nativeViewBinder, "nativeViewBinder不能为null");
                    if (isDestroyed()) {
                        LogUtil.d(TAG, "checkNeedCreateCallback#renderAdView isDestroyed return null");
                        return null;
                    }
                    if (isAdShown) {
                        LogUtil.d(TAG, "checkNeedCreateCallback#renderAdView isAdShown return null");
                        return null;
                    }
                    // The holder receives the native listener and this callback, so it can report
                    // events for this ad while inflating.
                    NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, nativeViewBinder, listener, this, nativeAdRenderListener);
                    return nativeAdViewHolder.inflateWithCheckAdShow();
                }
            };
            // Links the new callback to the ad in both directions, matching what
            // parse2LoaderAdInfo does for callbacks that came with the params.
            adCallBack.setAdInfo(adInfo);
            adCallBack.registerAdInfo(new AdRequestInfo(adInfo.getParams()));
            adInfo.setAdCallBack(adCallBack);
        }
    }

    /**
     * Every type from 1 to 11 groups the same way, through addPolicyAdInfo. Any other type returns
     * an empty map, so callbackAdLoaded posts nothing and the listener is never called.
     */
    private Map<AdRequestPolicy, PolicyAdInfo> createPolicyAdInfoMap(AdRequestPolicy policy, List<AdInfo> adInfoList) {
        Map<AdRequestPolicy, PolicyAdInfo> policyAdInfoMap = new LinkedHashMap<>();
        switch (policy.getType()) {
            case 1:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 2:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 3:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 4:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 5:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 6:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 7:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 8:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 9:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 10:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            case 11:
                addPolicyAdInfo(adInfoList, policyAdInfoMap);
                break;
            default:
                break;
        }
        return policyAdInfoMap;
    }

    /**
     * Always calls onAdInfo, at least with an empty JSON object. The inner-map fields of the first
     * ad are copied in only when the list is non-empty and the default channel flag equals
     * "inner".
     */
    private void onSplashSuccess(SplashPolicy splashPolicy, List<AdInfo> adInfoList) {
        LogUtil.d(TAG, "onSplashSuccess");
        SplashAdListener splashAdListener = splashPolicy.getListener();
        JSONObject outterData = new JSONObject();
        // Only the first ad's inner map is read; the other ads in the group are ignored.
        if (!adInfoList.isEmpty() && TextUtils.equals("inner", BumpVersion.getDefaultChannelFlag())) {
            Map<String, Object> innerMap = adInfoList.get(0).getJSONObject().getInnerMap();
            if (innerMap != null) {
                for (Map.Entry<String, Object> entry : innerMap.entrySet()) {
                    try {
                        // putOpt skips entries whose key or value is null. A JSONException from
                        // one entry is printed, and the loop carries on with the rest.
                        outterData.putOpt(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        splashAdListener.onAdInfo(outterData);
    }

    /**
     * Keeps input order and size: one AdInfo per AdRequestInfo, with any callback that setParams
     * attached wired to the new AdInfo and registered with its request info.
     */
    private List<AdInfo> parse2LoaderAdInfo(List<AdRequestInfo> adRequestInfoList) {
        List<AdInfo> adInfoList = new ArrayList<>(adRequestInfoList.size());
        for (AdRequestInfo adRequestInfo : adRequestInfoList) {
            // Patched before setParams, so the AdInfo already sees the default image URL and size.
            checkImageUrlAndSetDefaultImage(adRequestInfo);
            AdInfo adInfo = new AdInfo(mReaperApi);
            adInfo.setParams(adRequestInfo);
            AdCallBack adCallBack = adInfo.getAdCallBack();
            if (adCallBack != null) {
                adCallBack.setAdInfo(adInfo);
                adCallBack.registerAdInfo(adRequestInfo);
            }
            adInfoList.add(adInfo);
        }
        return adInfoList;
    }

    /**
     * Applies only to type 3 policies. When the image URL is empty, it substitutes the configured
     * landscape or portrait default image and size. Debug system properties can blank the URL, set
     * a failing URL or zero the size first, to exercise this path.
     */
    public static void checkImageUrlAndSetDefaultImage(AdRequestInfo adRequestInfo) {
        AdRequestPolicy adRequestPolicy = adRequestInfo.getAdRequestPolicy();
        if (adRequestPolicy.getType() == 3) {
            if (LogUtil.debugEnabled) {
                if (Device.getBooleanSystemProperty("debug.reaper.empty.imgurl", false)) {
                    adRequestInfo.setImgUrl("");
                }
                if (Device.getBooleanSystemProperty("debug.reaper.error.imgurl", false)) {
                    adRequestInfo.setImgUrl("http://www.testerr.com./errortest.jpg");
                }
                if (Device.getBooleanSystemProperty("debug.reaper.empty.imgsize", false)) {
                    adRequestInfo.setImgSize(0, 0);
                }
            }
            // An ad that already has a URL keeps it and its size, even if that size is 0x0.
            if (TextUtils.isEmpty(adRequestInfo.getImgUrl())) {
                String adType = adRequestInfo.getAdType();
                int width = adRequestInfo.getImgWidth();
                int height = adRequestInfo.getImgHeight();
                // Without a usable size, the ad type alone chooses the orientation: the seven
                // listed types get the landscape default, and any other type, null included, gets
                // the portrait one.
                if (width == 0 || height == 0) {
                    // banner_express：横版；original_adv：横版；feed_adv：横版；native_banner：横版；native_feed：横版；banner_adv：横版；native_express：横版。
                    if (TextUtils.equals(adType, "banner_adv")
                            || TextUtils.equals(adType, "feed_adv")
                            || TextUtils.equals(adType, "original_adv")
                            || TextUtils.equals(adType, "native_banner")
                            || TextUtils.equals(adType, "native_feed")
                            || TextUtils.equals(adType, "banner_express")
                            || TextUtils.equals(adType, "native_express")) {
                        setNativeHorDefaultImage(adRequestInfo, adType, width, height);
                    } else {
                        setNativeVerDefaultImage(adRequestInfo, adType, width, height);
                    }
                } else if (width > height) {
                    setNativeHorDefaultImage(adRequestInfo, adType, width, height);
                } else {
                    setNativeVerDefaultImage(adRequestInfo, adType, width, height);
                }
            }
        }
    }

    /**
     * Attaches show detection to the ad container. Show and close events update the ad and are
     * forwarded to the native listener on the main thread.
     */
    private void setCheckingShow(final Context context, final NativeAdListener listener, final SimpleNativeAdCallBack nativeAdCallBack, final AdInfoBase adInfo, final ViewGroup container) {
        LogUtil.d(TAG, "setCheckingShow " + adInfo);
        // Also acts as the null check: a null container fails instanceof and nothing is attached.
        if (container instanceof ViewGroup) {
            // An EmptyView already in the container is reused. It keeps the uuid and callback it
            // was given when created, and only its checking flag is turned on again below.
            EmptyView emptyView = EmptyView.findEmptyView(container);
            if (emptyView == null) {
                LogUtil.d(TAG, "setCheckingShow emptyView is null, create it");
                emptyView = new EmptyView(context, container);
                emptyView.setUuid(adInfo.getUuid());
                emptyView.setCallback(new EmptyView.Callback() {
                    @Override
                    public void onAdShow() {
                        LogUtil.d(TAG, "setCheckingShow, onAdShow: " + adInfo);
                        // The display Activity is recorded on the request info before onAdShow, so
                        // the ad's show handling can see where it appeared.
                        AdInfoCache adRequestInfo = nativeAdCallBack.getAd();
                        if (adRequestInfo instanceof AdRequestInfo) {
                            Activity activity = ActivityUtil.getActivity(container);
                            LogUtil.d(TAG, "setCheckingShow, onAdShow, activity: " + activity);
                            ((AdRequestInfo) adRequestInfo).setDisplayActivity(activity);
                        }
                        // Show reporting runs on the EmptyView's calling thread. Only the listener
                        // notification is posted to the main thread.
                        if (adInfo instanceof AdInfo) {
                            ((AdInfo) adInfo).onAdShow(container, null);
                        }
                        if (listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    LogUtil.d(TAG, "setCheckingShow, callback onNativeAdShow: " + adInfo);
                                    listener.onNativeAdShow(nativeAdCallBack);
                                }
                            });
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        LogUtil.d(TAG, "setCheckingShow, onAdClosed: " + adInfo);
                        if (listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    // Ads whose getAdName() equals "meishu" never get
                                    // onNativeAdDismiss; all others do.
                                    if (!TextUtils.equals(adInfo.getAdName(), "meishu")) {
                                        listener.onNativeAdDismiss(nativeAdCallBack);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onAttachedToWindow() {
                        LogUtil.d(TAG, "setCheckingShow, onAttachedToWindow: " + adInfo);
                    }
                });
                // The view is added only when newly created, so one container holds at most one
                // EmptyView from this path.
                container.addView(emptyView);
            } else {
                LogUtil.d(TAG, "setCheckingShow emptyView is not null");
            }
            // Turned on for both new and reused views, so each registration re-arms show checking.
            emptyView.setNeedCheckingShow(true);
        } else {
            LogUtil.d(TAG, "setCheckingShow mView is not ViewGroup, ignore");
        }
    }

    /**
     * 设置横版默认图
     *
     * @param adRequestInfo    返回数据类
     * @param adType           广告类型
     * @param originalImgWidth 原始图片宽
     */
    public static void setNativeHorDefaultImage(AdRequestInfo adRequestInfo, String adType, int originalImgWidth, int originalImgHeight) {
        // The original width and height are only logged: the default image's URL and size replace
        // the ad's values outright.
        int width = DefaultImageConfig.getHorWidth();
        int height = DefaultImageConfig.getHorHeight();
        String url = DefaultImageConfig.getInstance().getHorUrl();
        LogUtil.d(TAG, "setNativeHorDefaultImage adType: " + adType
                + ", originalImgWidth: " + originalImgWidth
                + ", originalImgHeight: " + originalImgHeight
                + ", setHorImageUrl imgWidth: " + width
                + ", imgHeight: " + height
                + ", horUrl: " + url);
        adRequestInfo.setImgUrl(url);
        adRequestInfo.setImgSize(width, height);
    }

    /**
     * 设置竖版默认图
     *
     * @param adRequestInfo    返回数据类
     * @param adType           广告类型
     * @param originalImgWidth 原始图片宽
     */
    public static void setNativeVerDefaultImage(AdRequestInfo adRequestInfo, String adType, int originalImgWidth, int originalImgHeight) {
        // Same as the landscape version, but with the configured portrait URL and size.
        int width = DefaultImageConfig.getVerWidth();
        int height = DefaultImageConfig.getVerHeight();
        String url = DefaultImageConfig.getInstance().getVerUrl();
        LogUtil.d(TAG, "setNativeVerDefaultImage adType: " + adType
                + ", originalImgWidth: " + originalImgWidth
                + ", originalImgHeight: " + originalImgHeight
                + ", setVerImageUrl imgWidth: " + width
                + ", imgHeight: " + height
                + ", verUrl: " + url);
        adRequestInfo.setImgUrl(url);
        adRequestInfo.setImgSize(width, height);
    }

    /**
     * Wires each non-null view with a touch listener that records coordinates and a click listener
     * that reports the click with those coordinates. Null entries are skipped with an error log,
     * and a null list wires nothing.
     */
    private void setOnClickListener(List<View> clickViews, final AdInfoBase adInfo, final NativeAdListener listener, final SimpleNativeAdCallBack nativeAdCallBack, final boolean isComponent) {
        if (clickViews == null) {
            LogUtil.e(TAG, "setOnClickListener error. clickViews is null. isComponent: " + isComponent);
            return;
        }
        for (final View view : clickViews) {
            if (view != null) {
                LogUtil.d(TAG, "setOnClickListener " + adInfo);
                // The touch listener returns false so the view still processes the event and fires
                // onClick after ACTION_UP. By then the down and up fields hold this gesture's
                // values.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            mDownX = (int) event.getRawX();
                            mDownY = (int) event.getRawY();
                            mDownOffsetX = (int) event.getX();
                            mDownOffsetY = (int) event.getY();
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            mUpX = (int) event.getRawX();
                            mUpY = (int) event.getRawY();
                            mUpOffsetX = (int) event.getX();
                            mUpOffsetY = (int) event.getY();
                        }
                        return false;
                    }
                });
                // Each click reports to the AdInfo first, then posts onNativeAdClick. Both run on
                // every click, since nothing here blocks repeats.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adInfo instanceof AdInfo) {
                            ReaperClickParam clickParam = new ReaperClickParam(ReaperCoordinateType.DEFAULT);
                            if (isComponent) {
                                clickParam = new ReaperClickParam(ReaperCoordinateType.BUTTON);
                            }
                            // isComponent picks the BUTTON coordinate type instead of DEFAULT, and
                            // all eight recorded coordinates are copied in. onAdClicked then gets
                            // a null activity and a null creative button, unlike mockClicked.
                            clickParam.setDownX(mDownX)
                                    .setDownY(mDownY)
                                    .setUpX(mUpX)
                                    .setUpY(mUpY)
                                    .setDownOffsetX(mDownOffsetX)
                                    .setDownOffsetY(mDownOffsetY)
                                    .setUpOffsetX(mUpOffsetX)
                                    .setUpOffsetY(mUpOffsetY);
                            ((AdInfo) adInfo).onAdClicked(null, view, null, clickParam);
                        }
                        if (listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    LogUtil.d(TAG, "setOnClickListener. on ad clicked, call onNativeAdClick");
                                    listener.onNativeAdClick(nativeAdCallBack);
                                }
                            });
                        } else {
                            LogUtil.d(TAG, "setOnClickListener. on ad clicked, listener is null");
                        }
                    }
                });
            } else {
                LogUtil.e(TAG, "setOnClickListener error. view is null");
            }
        }
    }

    /**
     * Per-policy bucket that holds the ads and their callbacks until one delivery task has handed
     * them to the listener and cleared them. It is non-static, so each instance belongs to this
     * AdResponser.
     */
    public class PolicyAdInfo {
        public List<AdInfo> mAdInfoList;
        /**
         * Gets only non-null callbacks, so it can be shorter than mAdInfoList when some ads have
         * none.
         */
        public List<AdCallBack> mAdCallBackList;

        public PolicyAdInfo() {
            mAdInfoList = new ArrayList<>();
            mAdCallBackList = new ArrayList<>();
        }

        /**
         * Adopts the given list as its backing store, so later addAdInfo and clear calls modify
         * that same list.
         */
        public PolicyAdInfo(List<AdInfo> adInfoList) {
            mAdInfoList = adInfoList;
            mAdCallBackList = new ArrayList<>();
        }

        private void addAdCallback(AdCallBack adCallBack) {
            if (adCallBack != null) {
                mAdCallBackList.add(adCallBack);
            }
        }

        /**
         * Null ads are ignored. A non-null ad's callback is read once, at this moment, so a
         * callback set on the ad later is not picked up.
         */
        public void addAdInfo(AdInfo adInfo) {
            if (adInfo != null) {
                mAdInfoList.add(adInfo);
                addAdCallback(adInfo.getAdCallBack());
            }
        }

        /**
         * 清空广告信息和回调列表
         */
        public void clear() {
            // Empties only the internal lists; lists already returned by the getters below are
            // separate and unaffected.
            mAdCallBackList.clear();
            mAdInfoList.clear();
        }

        /**
         * Returns a new list with each callback added under an unchecked cast. Because generics
         * are erased, the cast is not checked here; a wrong element type surfaces later, where the
         * caller reads an element.
         */
        public <T> List<T> getAdCallBackList() {
            List<T> resultList = new ArrayList<>();
            for (AdCallBack adCallBack : mAdCallBackList) {
                try {
                    resultList.add((T) adCallBack);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            LogUtil.d(TAG, "getAdCallBackList size: " + resultList.size());
            return resultList;
        }

        /**
         * Returns a copy, so a listener holding the result keeps its ads after clear() empties the
         * bucket.
         */
        public List<AdInfo> getAdInfoList() {
            List<AdInfo> adInfoList = new ArrayList<>();
            adInfoList.addAll(mAdInfoList);
            return adInfoList;
        }
    }
}
