/*
 * Adapts a loaded interstitial ad to the loader's express-ad callback. Bid notices, showing,
 * render reporting and release all act on the InterstitialAd held by the requester, reached
 * through outer.outer. InteractionAdLoadListener.onAdLoaded creates it and keeps it in
 * expressAdCallBack for the reporter tasks.
 */
package com.norrinix;

import android.app.Activity;

import com.norrinix.loader.listener.InteractionExpressAdCallBack;
import com.octopus.ad.InterstitialAd;

public class InteractionAdCallback extends InteractionExpressAdCallBack {
    public final InteractionAdLoadListener outer;

    public InteractionAdCallback(InteractionAdLoadListener interactionAdLoadListener) {
        outer = interactionAdLoadListener;
    }

    @Override
    public boolean isAdValidity() {
        // Passes 60 to the base class validity check.
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winEcpm, int lossReason,
                                     String winAdn) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd#sendLossNotification. price: "
                + winEcpm + ", reason: " + lossReason + ", adnId: " + winAdn);
        // The loss notice sends this ad's effective price from adInfo, not winEcpm, which only
        // reaches the log. The reason code is mapped for this SDK's name and turned into a string
        // by concatenation with an empty string.
        outer.outer.interstitialAd.sendLossNotice(adInfo.getEffectivePrice(),
                "" + LossReasonMapper.getPlatformAdType(outer.outer.wrapper.getSdkName(), lossReason), winAdn);
    }

    @Override
    public void sendWinNotification(int priceLevel, int winPrice, String winAdn,
                                    int lossCount, int adnCount) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd#sendWinNotification. price: "
                + priceLevel + ", secondPrice: " + winPrice);
        // Only winPrice is sent to the SDK; priceLevel appears only in the log.
        outer.outer.interstitialAd.sendWinNotice(winPrice);
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
        // Render success is reported only when the load listener has a listener, and the report
        // runs as a main-thread task.
        if (outer.listener != null) {
            // This object is passed twice: once as the path back to the listener and once as the
            // callback handed to onRenderSuccess.
            MainThreadPoster.postTask(new InteractionRenderReporter(this, this));
        }
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");
        InterstitialAd interstitialAd = outer.outer.interstitialAd;
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        // The volume flag is derived only for the log line below; a muted request logs volumeOn
        // false.
        boolean requestVolumeOn = !outer.outer.adRequest.isMute();
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd. uuid: "
                + outer.adInfo.getUuid() + ", volumeOn : " + requestVolumeOn);
        // A destroyed callback returns false before any tracking or show.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        }
        InterstitialAd interstitialAd = outer.outer.interstitialAd;
        // A missing or invalid ad also returns false, with no display tracked.
        if (null == interstitialAd || !interstitialAd.isValid()) {
            return false;
        }
        // The display is tracked before show(), only once the ad is known to be valid.
        EventTracker.getInstance().trackAppAdDisplay(outer.outer.wrapper.appContext,
                new ReaperAdParams(outer.adInfo));

        interstitialAd.show(activity);
        return true;
    }
}
