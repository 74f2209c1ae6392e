/*
 * Adapts the SDK's interstitial ad to the framework's interstitial adapter. loadAd creates the
 * InterstitialAd with a listener. When the ad loads, that listener reports the bid price; it
 * reports load success only once the ad's cache is loaded. Shown, clicked and closed events map to
 * the framework's video-ad callbacks. showAd and isReady both depend on isLoaded, and the bidding
 * result is forwarded as a win or loss notice.
 */
package com.lanmevik.media.custom;

import android.app.Activity;

import com.octopus.ad.InterstitialAd;
import com.octopus.ad.InterstitialAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class OctpusAdsInterstitialAdapter extends WMCustomInterstitialAdapter{

    private InterstitialAd mInterstitialAd;


    @Override
    public void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // Set up parameters passed from the load method
            String placementId = (String) serverExtra.get("placementId");
            //Create interstitial advertisement
            mInterstitialAd = new InterstitialAd(activity, placementId, new InterstitialAdListener() {
                @Override
                public void onAdLoaded() {
                    // Loading alone does not report success. For bidding type 1 it reports only
                    // the price, as the string form of the SDK's number.
                    if (getBiddingType() == 1){
                        callLoadBiddingSuccess(new BidPrice(mInterstitialAd.getPrice()+""));
                    }
                }

                @Override
                public void onAdCacheLoaded(boolean b) {
                    // Success is reported whatever the boolean argument holds.
                    callLoadSuccess();
                }

                @Override
                public void onAdShown() {
                    callVideoAdShow();
                }

                @Override
                public void onAdClicked() {
                    callVideoAdClick();
                }

                @Override
                public void onAdClosed() {
                    callVideoAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    callLoadFail(new WMAdapterError(errorCode,"Octpus LoadError"));
                }
            });

            // Set up whether to open an ad landing page in the current application
            mInterstitialAd.openAdInNativeBrowser(true);
            // Ad loading process
            mInterstitialAd.loadAd();

        } catch (Exception e) {
            // Only Exceptions are caught here, so an Error thrown while creating or loading the ad
            // propagates to the caller.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "catch Octpus interstitial error " + e.getMessage()));
        }
    }

    @Override
    public void showAd(Activity activity, HashMap<String, String> ext, Map<String, Object> WMBiddingResultCkExt) {
        try {
            // Shows only when the SDK reports the ad loaded. Otherwise, including when loadAd
            // never ran, a play error is reported instead.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()){
                mInterstitialAd.show(activity);
            }else {
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "Octpus error"));
            }

        } catch (Throwable e) {
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "catch Octpus INFO Error " + e.getMessage()));
        }

    }

    @Override
    public boolean isReady() {
        // False before loadAd has run and until the SDK marks the ad loaded.
        return mInterstitialAd != null ? mInterstitialAd.isLoaded() : false;
    }

    @Override
    public void destroyAd() {
        if (mInterstitialAd!=null){
            mInterstitialAd.destroy();
        }
    }
    @Override
    public void notifyBiddingResult(boolean isWinner, String winnerPrice, Map<String, Object> WMBiddingResultCkExt) {
        if (mInterstitialAd==null)return;
        if (isWinner) {
            // The price is parsed as a double and truncated, so "7.9" becomes 7. An unparsable
            // string throws NumberFormatException to the caller.
            mInterstitialAd.sendWinNotice(Double.valueOf(winnerPrice).intValue());
        } else {
            mInterstitialAd.sendLossNotice(Double.valueOf(winnerPrice).intValue(), "1002", "OTHER");
        }
    }
}
