/*
 * Keeps the position's policy JSON and reads or writes single keys in it; every accessor goes
 * straight to that object.
 */
package com.norrinix;

import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * A position's request policy ("pol" in the ad config), kept as given; its max_bid_price caps
 * what the position's ad sources bid.
 */
public class PolicyParser {

    public static final String MAX_BID_PRICE_KEY = "max_bid_price";
    public static final String REQUEST_MODE_KEY = "request_mode";

    public JSONObject json;

    /** null for a missing policy. */
    public static PolicyParser parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        PolicyParser policy = new PolicyParser();
        // The object is kept by reference, so setRequestMode also changes the JSON the caller
        // passed in.
        policy.json = json;
        return policy;
    }

    public int getMaxBidPrice() {
        // A missing key gives 0.
        return json.getIntValue(MAX_BID_PRICE_KEY);
    }

    /** Request mode "2" asks for the senses of one priority at once. */
    public void setRequestMode(String mode) {
        json.put(REQUEST_MODE_KEY, mode);
    }

    public boolean isParallel() {
        // Any other mode, or no mode, counts as not parallel.
        return "2".equals(json.getString(REQUEST_MODE_KEY));
    }

    public String toJson() {
        // Serializes the object as it is now, so the text includes any mode set by setRequestMode.
        return json.toJSONString();
    }

    @Override
    public String toString() {
        return "PolicyParser" + toJson();
    }
}
