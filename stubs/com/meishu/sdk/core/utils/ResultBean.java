// Stand-in for the Meishu ad SDK's bid data of a loaded ad (an ad service, not rebuilt here): the
// placeholder's price, as the ecpm string and as the price.
package com.meishu.sdk.core.utils;

public class ResultBean {
    private final int price;

    public ResultBean(int price) {
        this.price = price;
    }

    public String getEcpm() {
        return String.valueOf(price);
    }

    public int getPrice() {
        return price;
    }
}
