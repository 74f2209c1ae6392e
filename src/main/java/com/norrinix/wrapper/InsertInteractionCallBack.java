/*
 * Connects the loader's interstitial handle to a TTFullScreenVideoAd owned by
 * FullScreenAdLoadListener. A render request sets renderRequested on that listener and fires
 * render success at once if cached is already set. This makes the two flags state shared with the
 * listener's cache callback. Bidding results go to the SDK as a loss call or as setPrice then win.
 * Showing records the app display right away and posts the SDK show to the main thread.
 */
package com.norrinix.wrapper;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norrinix.AdInfoCache;
import com.norrinix.EventTracker;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperAdParams;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

/**
 * The app's handle on one loaded full-screen (new interstitial) ad of FullScreenAdLoadListener:
 * rendering waits for the SDK's cache, showing plays the ad over the given activity.
 */
public class InsertInteractionCallBack extends InteractionExpressAdCallBack {

    public final FullScreenAdLoadListener loadListener;
    public final TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Used for display tracking in showInteractionAd.
     */
    public final AdInfoCache adInfo;

    public InsertInteractionCallBack(FullScreenAdLoadListener loadListener, TTFullScreenVideoAd fullScreenVideoAd,
                                     AdInfoCache adInfo) {
        this.loadListener = loadListener;
        this.fullScreenVideoAd = fullScreenVideoAd;
        this.adInfo = adInfo;
    }

    @Override
    public boolean isAdValidity() {
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        // Only logs. fullScreenVideoAd and the load listener are left untouched.
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress releaseAd");
    }

    /**
     * Render success comes once the SDK has cached the ad: at once when it already has, else from
     * FullScreenAdLoadListener.onFullScreenVideoCached.
     */
    @Override
    public void renderView() {
        // Setting the flag before the cached check records the request for the later cache path
        // when caching has not finished yet.
        loadListener.renderRequested = true;
        if (loadListener.cached) {
            FullScreenAdLoadListener.triggerRenderSuccess(loadListener);
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache winInfo, int winEcpm, int lossReason, String adnId) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendLossNotification. price: " + winEcpm + ", reason: " + lossReason + ", adnId: " + adnId);
        // winInfo is not read and adnId is only logged. lossReason is sent as its decimal string,
        // e.g. 4 becomes "4".
        fullScreenVideoAd.loss((double) winEcpm, String.valueOf(lossReason), null);
    }

    @Override
    public void sendWinNotification(int price, int secondEcpm, String adnId, int adnCode, int secondAug) {
        ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "sendWinNotification. price: " + price + ", secondPrice: " + secondEcpm);
        // setPrice runs before win(), which receives the second-highest eCPM.
        fullScreenVideoAd.setPrice(price);
        fullScreenVideoAd.win(secondEcpm);
    }

    @Override
    public boolean showInteractionAd(final Activity activity) {
        // A destroyed handle returns false with no tracking and no show.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(TTSDKWrapper.getTag(), "requestNewInsertExpress showInteractionAd isDestroyed ignore");
            return false;
        }
        // The display is tracked before the show task is posted, so it is recorded even though the
        // SDK show runs later.
        EventTracker.getInstance().trackAppAdDisplay(loadListener.requester.wrapper.appContext, new ReaperAdParams(adInfo));
        // The SDK show always runs on the main thread. activity is final so the anonymous task can
        // capture it.
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }
        });
        // true means the show was queued, not that the ad was displayed.
        return true;
    }
}
