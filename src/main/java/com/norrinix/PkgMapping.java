/*
 * Turns a JSON array of objects with pkg and id fields into an insertion-ordered map from package
 * name to id. It also keeps the source array so that toString reproduces it for serialization.
 */
package com.norrinix;

import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PkgMapping {
    public static final String TAG = "ReaperPkgMapping";
    public static final String KEY_ID = "id";
    public static final String KEY_PKG = "pkg";
    public JSONArray jsonArray;
    public Map<String, Integer> pkgIdMap = new LinkedHashMap<>();

    private void put(String pkg, int id) {
        pkgIdMap.put(pkg, id);
    }

    @Override
    public String toString() {
        // jsonArray is set only by fromJson, so this returns the array text as it was received.
        return jsonArray.toString();
    }

    public Map<String, Integer> getPkgIdMap() {
        return pkgIdMap;
    }

    public static PkgMapping fromJson(JSONArray jsonArray) {
        PkgMapping mapping = new PkgMapping();
        ReaperLog.i(TAG, "parseFromJSONObject jsonArray: " + jsonArray.toJSONString());
        mapping.jsonArray = jsonArray;
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // A repeated pkg overwrites the earlier id but keeps its first position in the
            // LinkedHashMap.
            mapping.put(jsonObject.getString(KEY_PKG), jsonObject.getInteger(KEY_ID).intValue());
        }
        return mapping;
    }
}
