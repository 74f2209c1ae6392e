/*
 * A JSON object whose keys keep the order they were added in, whose null values are stored as
 * empty strings, and whose string form falls back to an empty string when serialization throws.
 */
package com.norrinix.common;

import com.norrinix.ReaperLog;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.LinkedHashMap;

public class ReaperJSONObject extends JSONObject {
    public static final String TAG = "ReaperJSONObject";
    /**
     * 序列化失败时返回空字符串，不抛异常
     * */
    public String toString() {
        String result = "";
        try {
            result = super.toString();
        } catch (Throwable e) {
            ReaperLog.errorWithTag(TAG, e.getMessage());
            e.printStackTrace();
        }
        return result;
    }

    public ReaperJSONObject() {
        // A LinkedHashMap backs the object, so keys are serialized in the order they were put.
        super(new LinkedHashMap<String, Object>());
    }

    public Object put(String key, Object value) {
        // A null value is stored as "", so reading the key back gives an empty string rather than
        // null.
        return super.put(key, value == null ? "" : value);
    }
}
