/*
 * Adds act_type to the inherited ad parameters, sending it in both the parameter map and the
 * report body but not in the local trace extras.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * An action taken on an ad after its click (act_type: what was done, e.g. a download or a deep link).
 */
public class AdActionEvent extends EventPayload {

    public String actType;

    public String getActType() {
        return actType;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> params = super.buildParamMap();
        // A null actType is sent as an empty string.
        params.put("act_type", valueOf(actType));
        return params;
    }

    @Override
    public void appendExtras(ReaperJSONObject body) {
        body.put("act_type", valueOf(actType));
    }
}
