/*
 * Click event payload that adds four click fields to the map and JSON outputs of EventPayload.
 * Each of the three overrides writes the same keys: null strings become empty strings and
 * clickType is written as its decimal text.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class AdClickEvent extends EventPayload {

    public String clickPos;
    public String clickView;
    public String clickShake;
    /** 1 for a click on the splash's skip view. */
    public int clickType;

    @Override
    public HashMap<String, String> buildParamMap() {
        // Starts from the base map so the shared fields stay, and the click keys are added on top;
        // a base key with the same name would be overwritten.
        HashMap<String, String> params = super.buildParamMap();
        params.put("click_pos", clickPos == null ? "" : clickPos);
        params.put("click_view", clickView == null ? "" : clickView);
        params.put("click_shake", clickShake == null ? "" : clickShake);
        params.put("click_type", String.valueOf(clickType));
        return params;
    }

    @Override
    public void appendExtras(ReaperJSONObject bodyObj) {
        bodyObj.put("click_pos", clickPos == null ? "" : clickPos);
        bodyObj.put("click_view", clickView == null ? "" : clickView);
        bodyObj.put("click_shake", clickShake == null ? "" : clickShake);
        bodyObj.put("click_type", String.valueOf(clickType));
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObj) {
        jsonObj.put("click_pos", clickPos == null ? "" : clickPos);
        jsonObj.put("click_view", clickView == null ? "" : clickView);
        jsonObj.put("click_shake", clickShake == null ? "" : clickShake);
        jsonObj.put("click_type", String.valueOf(clickType));
    }

}
