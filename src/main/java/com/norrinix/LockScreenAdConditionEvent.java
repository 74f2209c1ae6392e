/*
 * Event payload that adds the app setting and a server condition flag. Both are written under the
 * same keys to the parameter map and to a JSON object.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class LockScreenAdConditionEvent extends EventPayload {
    public String appSet;
    public String serverConditionAllow;

    public LockScreenAdConditionEvent(String appSet, boolean serverConditionAllow) {
        this.appSet = appSet;
        // Inverted encoding: an allowed condition is sent as "0" and a refused one as "1".
        this.serverConditionAllow = serverConditionAllow ? "0" : "1";
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> params = super.buildParamMap();
        params.put("app_set", appSet);
        params.put("server_condition_allow", serverConditionAllow);
        return params;
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        jsonObject.put("app_set", appSet);
        jsonObject.put("server_condition_allow", serverConditionAllow);
    }
}
