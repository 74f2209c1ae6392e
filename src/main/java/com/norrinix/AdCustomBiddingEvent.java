/*
 * Reports a developer-set price for one ad as a BaseReport event: the constructor marks it ok and
 * attaches the ad. The price is added as a decimal string under custom_price to both the parameter
 * map and the JSON extras, staying 0 unless setCustomPrice is called.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * 上报开发者自填的价格
 */
public class AdCustomBiddingEvent extends BaseReport {
    public int customPrice;

    public AdCustomBiddingEvent(AdInfoCache adInfo) {
        super();
        markOk();
        this.adInfo = adInfo;
    }

    public void setLossReason(String reason) {
        this.reason = reason;
    }

    public void setCustomPrice(int customPrice) {
        this.customPrice = customPrice;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> map = super.buildParamMap();
        map.put("custom_price", String.valueOf(customPrice));
        return map;
    }
    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        super.putExtras(jsonObject);
        jsonObject.put("custom_price", String.valueOf(customPrice));
    }
}
