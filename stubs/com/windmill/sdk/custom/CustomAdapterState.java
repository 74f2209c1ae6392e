// Part of the WindMill (ToBid) SDK stand-in (not an SDK class): what the custom adapter base
// classes share. Like the real mediation, the stand-in builds custom adapters by class name from
// its ad config (CustomNetworks); an adapter's reports (load success / failure, bid price, show,
// click, skip, close) are kept here, logged and passed to the waterfall that runs it.
package com.windmill.sdk.custom;

import com.windmill.sdk.PlaceholderAds;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

abstract class CustomAdapterState {
    /** 0: waterfall (a fixed price), 1: bidding (the adapter reports a BidPrice). */
    private int biddingType;
    private boolean loaded;
    private WMAdapterError lastError;
    private BidPrice bidPrice;
    /** The request running this adapter (CustomNetworks.Waterfall); null once it has failed. */
    CustomNetworks.Waterfall<?> waterfall;
    /** The channel id of the custom network this adapter was created for (CustomNetworks). */
    int channelId;

    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        loaded = true;
        lastError = null;
        event("load success");
        if (waterfall != null) {
            waterfall.loadSuccess(this);
        }
    }

    public void callLoadFail(WMAdapterError error) {
        loaded = false;
        lastError = error;
        event("load fail " + error);
        if (waterfall != null) {
            waterfall.loadFail(this, error);
        }
    }

    public void callLoadBiddingSuccess(BidPrice price) {
        bidPrice = price;
        event("bid " + price);
    }

    void showError(WMAdapterError error) {
        lastError = error;
        event("show error " + error);
        if (shown()) {
            waterfall.onShowError(error);
        }
    }

    /** Whether this adapter won its request, so its show, click and close reach the host. */
    boolean shown() {
        return waterfall != null && waterfall.isWinner(this);
    }

    void event(String what) {
        PlaceholderAds.log(getClass().getName() + ": " + what);
    }
}
