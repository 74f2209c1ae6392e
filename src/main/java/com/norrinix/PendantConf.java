/*
 * Wraps the pendant settings object as it is; no keys are read here.
 */
package com.norrinix;

import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * A position's pendant (floating) ad settings, kept as the config gives them.
 */
public class PendantConf {

    public JSONObject values;

    /** null for a missing object. */
    public static PendantConf fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        PendantConf conf = new PendantConf();
        // The same JSONObject is kept, not a copy, so later changes to it show through this
        // object.
        conf.values = json;
        return conf;
    }

    @Override
    public String toString() {
        return "PendantConf" + values;
    }
}
