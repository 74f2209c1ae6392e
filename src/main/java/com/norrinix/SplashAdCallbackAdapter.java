/*
 * Adapts a loaded splash ad to the loader's splash callback. Bid notices and display act on the
 * requester's SplashAd, reached through outer.outer, and adInfo comes from the owning
 * SplashAdLoadListener.
 */
package com.norrinix;

import com.norrinix.loader.listener.SplashAdCallBack;
import com.octopus.ad.SplashAd;

public class SplashAdCallbackAdapter extends SplashAdCallBack {
    public final SplashAdLoadListener outer;

    public SplashAdCallbackAdapter(SplashAdLoadListener splashAdLoadListener) {
        outer = splashAdLoadListener;
    }

    @Override
    public boolean isAdValidity() {
        // Passes 60 to the base class validity check, as the interstitial adapter does.
        return isAdValidity(60);
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfo, int winEcpm, int lossReason,
                                     String winAdn) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestSplashAd#sendLossNotification. price: " + winEcpm
                + ", reason: " + lossReason + ", adnId: " + winAdn);
        // Sends adInfo's effective price rather than winEcpm, with the loss reason mapped for this
        // SDK's name.
        outer.outer.splashAd.sendLossNotice(adInfo.getEffectivePrice(),
                "" + LossReasonMapper.getPlatformAdType(outer.outer.wrapper.getSdkName(), lossReason), winAdn);
    }

    @Override
    public void sendWinNotification(int priceLevel, int winPrice, String winAdn,
                                    int lossCount, int adnCount) {
        ReaperLog.debugWithTag(OctopusSdkWrapper.getTag(), "requestSplashAd#sendWinNotification. price: " + priceLevel
                + ", secondPrice: " + winPrice);
        // Only winPrice reaches the SDK; priceLevel is only logged.
        outer.outer.splashAd.sendWinNotice(winPrice);
    }

    @Override
    public void showSplashAd() {
        // The flag is set before showing, so a later onAdFailedToLoad also dismisses the splash.
        // App display tracking runs even when splashAd is null.
        outer.splashAdLoaded = true;
        SplashAd splashAd = outer.outer.splashAd;
        if (null != splashAd) {
            splashAd.showAd();
        }

        EventTracker.getInstance().trackAppAdDisplay(outer.outer.wrapper.appContext,
                new ReaperAdParams(outer.adInfo));
    }

}
