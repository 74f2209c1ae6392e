/*
 * Adds a failure's type, code and use time to a base report, and writes them under failed_type,
 * failed_code and use_time into each output the base builds: two JSON objects and a parameter map.
 * Null fields are written as empty strings, so all three keys are always present.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class FailedReport extends BaseReport {
    public String failType;

    public String failCode;

    public String useTime;

    /**
     * The message goes to the base class through markFailed; the three strings are stored as
     * given, and null is allowed.
     */
    public void setFailure(String type, String code, String msg, String time) {
        super.markFailed(msg);
        this.failType = type;
        this.failCode = code;
        this.useTime = time;
    }

    @Override
    public void putExtras(ReaperJSONObject obj) {
        super.putExtras(obj);
        obj.put("failed_type", this.failType == null ? "" : this.failType);
        obj.put("failed_code", this.failCode == null ? "" : this.failCode);
        obj.put("use_time", this.useTime == null ? "" : this.useTime);
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        // These entries are added after the base map is built, so they replace any base entry that
        // has the same key.
        HashMap<String, String> map = super.buildParamMap();
        map.put("failed_type", this.failType == null ? "" : this.failType);
        map.put("failed_code", this.failCode == null ? "" : this.failCode);
        map.put("use_time", this.useTime == null ? "" : this.useTime);
        return map;
    }

    @Override
    public void appendExtras(ReaperJSONObject obj) {
        super.appendExtras(obj);
        obj.put("failed_type", this.failType == null ? "" : this.failType);
        obj.put("failed_code", this.failCode == null ? "" : this.failCode);
        obj.put("use_time", this.useTime == null ? "" : this.useTime);
    }
}
