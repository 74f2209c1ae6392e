/*
 * Adds four out_p_* parameters to those of AdParamBuilder, once as map entries and once as JSON
 * fields, and substitutes "", "-1", "-1" and "0" for fields left null.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class OutParams extends AdParamBuilder {

    public String outRel;
    public String outVersion;
    public String outType;
    public String outDesc;

    @Override
    public HashMap<String, String> buildParamMap() {
        // Starts from the parent's map, so these keys replace any entry of the same name.
        // putExtras must use the same keys and defaults to keep both outputs in step.
        HashMap<String, String> paramsMap = super.buildParamMap();
        paramsMap.put("out_p_rel", outRel != null ? outRel : "");
        paramsMap.put("out_p_v", outVersion != null ? outVersion : "-1");
        paramsMap.put("out_p_t", outType != null ? outType : "-1");
        paramsMap.put("out_p_desc", outDesc != null ? outDesc : "0");
        return paramsMap;
    }

    @Override
    public void putExtras(ReaperJSONObject rjo) {
        rjo.put("out_p_rel", outRel != null ? outRel : "");
        rjo.put("out_p_v", outVersion != null ? outVersion : "-1");
        rjo.put("out_p_t", outType != null ? outType : "-1");
        rjo.put("out_p_desc", outDesc != null ? outDesc : "0");
    }
}
