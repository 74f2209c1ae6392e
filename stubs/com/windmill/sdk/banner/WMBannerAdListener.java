// Stand-in for the WindMill (ToBid) SDK's WMBannerAdListener. A plain stand-in of the ad service.
package com.windmill.sdk.banner;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMBannerAdListener {
    void onAdLoadSuccess(String placementId);

    void onAdLoadError(WindMillError error, String placementId);

    void onAdShown(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);

    void onAdClosed(AdInfo adInfo);

    /** Never called here: placeholder banners don't refresh themselves. */
    void onAdAutoRefreshed(AdInfo adInfo);

    /** Never called here: placeholder banners don't refresh themselves. */
    void onAdAutoRefreshFail(WindMillError error, String placementId);
}
