/*
 * Holds the result of one ad request (expected number, time used and number of ads filled) and
 * writes these three values into both the parent's parameter map and a JSON extras object.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class AdRequestUnionEvent extends EventPayload {
    public String expectNum;
    public long useTime;
    public int fillAdNum;

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> paramMap = super.buildParamMap();
        paramMap.put("expect_num", expectNum);
        // Numbers are turned into strings so that both outputs hold string values only.
        paramMap.put("use_time", String.valueOf(useTime));
        paramMap.put("fill_ad_num", String.valueOf(fillAdNum));
        return paramMap;
    }

    @Override
    public void putExtras(ReaperJSONObject extrasObject) {
        extrasObject.put("expect_num", expectNum);
        extrasObject.put("use_time", String.valueOf(useTime));
        extrasObject.put("fill_ad_num", String.valueOf(fillAdNum));
    }
}
