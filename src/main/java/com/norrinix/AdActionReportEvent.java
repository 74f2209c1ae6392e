/*
 * Extends the base report with an action type, sent under the key act_type both in the request
 * parameter map and in the extra JSON info, each time after the parent's entries.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * 上报广告行为事件
 */
public class AdActionReportEvent extends BaseReport {

    public String actType;

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> paramMap = super.buildParamMap();
        // A null or empty actType leaves the key out entirely, in both the map and the extras.
        if (!TextUtils.isEmpty(actType)) {
            paramMap.put("act_type", actType);
        }
        return paramMap;
    }

    @Override
    public void putExtras(ReaperJSONObject extraInfo) {
        super.putExtras(extraInfo);
        if (!TextUtils.isEmpty(actType)) {
            extraInfo.put("act_type", actType);
        }
    }
}
