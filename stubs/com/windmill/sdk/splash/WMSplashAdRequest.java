// Stand-in for the WindMill (ToBid) SDK's WMSplashAdRequest. A plain stand-in of the ad service.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;
    private boolean disableAutoHideAd;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    /** true: on close the splash view stays in the container and the app takes it down. */
    public void setDisableAutoHideAd(boolean disable) {
        this.disableAutoHideAd = disable;
    }

    String placementId() {
        return placementId;
    }

    boolean disableAutoHideAd() {
        return disableAutoHideAd;
    }
}
