// Stand-in for the WindMill (ToBid) SDK's BidPrice: the price a custom adapter bids with. A plain
// stand-in of the ad service.
package com.windmill.sdk.models;

public class BidPrice {
    private final String price;

    public BidPrice(String price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "BidPrice{price='" + price + "'}";
    }
}
