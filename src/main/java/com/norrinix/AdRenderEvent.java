/*
 * Render-result report that measures elapsed time at construction and keeps a result code, which
 * it adds as "code" to both the parameter map and the JSON extras on top of BaseReport's values.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class AdRenderEvent extends BaseReport {

    public String code;

    public AdRenderEvent(long beginTime, AdInfoCache adInfo) {
        // Use time is fixed here, at construction; for example, a beginTime 250 ms in the past
        // gives 250.
        setUseTime(System.currentTimeMillis() - beginTime);
        this.adInfo = adInfo;
    }

    public void setResult(String state, String code) {
        super.markFailed(state);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> map = super.buildParamMap();
        // A null code is sent as "" here and in putExtras.
        map.put("code", code == null ? "" : code);
        return map;
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        super.putExtras(jsonObject);
        jsonObject.put("code", code == null ? "" : code);
    }
}
