// Stand-in for the WindMill (ToBid) SDK's WMNetworkInitListener: told about each ad network the
// mediation starts. A plain stand-in of the ad service.
package com.windmill.sdk;

public interface WMNetworkInitListener {
    /** Before network adnId starts; adConfig is that network's own config builder (Baidu, 21: BDAdConfig.Builder). */
    void onNetworkInitBefore(int adnId, Object adConfig);

    void onNetworkInitSuccess(int adnId);

    void onNetworkInitFailed(int adnId, int code, String message);
}
