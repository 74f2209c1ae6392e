/*
 * Page-view report that sends its pv flag as pv_flag in the parameter map, on top of the parent's
 * entries, and in the extra JSON info.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * A report event to indicate a pv occurs.
 */
public class ReportPvEvent extends EventPayload {
    public String pvFlag;

    public ReportPvEvent(String pvFlag) {
        this.pvFlag = pvFlag;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> paramMap = super.buildParamMap();
        // Put even when pvFlag is null, since HashMap accepts null values.
        paramMap.put("pv_flag", pvFlag);
        return paramMap;
    }

    @Override
    public void putExtras(ReaperJSONObject extraInfo) {
        // super is not called here, so this override adds only pv_flag to the extras.
        extraInfo.put("pv_flag", pvFlag);
    }

}
