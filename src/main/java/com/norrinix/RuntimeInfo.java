/*
 * Records details of one ad request, namely the ad position, request time, request id, result
 * detail and package name, on top of the fields ConfigRecord already holds. Each value is a plain
 * string set and read through simple accessors, so the request time keeps whatever format the
 * caller passes in. toString starts from ConfigRecord's toJsonObject output and adds four of these
 * fields as extra keys.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

public class RuntimeInfo extends ConfigRecord {
    public String adPosition;
    public String adRequestTime;
    public String adRequestId;
    public String adResultDetail;

    /** The app that made the request (the diagnosis tool's own name when none is given). */
    public String packageName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdRequestId(String requestId) {
        this.adRequestId = requestId;
    }

    public String getAdRequestId() {
        return adRequestId;
    }


    public void setAdRequestTime(String reqTime) {
        this.adRequestTime = reqTime;
    }

    public String getAdRequestTime() {
        return adRequestTime;
    }

    public void setAdResultDetail(String result) {
        this.adResultDetail = result;
    }

    public String getAdResultDetail() {
        return adResultDetail;
    }

    @Override
    public String toString() {
        // The four keys are put after the base object is built, so they overwrite any entry with
        // the same key.
        ReaperJSONObject json = super.toJsonObject();
        json.put("adPosition", adPosition);
        json.put("adRequestId", adRequestId);
        json.put("adRequestTime", adRequestTime);
        json.put("adResultDetail", adResultDetail);
        return json.toString();
    }
}
