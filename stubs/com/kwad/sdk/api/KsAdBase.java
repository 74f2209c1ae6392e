// Part of the Kuaishou ad SDK stand-in (not an SDK class): the price and bidding members every
// placeholder ad has.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.AdExposureFailedReason;

abstract class KsAdBase {
    int bidEcpm;

    /**
     * Every ad gives the same fixed price here, unlike the real SDK, where getECPM is that ad's
     * own bid price.
     */
    public int getECPM() {
        return KsPlaceholder.PRICE;
    }

    public void setBidEcpm(int price, int secondPrice) {
        bidEcpm = price;
    }

    public void reportAdExposureFailed(int reason, AdExposureFailedReason info) {
    }
}
