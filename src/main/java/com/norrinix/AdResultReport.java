/*
 * Event payload that carries an ad source, an ad UUID and a result, written under the same three
 * keys into both the parameter map and a JSON object.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class AdResultReport extends EventPayload {
    public String adSource;
    public String adUuid;
    public String result;

    public AdResultReport(String adSource, String adUuid, String result) {
        this.adSource = adSource;
        this.adUuid = adUuid;
        this.result = result;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        // Starts from the parent's map so its entries stay, and these three keys are added or
        // overwritten.
        HashMap<String, String> map = super.buildParamMap();
        map.put("ad_source", adSource);
        map.put("ad_uuid", adUuid);
        map.put("result", result);
        return map;
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        jsonObject.put("ad_source", adSource);
        jsonObject.put("ad_uuid", adUuid);
        jsonObject.put("result", result);
    }
}
