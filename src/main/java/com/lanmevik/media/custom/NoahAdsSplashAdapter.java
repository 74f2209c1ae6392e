/*
 * Connects an external splash-ad SDK to the mediation framework's custom splash adapter. loadAd
 * requests an ad, and its listener turns each SDK event into the matching call* callback, keeping
 * the loaded ad in realSplashAd. showAd, isReady, notifyBiddingResult and destroyAd all act on
 * that one stored ad. They therefore do work only after onAdLoaded has run and before destroyAd
 * clears it.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.elravo.api.AdError;
import com.elravo.api.SplashAd;
import com.elravo.replace.ISplashRewardListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public class NoahAdsSplashAdapter extends WMCustomSplashAdapter {

    /**
     * Set only in onAdLoaded and cleared only in destroyAd; isReady reports whether it is
     * non-null.
     */
    private SplashAd realSplashAd;

    @Override
    public void loadAd(Activity activity, ViewGroup container, Map<String, Object> localExtra, final Map<String, Object> serverExtra) {
        try {
            if (activity == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
                return;
            }

            // A null serverExtra or a non-String value throws here and goes to the catch below,
            // which reports a load failure instead.
            String placementId = (String) serverExtra.get("placementId");
            SplashAd.getAd(activity, container, placementId, new SplashAd.AdListener() {
                @Override
                public void onAdLoaded(SplashAd splashAd) {
                    realSplashAd = splashAd;
                    // 1 表示实时竞价
                    if (getBiddingType() == 1) {
                        // The price is cast to int before it is turned into text, so a fractional
                        // price such as 12.7 is sent as "12"; the bid price is reported before
                        // callLoadSuccess.
                        callLoadBiddingSuccess(new BidPrice(String.valueOf((int)realSplashAd.getPrice())));
                    }
                    callLoadSuccess();
                }

                @Override
                public void onAdError(AdError adError) {
                    // The SDK's own error code and message are passed on unchanged.
                    callLoadFail(new WMAdapterError(adError.getErrorCode(), adError.getErrorMessage()));
                }

                @Override
                public void onAdShown(SplashAd splashAd) {
                    callSplashAdShow();
                }

                @Override
                public void onAdClicked(SplashAd splashAd) {
                    callSplashAdClick();
                }

                @Override
                public void onAdTimeOver(SplashAd splashAd) {
                    // When the display time runs out, the SDK event is reported as a close; a user
                    // skip goes through callSplashAdSkipped instead.
                    callSplashAdClosed();
                }

                @Override
                public void onAdSkip(SplashAd splashAd) {
                    callSplashAdSkipped();
                }

                // Reward, landing-page, click-interception and extra-stat events are received but
                // not passed on to the framework.
                @Override
                public void onAdReward(ISplashRewardListener iSplashRewardListener) {

                }

                @Override
                public void onSplashLpShow(boolean b) {

                }

                @Override
                public void onInterceptClick(int i, Map<String, String> map) {

                }

                @Override
                public void onAdExtraStat(int i, String s, Map<String, String> map) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup parent, Map<String, Object> serverExtra) {
        try {
            // With no loaded ad, this returns without showing anything and without an error
            // callback; only an exception thrown by the SDK reaches callSplashAdShowError.
            if(realSplashAd != null) {
                realSplashAd.showSplashAd(parent);
            }
        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public boolean isReady() {
        return realSplashAd != null;
    }

    @Override
    public void destroyAd() {
        if (realSplashAd != null) {
            realSplashAd.destroy();
            // Clearing the reference makes isReady return false and turns later showAd and
            // notifyBiddingResult calls into no-ops.
            realSplashAd = null;
        }
    }



    /**
     * 竞价返回
     *
     * @param isWinnerBidder win/loss
     * @param highestLossPrice 最高出价
     * @param referBidInfo
     */
    @Override
    public void notifyBiddingResult(boolean isWinnerBidder, String highestLossPrice, Map<String, Object> referBidInfo) {
        if (realSplashAd != null) {
            if(isWinnerBidder) {
                // The price string is parsed as a double and truncated, so "15.9" becomes 15. A
                // null or non-numeric string makes Double.valueOf throw out of this method,
                // because nothing here catches it.
                realSplashAd.sendWinNotification(Double.valueOf(highestLossPrice).intValue());
            } else {
                realSplashAd.sendLossNotification(Double.valueOf(highestLossPrice).intValue(), 1);
            }
        }
    }
}
