/*
 * Wraps one loaded reward video for the bidding and show flow of SimpleRewardVideoCallBack. Win
 * and loss results go straight to loadCallback.rewardVideoAd. showRewardedVideoAd hands that ad an
 * interaction listener that logs every SDK event, posts the matching call to loadCallback.listener
 * through MainThreadPoster, and reports shows and clicks to EventTracker. All state lives in
 * loadCallback, so its rewardVideoAd must be set before any win, loss or show call. Its
 * requestInfo and adRequester are read on every show and click.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AdShowEvent;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.SimpleRewardVideoCallBack;
import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.miui.zeus.mimo.sdk.base.BaseAd;

/**
 * Handle for one loaded reward video. Shows through loadCallback.rewardVideoAd and relays SDK
 * events to loadCallback.listener on the main thread.
 */
public class MimoRewardVideoCallback extends SimpleRewardVideoCallBack {

    /**
     * The only field. Everything read here (rewardVideoAd, listener, requestInfo,
     * adRequester.wrapper.appContext) is reached through it, so changes made to loadCallback after
     * construction are seen by every later call.
     */
    public final MimoRewardAdLoadCallback loadCallback;

    public MimoRewardVideoCallback(MimoRewardAdLoadCallback loadCB) {
        loadCallback = loadCB;
    }

    /**
     * Returns a constant: server-side verification is always claimed, with no check against the
     * ad.
     */
    @Override
    public boolean isSupportServerSideVerification() {
        return true;
    }

    /**
     * Also constant: the handle reports loaded whenever asked, without asking rewardVideoAd.
     */
    @Override
    public boolean isRewardedVideoAdLoaded() {
        return true;
    }

