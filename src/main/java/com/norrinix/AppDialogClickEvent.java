/*
 * Dialog button click event that carries an ad source, an ad uuid and a button type, and adds them
 * to the base param map and to the JSON extras.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class AppDialogClickEvent extends EventPayload {

    public String adSource;
    public String adUuid;
    public String buttonType;

    public AppDialogClickEvent(String source, String uuid, String buttonType) {
        adSource = source;
        adUuid = uuid;
        this.buttonType = buttonType;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> params = super.buildParamMap();
        // Unlike the ad click event, values go in unchanged, so a null passed to the constructor
        // is stored as null.
        params.put("ad_source", adSource);
        params.put("ad_uuid", adUuid);
        params.put("button_type", buttonType);
        return params;
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObj) {
        jsonObj.put("ad_source", adSource);
        jsonObj.put("ad_uuid", adUuid);
        jsonObj.put("button_type", buttonType);
    }
}
