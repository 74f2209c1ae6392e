package com.norrinix;

import android.app.Activity;

import com.norrinix.loader.listener.InteractionExpressAdCallBack;

import java.util.HashMap;

/**
 * Bridges the loader's interstitial callback to the Beizi interstitial held by the requester. All
 * state is read through outer.
 */
public class InteractionAdCallBack extends InteractionExpressAdCallBack {
    public final InterstitialAdListener2 outer;

    public InteractionAdCallBack(InterstitialAdListener2 interstitialAdListener2) {
        outer = interstitialAdListener2;
    }

    @Override
    public boolean isAdValidity() {
        // Fixed window argument of 60 is passed to the base validity check.
        return isAdValidity(60);
    }

    @Override
    public void releaseAd() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#releaseAd");
        // Release does nothing when the requester holds no interstitial.
        if (outer.adRequester.interstitialAd != null) {
            outer.adRequester.interstitialAd.destroy();
        }
    }

    @Override
    public void renderView() {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#renderView");
        // Render success is posted to the main thread only when a loader listener exists.
        if (outer.listener != null) {
            MainThreadPoster.postTask(new InteractionRenderSuccessTask(this, this));
        }
    }

    @Override
    public void sendLossNotification(AdInfoCache adInfoCache, int i, int i2, String str) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd#sendLossNotification. price: " + i + ", reason: " + i2 + ", adnId: " + str);
        HashMap hashMap = new HashMap();
        // The reported win price is the cache's effective price. The price argument i is only
        // logged.
        hashMap.put("winPrice", adInfoCache.getEffectivePrice());
        // Platform id and loss reason are mapped to the Beizi SDK's codes before sending.
        hashMap.put("adnId", LossReasonMapper.getSdkPlatformCode(str));
        hashMap.put("lossReason", LossReasonMapper.getPlatformAdType(outer.adRequester.wrapper.getSdkName(), i2));
        outer.adRequester.interstitialAd.sendLossNotificationWithInfo(hashMap);
    }

    @Override
    public void sendWinNotification(int i, int i2, String str, int i3, int i4) {
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd#sendWinNotification. price: " + i + ", secondPrice: " + i2);
        HashMap hashMap = new HashMap();
        // Only the two prices are sent. str, i3 and i4 are ignored.
        hashMap.put("winPrice", i);
        hashMap.put("highestLossPrice", i2);
        outer.adRequester.interstitialAd.sendWinNotificationWithInfo(hashMap);
    }

    @Override
    public boolean showInteractionAd(Activity activity) {
        // The volume flag is the inverse of getAppPermissionsUrl() and is only logged.
        boolean z = true ^ outer.adRequester.adRequest.getAppPermissionsUrl();
        ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd. uuid: " + outer.adInfo.getUuid() + ", volumeOn : " + z);
        // A destroyed callback returns false without tracking anything. Otherwise the display is
        // tracked first, and true is returned even when no interstitial is loaded.
        if (isDestroyed()) {
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestInteractionExpressAd onInterstitialAdLoad#showInteractionAd isDestroyed ignore");
            return false;
        } else {
            EventTracker.getInstance().trackAppAdDisplay(outer.adRequester.wrapper.appContext, new ReaperAdParams(outer.adInfo));
            if (outer.adRequester.interstitialAd != null && outer.adRequester.interstitialAd.isLoaded()) {
                outer.adRequester.interstitialAd.showAd(activity);
            }
        }
        return true;
    }
}
