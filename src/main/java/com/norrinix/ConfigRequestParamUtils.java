/*
 * Keeps recent global config request parameters in a shared in-memory JSON array that is mirrored
 * to preferences. initRequestParams loads the stored array at startup. saveRequestParams appends
 * an entry, trims the array to MAX_PARAMS and writes it back. getLastRequestParams reads the
 * newest entry from the tail.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONArray;

/**
 * 用于保存全局配置下发请求入参。
 */
public class ConfigRequestParamUtils {

    /**
     * 最大保存数量
     */
    public static final int MAX_PARAMS = 5;

    public static final String TAG = "ReaperConfigRequestParamUtils";

    /**
     * 保存的key
     */
    public static final String KEY_REQUEST_PARAMS = "key_config_request_params";

    /**
     * The oldest entry is at index 0 and the newest at the end; all three methods read or write
     * this shared array.
     */
    public static volatile JSONArray requestParams = new JSONArray();

    /**
     * 保存请求入参
     */
    public static void saveRequestParams(Context context, String json) {
        ReaperLog.debugWithTag(TAG, "saveRequestParams. size: " + requestParams.size() + ", json：" + json);
        requestParams.add(json);
        // With six entries, exceed is 1, so index 0, the oldest, is removed.
        int exceed = requestParams.size() - MAX_PARAMS;
        if (exceed > 0) {
            // 删除超过最大数量的参数，最新的在数组尾部
            for (int i = 0; i < exceed; i++) {
                requestParams.remove(i);
            }
        }
        // The whole array is rewritten on each save, so the stored copy matches memory after this
        // call.
        ReaperPrefs.putString(context, KEY_REQUEST_PARAMS, requestParams.toJSONString());
    }

    public static void initRequestParams(Context context) {
        String json = ReaperPrefs.getString(context, KEY_REQUEST_PARAMS);
        ReaperLog.debugWithTag(TAG, "initRequestParams. start. json: " + json);
        if (!TextUtils.isEmpty(json)) {
            JSONArray array = JSON.parseArray(json);
            // Appends to what is already in memory rather than replacing it.
            requestParams.addAll(array);
        }
        ReaperLog.debugWithTag(TAG, "initRequestParams. end.");
    }

    public static String getLastRequestParams() {
        // An empty string is returned when nothing has been saved.
        String lastRequestParams = "";
        if (!requestParams.isEmpty()) {
            try {
                lastRequestParams = requestParams.getString(requestParams.size() - 1);
            } catch (IndexOutOfBoundsException e) {
                ReaperLog.errorWithTag(TAG, "getLastRequestParams error " + e.getMessage());
            }
        }
        ReaperLog.debugWithTag(TAG, "getLastRequestParams. lastRequestParams：" + lastRequestParams);
        return lastRequestParams;
    }

}
