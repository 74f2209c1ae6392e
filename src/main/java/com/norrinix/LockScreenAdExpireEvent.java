/*
 * Adds a "has_expired" entry to the inherited parameter map and to the JSON extras for an ad
 * record: "1" or "0" after setHasExpired, or an empty string if it was never called.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class LockScreenAdExpireEvent extends AdParamBuilder {
    public String hasExpired;

    public LockScreenAdExpireEvent(AdInfoCache adInfo) {
        this.adInfo = adInfo;
    }

    public void setHasExpired(boolean hasExpired) {
        this.hasExpired = hasExpired ? "1" : "0";
    }

    public String getHasExpired() {
        return hasExpired;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> map = super.buildParamMap();
        map.put("has_expired", hasExpired == null ? "" : hasExpired);
        return map;
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        jsonObject.put("has_expired", hasExpired == null ? "" : hasExpired);
    }
}
