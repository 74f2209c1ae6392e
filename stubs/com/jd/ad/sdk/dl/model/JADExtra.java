// Stand-in for the JD ad SDK (an ad service, not rebuilt here): a loaded ad's bidding facts.
package com.jd.ad.sdk.dl.model;

public class JADExtra {
    private final int price;

    public JADExtra(int price) {
        this.price = price;
    }

    /** The ad's price (cents); 0 before a load succeeds. */
    public int getPrice() {
        return price;
    }
}
