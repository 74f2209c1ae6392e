/*
 * Adapts the SDK's splash ad to the framework's splash adapter, with the adapter itself acting as
 * the SDK listener. loadAd records the activity and registers a lifecycle callback that destroys
 * the splash ad when that activity is destroyed. It then constructs the SplashAd on the given
 * container; no separate load call is made here. Results arrive in onAdLoaded, which reports the
 * bid price, and in onAdCacheLoaded, which reports success only for a valid ad.
 */
package com.lanmevik.media.custom;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import com.octopus.ad.SplashAd;
import com.octopus.ad.SplashAdListener;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomSplashAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public class OctpusAdsSplashAdapter extends WMCustomSplashAdapter implements SplashAdListener {

    private SplashAd mSplashAd;
    /**
     * Read whenever an activity is destroyed, to match it against the one that loaded the ad. Each
     * loadAd overwrites it.
     */
    private Activity mActivity;
    private String TAG = getClass().getSimpleName();

    @Override
    public void loadAd(Activity activity, ViewGroup viewGroup, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // Checked first because the lifecycle registration below dereferences the activity.
            if (activity == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "activity is null"));
                return;
            }
            mActivity = activity;
            // This registration is removed only when a matching activity is destroyed. destroyAd
            // does nothing, so this callback is the only place the splash ad is destroyed.
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Matching uses component names, so any destroyed instance of the same
                    // activity class counts. It destroys whatever mSplashAd holds at that moment.
                    if (activity.getComponentName().equals(mActivity.getComponentName())) {
                        if (mSplashAd != null) {
                            mSplashAd.destroy();
                        }
                        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
            // Set up parameters passed from the load method
            String placementId = (String) serverExtra.get("placementId");
            //Create splash ad
            mSplashAd = new SplashAd(activity, placementId, viewGroup, this);
            // Set up whether to open an ad landing page in the current application
            mSplashAd.openAdInNativeBrowser(true);

        } catch (Throwable throwable) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), throwable.getMessage()));
        }

    }

    @Override
    public void showAd(Activity activity, ViewGroup adContainer, Map<String, Object> WMBiddingResultCkExt) {
        try {
            // When the ad is not loaded, nothing is shown and nothing is reported. A null
            // mSplashAd throws and is reported through callSplashAdShowError.
            if (mSplashAd.isLoaded()) {
                mSplashAd.showAd();
            }

        } catch (Exception e) {
            callSplashAdShowError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }

    }

    @Override
    public boolean isReady() {
        return mSplashAd != null && mSplashAd.isLoaded();
    }


    @Override
    public void onAdLoaded() {
        if (getBiddingType() == 1){
            // For bidding type 1 the price is reported as its string form, for example 350 becomes
            // "350".
            callLoadBiddingSuccess(new BidPrice(mSplashAd.getPrice()+""));
        }
    }

    @Override
    public void onAdCacheLoaded(boolean isCached) {
        // A cached ad that is no longer valid gets no report: neither success nor failure.
        if (mSplashAd.isValid()) {
            callLoadSuccess();
        }
    }

    @Override
    public void onAdShown() {
        callSplashAdShow();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        callLoadFail(new WMAdapterError(errorCode, "Octpus error"));

    }

    @Override
    public void onAdClosed() {
        callSplashAdClosed();
    }

    @Override
    public void onAdClicked() {
        callSplashAdClick();
    }

    /**
     * Countdown ticks are not forwarded.
     */
    @Override
    public void onAdTick(long tick) {


    }

    @Override
    public void destroyAd() {

    }


    @Override
    public void notifyBiddingResult(boolean isWinner, String winnerPrice, Map<String, Object> WMBiddingResultCkExt) {
        if (mSplashAd == null) return;
        if (isWinner) {
            // The winning price is truncated to an int, so "3.5" sends 3. A null or non-numeric
            // string throws to the caller.
            mSplashAd.sendWinNotice(Double.valueOf(winnerPrice).intValue());
        } else {
            mSplashAd.sendLossNotice(Double.valueOf(winnerPrice).intValue(), "1002", "OTHER");
        }
    }

}
