// Stand-in for the OPPO ad SDK's compliance facts of a download ad.
package com.heytap.msp.mobad.api.params;

public interface INativeAdvanceComplianceInfo {
    String getAppName();

    String getAppVersion();

    String getDeveloperName();
}
