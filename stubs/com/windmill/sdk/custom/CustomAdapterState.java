// Part of the WindMill (ToBid) SDK stand-in (not an SDK class): what the custom adapter base
// classes share. The real mediation builds custom adapters by class name from its console
// config; this stand-in has no such config and never builds them, so an adapter's reports
// (load success / failure, bid price, show, click, close) are only kept here and logged.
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

    public int getBiddingType() {
        return biddingType;
    }

    public void callLoadSuccess() {
        loaded = true;
        lastError = null;
        event("load success");
    }

    public void callLoadFail(WMAdapterError error) {
        loaded = false;
        lastError = error;
        event("load fail " + error);
    }

    public void callLoadBiddingSuccess(BidPrice price) {
        bidPrice = price;
        event("bid " + price);
    }

    void showError(WMAdapterError error) {
        lastError = error;
        event("show error " + error);
    }

    void event(String what) {
        PlaceholderAds.log(getClass().getName() + ": " + what);
    }
}
