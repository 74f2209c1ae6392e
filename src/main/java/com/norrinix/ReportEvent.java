/*
 * Report parameters for a named event with a count. setEventInfo stores both values, and
 * buildParamMap and putExtras add them under event_name and count on top of the base
 * AdParamBuilder output. Both values are null until setEventInfo is called, so it must come before
 * building.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class ReportEvent extends AdParamBuilder {
    public String eventName;
    public String count;
    public static final String HOME_EVENT = "home";
    public static final String LOCKER_EVENT = "locker";

    public void setEventInfo(String eventName, String count) {
        this.eventName = eventName;
        this.count = count;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> map = super.buildParamMap();
        map.put("event_name", eventName);
        map.put("count",  count);
        return map;
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        jsonObject.put("event_name", eventName);
        jsonObject.put("count",  count);
    }
}
