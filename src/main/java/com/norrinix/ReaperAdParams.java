/*
 * Feeds a given AdInfoCache to the inherited parameter building. buildParamMap defers entirely to
 * the base class, and putExtras adds nothing to the JSON.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class ReaperAdParams extends AdParamBuilder {

    public ReaperAdParams(AdInfoCache adInfoCache) {
        adInfo = adInfoCache;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        return super.buildParamMap();
    }

    @Override
    public void putExtras(ReaperJSONObject json) {
        // Nothing to do.
    }
}
