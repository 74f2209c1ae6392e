/*
 * Adds a result, a failure reason, a show id and an elapsed time to the event payload, and writes
 * them into both the parameter map and the JSON extras. markOk and markFailed set the result; if
 * neither is called, result stays null and is written as null.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class BaseReport extends EventPayload {

    // 上报结果
    public String result;

    // 失败原因
    public String reason;

    public String showId;

    public long useTime2;

    public BaseReport() {
        super();
    }

    public void setUseTime(long useTime2) {
        this.useTime2 = useTime2;
    }

    /**
     * Sets both fields together, so a failed report always carries the reason passed here.
     */
    public void markFailed(String reason) {
        this.result = "failed";
        this.reason = reason;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getReason() {
        return reason;
    }

    public String getResult() {
        return result;
    }

    public String getShowId() {
        return showId;
    }

    public boolean isOk() {
        return result == "ok";
    }

    public void markOk() {
        this.result = "ok";
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> paramMap = super.buildParamMap();
        paramMap.put("result", result);
        // A null reason or show id becomes an empty string, so both keys are always present.
        paramMap.put("reason", reason != null ? reason : "");
        paramMap.put("showid", showId != null ? showId : "");
        // use_time is added only for a positive time, so the unset value of 0 is left out.
        if (useTime2 > 0) {
            paramMap.put("use_time", String.valueOf(useTime2));
        }
        return paramMap;
    }

    @Override
    public void appendExtras(ReaperJSONObject jsonObject) {
        jsonObject.put("result", result);
        jsonObject.put("reason", reason != null ? reason : "");
        jsonObject.put("showid", showId != null ? showId : "");
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        jsonObject.put("result", result);
        jsonObject.put("reason", reason != null ? reason : "");
        jsonObject.put("showid", showId != null ? showId : "");
        if (useTime2 > 0) {
            jsonObject.put("use_time", String.valueOf(useTime2));
        }
    }
}
