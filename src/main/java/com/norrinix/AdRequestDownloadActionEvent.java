/*
 * Sends the download step's four fields in the parameter map, while the local trace extras repeat
 * only action and reason.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * A step of an ad's file download (start, progress, done, error) with its message and reason.
 */
public class AdRequestDownloadActionEvent extends EventPayload {

    public int eventType;
    public String action;
    public String message;
    public String reason;

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> params = super.buildParamMap();
        // eventType is an int, so it is always present as decimal text, and 0 when never set.
        params.put("event_type", String.valueOf(eventType));
        params.put("action", valueOf(action));
        params.put("message", valueOf(message));
        params.put("reason", valueOf(reason));
        return params;
    }

    @Override
    public void putExtras(ReaperJSONObject extras) {
        // These are the same values as in the map; because putExtras runs after it in
        // toJsonObject, they overwrite with equal strings.
        extras.put("action", valueOf(action));
        extras.put("reason", valueOf(reason));
    }
}
