// Stand-in for the WindMill (ToBid) SDK's WMInterstitialAdRequest. A plain stand-in of the ad
// service.
package com.windmill.sdk.interstitial;

import java.util.Map;

public class WMInterstitialAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    String placementId() {
        return placementId;
    }
}
