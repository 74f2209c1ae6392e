// Stand-in for the Kuaishou ad SDK's bidding loss report (see KsAdSDK).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
