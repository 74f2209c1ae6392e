// Stand-in for the WindMill (ToBid) SDK's WMAdnInitConfig: one ad network (adn id) with the app
// id/key the mediation should start it with. A plain stand-in of the ad service.
package com.windmill.sdk;

public class WMAdnInitConfig {
    private final int adnId;
    private final String appId;
    private final String appKey;

    public WMAdnInitConfig(int adnId, String appId, String appKey) {
        this.adnId = adnId;
        this.appId = appId;
        this.appKey = appKey;
    }

    int adnId() {
        return adnId;
    }

    @Override
    public String toString() {
        return "WMAdnInitConfig{adnId=" + adnId + ", appId='" + appId + "', appKey='" + appKey + "'}";
    }
}
