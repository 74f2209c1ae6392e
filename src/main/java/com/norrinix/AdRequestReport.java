/*
 * Holds the fields of one ad request report and writes them on top of BaseReport's output in three
 * forms: appendExtras and putExtras fill a ReaperJSONObject, and buildParamMap fills a string map.
 * Callers fill the fields through the setters, and each writer calls its super method first before
 * adding its own keys. Null strings are written as empty, except requestId. Numbers are written as
 * decimal text, and the hold status is written through its value().
 */
package com.norrinix;

import com.norrinix.cache.HoldStatus;
import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * 广告请求上报数据
 */
public class AdRequestReport extends BaseReport {

    public HoldStatus holdAdStatus;
    public long requestDuration;
    public String posId;
    public String requestId;
    public String requestPolicyId;
    public String failedCode;
    public int requestNum;

    /**
     * The message goes to the base class through markFailed, while the code stays here in
     * failedCode, which only putExtras and buildParamMap write out.
     */
    public void setFailure(String code, String message) {
        super.markFailed(message);
        failedCode = code;
    }

    public void setRequestDuration(long duration) {
        this.requestDuration = duration;
    }

    public void setRequestPolicyId(String requestPolicyId) {
        this.requestPolicyId = requestPolicyId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setRequestId(String  requestId) {
        this.requestId = requestId;
    }

    public String getPosId() {
        return posId;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * This is the request-time payload. Unlike putExtras and buildParamMap, it carries no failed_code or
     * request_num.
     */
    @Override
    public void appendExtras(ReaperJSONObject jsonObject) {
        super.appendExtras(jsonObject);
        jsonObject.put("request_id", requestId);
        jsonObject.put("pos_id", posId == null ? "" : posId);
        jsonObject.put("request_policy_id", requestPolicyId == null ? "" : requestPolicyId);

        jsonObject.put("request_duration", String.valueOf(requestDuration));
        // The hold status is written as the decimal text of its value(), or as empty when
        // setHoldAdStatus was never called or was given null.
        jsonObject.put("hold_ad_status", holdAdStatus == null ? "" : String.valueOf(holdAdStatus.value()));
    }

    /**
     * putExtras and buildParamMap write the same keys with the same null defaults, so change them together.
     */
    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        super.putExtras(jsonObject);
        jsonObject.put("failed_code", failedCode == null ? "" : failedCode);
        jsonObject.put("request_duration", String.valueOf(requestDuration));
        jsonObject.put("request_id", requestId);
        jsonObject.put("pos_id", posId == null ? "" : posId);
        jsonObject.put("request_policy_id", requestPolicyId == null ? "" : requestPolicyId);
        // requestNum keeps its default of 0 when setRequestNum is never called, so "0" is written
        // rather than an empty string.
        jsonObject.put("request_num", String.valueOf(requestNum));
        jsonObject.put("hold_ad_status", holdAdStatus == null ? "" : String.valueOf(holdAdStatus.value()));
    }

    /** A request is recorded for the diagnosis once it has a position and a request id. */
    public boolean isRecordEnabled() {
        // Only null blocks recording, so an empty posId or requestId still counts as set.
        return posId != null && requestId != null;
    }

    public void setRequestNum(int num){
        this.requestNum = num;
    }

    public void setHoldAdStatus(HoldStatus value){
        holdAdStatus = value;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        // Keys put after this call replace any same keys already in the base map.
        HashMap<String, String> ret = super.buildParamMap();
        ret.put("failed_code", failedCode == null ? "" : failedCode);
        ret.put("request_duration", String.valueOf(requestDuration));
        // requestId has no null default, unlike the other strings, so a null id is stored as a
        // null map value.
        ret.put("request_id", requestId);
        ret.put("pos_id", posId == null ? "" : posId);
        ret.put("request_policy_id", requestPolicyId == null ? "" : requestPolicyId);
        ret.put("request_num", String.valueOf(requestNum));
        ret.put("hold_ad_status", holdAdStatus == null ? "" : String.valueOf(holdAdStatus.value()));
        return ret;
    }
}