    @Override
    public boolean isAdValidity() {
        // Delegates to the isAdValidity(int) overload with a fixed 60; changing the window means
        // changing this literal.
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int price, int lossReason, String adnId) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd#sendLossNotification " +
                "price: " + price +
                ", reason: " + lossReason +
                ", adnId: " + adnId);
        // price, lossReason and adnId only reach the log; the SDK is always told
        // TYPE_LOWER_OTHER_BIDDER_PRICE, whatever reason the caller passed.
        loadCallback.rewardVideoAd.loss(BaseAd.LossReason.TYPE_LOWER_OTHER_BIDDER_PRICE);
    }

    @Override
    public void sendWinNotification(int price, int secondPrice, String secondDsp, int secondBidType, int secondContentType) {
        // secondDsp, secondBidType and secondContentType are not used; only price and secondPrice
        // affect what the SDK receives.
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd#sendWinNotification " +
                "price: " + price +
                ", secondPrice: " + secondPrice);
        // The win price is secondPrice when it is positive, otherwise price. For price=800 and secondPrice=600 this is
        // win(600); for secondPrice=0 it is win(800).
        if (secondPrice > 0) {
            loadCallback.rewardVideoAd.win(secondPrice);
        } else {
            loadCallback.rewardVideoAd.win(price);
        }
        // Receives price even when win was called with secondPrice.
        loadCallback.rewardVideoAd.setPrice(price);
    }

    @Override
    public void showRewardedVideoAd(Activity activity) {
        // The uuid logged here is the same one each callback log below prints, so a show can be
        // matched with its events.
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd showRewardedVideoAd. uuid: " + loadCallback.requestInfo.getUuid());
        // A new interaction listener is created for each showAd call. Each event checks listener
        // when it fires, so a listener that is null at that moment gets only a log line.
        this.loadCallback.rewardVideoAd.showAd(activity,
                new RewardVideoAd.RewardVideoInteractionListener() {
                    @Override
                    public void onAdPresent() {
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdPresent");
                        // The null check happens on the thread the SDK calls from, while the
                        // posted task reads loadCallback.listener again when it runs on the main
                        // thread.
                        if (loadCallback.listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    loadCallback.listener.onAdShow();
                                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onAdShow. uuid: " + loadCallback.requestInfo.getUuid());
                                }
                            });
                        } else {
                            // Without a listener the show still counts for tracking below; only
                            // the app callback is skipped.
                            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdShow. uuid: " + loadCallback.requestInfo.getUuid());
                        }
                        // The show event is tracked whether or not a listener exists, with status
                        // 1 and prepare() called before it goes to trackAdDisplay.
                        AdShowEvent event = new AdShowEvent();
                        event.adInfo = loadCallback.requestInfo;
                        event.status = 1;
                        event.prepare();
                        EventTracker.getInstance().trackAdDisplay(loadCallback.adRequester.wrapper.appContext,
                                event);
                    }

                    @Override
                    public void onAdClick() {
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdClick");
                        if (loadCallback.listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    loadCallback.listener.onAdVideoBarClick();
                                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onAdVideoBarClick. uuid: " + loadCallback.requestInfo.getUuid());
                                }
                            });
                        } else {
                            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdVideoBarClick. uuid: " + loadCallback.requestInfo.getUuid());
                        }
                        // Click tracking mirrors the show path with status 1, but no prepare()
                        // call precedes trackAdClick.
                        AdClickEvent event = new AdClickEvent();
                        event.adInfo = loadCallback.requestInfo;
                        event.status = 1;
                        EventTracker.getInstance().trackAdClick(loadCallback.adRequester.wrapper.appContext,
                                event);
                    }

                    @Override
                    public void onAdDismissed() {
                        // Dismissal only relays onAdClose; nothing is tracked for it.
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdDismissed");
                        if (loadCallback.listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    loadCallback.listener.onAdClose();
                                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onAdClose. uuid: " + loadCallback.requestInfo.getUuid());
                                }
                            });
                        } else {
                            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onAdClose. uuid: " + loadCallback.requestInfo.getUuid());
                        }
                    }

                    @Override
                    public void onAdFailed(String message) {
                        // Failures during playback are only logged; the listener receives no call
                        // for them.
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onAdFailed. msg: " + message);
                    }

                    @Override
                    public void onVideoComplete() {
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoComplete");
                        if (loadCallback.listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    loadCallback.listener.onVideoComplete();
                                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onVideoComplete. uuid: " + loadCallback.requestInfo.getUuid());
                                }
                            });
                        } else {
                            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onVideoComplete. uuid: " + loadCallback.requestInfo.getUuid());
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        // Start, pause and skip are log-only; none of them notifies the listener.
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoStart");
                    }

                    @Override
                    public void onVideoPause() {
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoPause");
                    }

                    @Override
                    public void onVideoSkip() {
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onVideoSkip");
                    }

                    @Override
                    public void onReward() {
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onReward");
                        if (loadCallback.listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    // The reward is passed as verified with the fixed values 0 and
                                    // an empty string; nothing from the SDK's reward event reaches
                                    // the listener.
                                    loadCallback.listener.onRewardVerify(true, 0, "");
                                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onRewardVerify. uuid: " + loadCallback.requestInfo.getUuid());
                                }
                            });
                        } else {
                            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onRewardVerify. uuid: " + loadCallback.requestInfo.getUuid());
                        }
                    }

                    @Override
                    public void onPicAdEnd() {
                        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestRewardVideoAd onPicAdEnd");
                        if (loadCallback.listener != null) {
                            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
                                @Override
                                public void run() {
                                    // A picture ad ending is reported as onVideoComplete, so the
                                    // listener cannot tell it apart from a finished video.
                                    loadCallback.listener.onVideoComplete();
                                    ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "reaper_callback onVideoComplete. uuid: " + loadCallback.requestInfo.getUuid());
                                }
                            });
                        } else {
                            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "listener is null, not reaper_callback onVideoComplete. uuid: " + loadCallback.requestInfo.getUuid());
                        }
                    }
                });
        // Runs once per showRewardedVideoAd call, right after showAd returns, without waiting for
        // onAdPresent. The AdShowEvent above is tracked separately, only when the SDK reports the
        // show.
        EventTracker.getInstance().trackAppAdDisplay(loadCallback.adRequester.wrapper.appContext,
                new ReaperAdParams(loadCallback.requestInfo));
    }
}
