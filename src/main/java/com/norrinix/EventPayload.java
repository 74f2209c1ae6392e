/*
 * Turns the inherited parameter map into a flat JSON object: the event id and the current epoch
 * milliseconds go in first, then every map entry as a string, and appendExtras adds its fields
 * last.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.Map;

/**
 * An event that RealTimeTracker reports at once: its parameters and extras under the event id.
 */
public class EventPayload extends AdParamBuilder {

    public ReaperJSONObject buildResultParams(String eventId) {
        ReaperJSONObject result = new ReaperJSONObject();
        result.put("event_id", eventId);
        result.put("time", System.currentTimeMillis());
        for (Map.Entry<String, String> entry : buildParamMap().entrySet()) {
            result.put(entry.getKey(), entry.getValue());
        }
        appendExtras(result);
        return result;
    }
}
