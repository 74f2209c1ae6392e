/*
 * An event payload that adds a time value to the base parameters, in both the flat parameter map
 * and the JSON extras, each converted through the inherited valueOf.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * The host app's start, with its time.
 */
public class AppStartEvent extends EventPayload {

    public String time;

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> params = super.buildParamMap();
        params.put("time", valueOf(time));
        return params;
    }

    @Override
    public void putExtras(ReaperJSONObject extras) {
        extras.put("time", valueOf(time));
    }
}
