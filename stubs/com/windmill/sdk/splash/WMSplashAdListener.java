// Stand-in for the WindMill (ToBid) SDK's WMSplashAdListener. A plain stand-in of the ad service.
package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMSplashAdListener {
    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdFailToLoad(WindMillError error, String placementId);

    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashAdClicked(AdInfo adInfo);

    /** Countdown over or skip tapped; splashEyeAd is always null here. */
    void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd splashEyeAd);
}
