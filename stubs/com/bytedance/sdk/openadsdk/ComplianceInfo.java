package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * Stand-in for the Pangle (CSJ) SDK's app-download compliance facts (an ad service, not rebuilt
 * here); the placeholders are no download ads and carry none.
 */
public interface ComplianceInfo {
    String getAppName();

    String getAppVersion();

    String getDeveloperName();

    String getFunctionDescUrl();

    Map<String, String> getPermissionsMap();

    String getPrivacyUrl();
}
