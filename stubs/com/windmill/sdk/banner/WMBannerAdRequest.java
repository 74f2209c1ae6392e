// Stand-in for the WindMill (ToBid) SDK's WMBannerAdRequest. options may carry "ad_key_width" and
// "ad_key_height" (dp, numbers; 0 or missing: full width / 50 dp). A plain stand-in of the ad
// service.
package com.windmill.sdk.banner;

import java.util.Map;

public class WMBannerAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    String placementId() {
        return placementId;
    }

    /** The option as dp, 0 when missing or not a number. */
    int dpOption(String key) {
        Object value = options == null ? null : options.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
