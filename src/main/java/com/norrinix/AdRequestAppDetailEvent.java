/*
 * Report for an app-detail ad request that adds the package name under package_name, on top of the
 * base report's parameter map and JSON extras.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class AdRequestAppDetailEvent extends BaseReport {
    public String packageName;

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> map = super.buildParamMap();

        map.put("package_name", packageName);
        return map;
    }

    @Override
    public void putExtras(ReaperJSONObject obj){
        super.putExtras(obj);
        obj.put("package_name", packageName);
    }
}
