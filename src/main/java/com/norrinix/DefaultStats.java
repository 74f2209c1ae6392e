/*
 * Report parameters for an express ad's trigger display: buildParamMap first points the inherited
 * adInfo at ad, then adds result and reason to the base map.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

/**
 * A trigger-display outcome of an express ad (ok or failed with a reason); ad is the ad it is about.
 */
public class DefaultStats extends BaseReport {

    public AdInfoCache ad;

    @Override
    public HashMap<String, String> buildParamMap() {
        adInfo = ad;
        HashMap<String, String> params = super.buildParamMap();
        params.put("result", valueOf(result));
        params.put("reason", valueOf(reason));
        return params;
    }
}
