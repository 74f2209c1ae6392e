/*
 * Receives the interstitial's load results from the SDK and turns them into request results and
 * render callbacks. Request success and load failure both mark the requester resolved. Each
 * reports on the normal path, or on the expired path once the requester has timed out. Request
 * success also reads the ecpm, stores a positive one as the bidding price, creates the
 * ExpressInteractionAdCallback and adds the info to the load callback. Render success needs two
 * events in either order: onAdLoadSuccess sets adLoaded and renderView sets renderRequested, and
 * whichever comes second calls notifyRenderSuccess.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.norrinix.AdInfoCache;
import com.norrinix.AdLossEvent;
import com.norrinix.AdRequestCallbacks;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfoBase;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.norrinix.loader.listener.InteractionExpressAdListener;
import com.miui.zeus.mimo.sdk.InterstitialAd;

/**
 * 插屏广告请求回调
 */
public class InteractionAdLoadListener implements InterstitialAd.InterstitialAdLoadListener {

    public final InteractionExpressAdListener adListener;

    /**
     * Requester that holds the timeout state and result reporting; its adResolved flag is set on
     * both success and failure.
     */
    public final MIMOSDKWrapper.AdRequester2 adRequester;
    public final InterstitialAd interstitialAd;
    public final AdInfoCache adRequestInfo;

    public final Activity activity;

    //广告加载成功且已调用renderView后，才回调onRenderSuccess
    //可使用triggerRenderSuccess方法触发onRenderSuccess回调
    public boolean adLoaded;
    /**
     * Set by ExpressInteractionAdCallback.renderView.
     */
    public boolean renderRequested;
    //使用callbackSent确保onRenderSuccess只回调一次
    public boolean callbackSent;

    public final AdRequestCallbacks.AdLoadCallback loadCallback;
    /**
     * Null until onAdRequestSuccess creates it; onAdLoadSuccess skips render success while it is
     * null.
     */
    public InteractionExpressAdCallBack callback;

    public InteractionAdLoadListener(final MIMOSDKWrapper.AdRequester2 adRequester2,
                              InteractionExpressAdListener adListener,
                              final InterstitialAd interstitialAd2,
                              AdInfoCache adRequestInfo,
                              AdRequestCallbacks.AdLoadCallback adLoadCallback,
                              final Activity activity2) {
        this.adRequester = adRequester2;
        this.adListener = adListener;
        this.interstitialAd = interstitialAd2;
        this.adRequestInfo = adRequestInfo;
        this.loadCallback = adLoadCallback;
        this.activity = activity2;
        adLoaded = false;
        renderRequested = false;
        callbackSent = false;
    }

    /**
     * Static entry used by ExpressInteractionAdCallback.renderView to reach the private
     * notifyRenderSuccess.
     */
    public static void triggerRenderSuccess(InteractionAdLoadListener interactionAdLoadListener) {
       interactionAdLoadListener.notifyRenderSuccess();
    }

    @Override
    public void onAdLoadFailed(int errorType, String s) {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestInteractionExpressAd onError : " +
                "code : " + errorType + " ,message : " + s);
        adRequester.adResolved = true;
        // A timed-out request goes to the expired failure path; otherwise the on-time failure
        // callback gets the error code as a string plus the message.
        if (adRequester.isTimedOut()) {
            adRequester.onRequestFailedExpired();
        } else {
            adRequester.onAdRequestFailedCallback(activity,
                    "AD_LOAD_FAILED_ON_TIME",
                    String.valueOf(errorType),
                    s);
        }
    }

    @Override
    public void onAdLoadSuccess() {
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestNewInsertExpress " +
                "onFullScreenVideoCached onAdLoadSuccess");
        // adLoaded is set before the null check, so a later renderView still finds the ad loaded
        // and can trigger render success itself.
        adLoaded = true;
        if (null == this.callback) {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestNewInsertExpress " +
                    "interactionExpressAdCallBack is null, ignore onRenderSuccess");
            return;
        }
        // If renderView has not run yet, nothing is posted here and renderView does the notify
        // later.
        if (renderRequested) {
            notifyRenderSuccess();
        }
    }

    @Override
    public void onAdRequestSuccess() {
        adRequester.adResolved = true;

        // The timeout state is read once and reused for both the bidding loss event and the choice
        // of result path.
        boolean isAdExpired = adRequester.isTimedOut();
        if (isAdExpired) {
            adRequester.onAdExpiredSuccess();
        }
        int ecpm = MIMOSDKWrapper.getPrice(adRequester.wrapper,
                this.interstitialAd.getMediaExtraInfo(),
                0);
        ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                "requestInteractionExpressAd onADReceive. ECPM: " +
                        ecpm);
        // Only a positive ecpm is stored; for example, an ecpm of 0 leaves the bidding price unset
        // and tracks no loss event, even for a timed-out response.
        if (ecpm > 0) {
            adRequestInfo.setBiddingPrice(ecpm);
            if (isAdExpired) {
                ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(),
                        "requestInteractionExpressAd onADReceive. sendLossNotification ECPM: " +
                                ecpm);
                // A timed-out response that carries a price is recorded as a bidding loss event
                // with code 101.
                AdLossEvent event = new AdLossEvent(adRequestInfo,
                        101);
                EventTracker.getInstance().trackAdBidding(adRequester.wrapper.appContext, event);
            }
        }

        AdInfoBase adInfoBase = new AdInfoBase();
        adInfoBase.setParams(adRequestInfo);
        // Created on every request success, timed out or not; onAdLoadSuccess depends on this
        // field being set.
        callback = new ExpressInteractionAdCallback(this, adInfoBase);
        callback.registerAdInfo(adRequestInfo);
        loadCallback.addAdInfo(adRequestInfo);
        // Timed-out responses are handed to handleExpiredResult; on-time ones mark the load
        // callback succeeded and deliver its result at once.
        if (isAdExpired) {
            adRequester.handleExpiredResult(loadCallback);
        } else {
            loadCallback.setSucceed(true);
            adRequester.resultCallback.onResult(activity, loadCallback.getResult());
        }
    }

    private void notifyRenderSuccess() {
        // This guard lets the notification happen once even if both renderView and onAdLoadSuccess
        // get here; the flag is set before the listener check, so a null adListener also uses up
        // the single notification.
        if (callbackSent) {
            return;
        }
        callbackSent = true;
        if (adListener != null) {
            MainThreadPoster.postTask(new MimoInsertRenderSuccessCallback(this));
        } else {
            ReaperLog.debugWithTag(MIMOSDKWrapper.getLogTag(), "requestNewInsertExpress listener is null, " +
                    "not reaper_callback onRenderSuccess.");
        }
    }
}
