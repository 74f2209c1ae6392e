/*
 * Adapts Noah interstitial ads to WindMill's custom interstitial adapter. loadAd requests an ad
 * for the placement, and on load stores it in mInterstitialAd, reports a bid price when bidding
 * and signals success. SDK show, click and close events are forwarded as WindMill video callbacks.
 * showAd, isReady, destroyAd and notifyBiddingResult all work on that one stored ad, and they
 * treat null as having no ad.
 */
package com.lanmevik.media.custom;

import android.app.Activity;

import com.elravo.api.AdError;
import com.elravo.api.InterstitialAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class NoahAdsInterstitialAdapter  extends WMCustomInterstitialAdapter {

    /**
     * Null before a load and after destroyAd. It is replaced by each new load.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void loadAd(final Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            String placementId = (String) serverExtra.get("placementId");
            InterstitialAd.getAd(activity, placementId, new InterstitialAd.AdListener() {

                @Override
                public void onAdLoaded(final InterstitialAd interstitialAd) {
                    // Stored without a null check, so a null ad here would throw on the price
                    // lookup when bidding, and would otherwise report success with isReady false.
                    mInterstitialAd = interstitialAd;
                    if (getBiddingType() == 1) {
                        // The price is truncated to int before it is sent as text, for example 9.9
                        // becomes "9".
                        callLoadBiddingSuccess(new BidPrice(String.valueOf((int)mInterstitialAd.getPrice())));
                    }
                    // Load success is reported after the bid price, in both bidding and
                    // non-bidding modes.
                    callLoadSuccess();
                }

                @Override
                public void onVideoStart(InterstitialAd interstitialAd) {

                }

                @Override
                public void onAdShown(InterstitialAd interstitialAd) {
                    callVideoAdShow();

                }

                @Override
                public void onAdClicked(InterstitialAd interstitialAd) {
                    callVideoAdClick();

                }

                @Override
                public void onVideoEnd(InterstitialAd interstitialAd) {

                }

                @Override
                public void onAdClosed(InterstitialAd interstitialAd) {
                    callVideoAdClosed();

                }

                @Override
                public void onAdError(AdError adError) {
                    callLoadFail((new WMAdapterError(adError.getErrorCode(),
                            adError.getErrorMessage())));
                }
            });

        } catch (Exception e) {
            callLoadFail((new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                    e.getMessage())));
        }
    }

    @Override
    public void showAd(Activity activity,HashMap<String, String> localExtra, Map<String, Object> serverExtra) {

        try {
            // Showing before a load, or after destroy, reports a play error instead of throwing.
            if (mInterstitialAd != null) {
                mInterstitialAd.show();
            }else{
                // Both play-error paths use the adapter-play error code. The exception path
                // carries the exception message.
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "interstitial ad null"));
            }
        }catch (Exception e ){
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        // True from load until destroyAd, whether or not the ad has already been shown.
        return mInterstitialAd != null;
    }

    @Override
    public void destroyAd() {

        // Releases the SDK ad and clears the reference, so bidding notices and showAd that come
        // later see no ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }

    @Override
    public void notifyBiddingResult(boolean win, String winnerPrice, Map<String, Object> localExtra) {

        if(mInterstitialAd != null) {
            if (win) {
                // winnerPrice must be numeric text. It is parsed as a double and truncated, so
                // "20.5" is sent as 20. A loss sends the same value with the constant 1.
                mInterstitialAd.sendWinNotification(Double.valueOf(winnerPrice).intValue());

            } else {
                mInterstitialAd.sendLossNotification(Double.valueOf(winnerPrice).intValue(), 1);

            }
        }
    }
}
