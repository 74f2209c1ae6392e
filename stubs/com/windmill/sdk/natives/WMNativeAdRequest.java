// Stand-in for the WindMill (ToBid) SDK's WMNativeAdRequest. A plain stand-in of the ad service.
package com.windmill.sdk.natives;

import java.util.Map;

public class WMNativeAdRequest {
    private final String placementId;
    private final String userId;
    private final int adCount;
    private final Map<String, Object> options;

    public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.adCount = adCount;
        this.options = options;
    }

    String placementId() {
        return placementId;
    }

    int adCount() {
        return adCount;
    }
}
