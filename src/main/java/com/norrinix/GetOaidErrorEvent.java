/*
 * A report event that adds one error path string to the base report. The constructor stores the
 * path, and buildParamMap, appendExtras and putExtras each write it under error_path.
 * buildParamMap starts from the BaseReport map, so the path sits alongside the common parameters.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class GetOaidErrorEvent extends BaseReport {

    public static final String ERROR_PATH_KEY = "error_path";
    public static final String APP_ID_KEY = "id_app";
    public static final String MANAGER_ID_KEY = "id_manager";
    public String errorPath;

    public GetOaidErrorEvent(String errorPath) {
        this.errorPath = errorPath;
    }

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> map = super.buildParamMap();
        map.put(ERROR_PATH_KEY, errorPath);
        return map;
    }

    @Override
    public void appendExtras(ReaperJSONObject jsonObject) {
        jsonObject.put(ERROR_PATH_KEY, errorPath);
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        jsonObject.put(ERROR_PATH_KEY, errorPath);
    }
}
