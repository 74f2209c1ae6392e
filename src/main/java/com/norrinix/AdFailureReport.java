/*
 * Adds the ad source name, that source's SDK version and its elapsed time to the base report,
 * writing all three into both the parameter map and the JSON extras.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

import java.util.HashMap;

public class AdFailureReport extends BaseReport {

    // 广告来源标识
    public String adSourceName;

    // 广告来源的 sdk 版本
    public String sdkVersion;

    // 耗时
    public long sourceUseTime;

    @Override
    public HashMap<String, String> buildParamMap() {
        HashMap<String, String> paramMap = super.buildParamMap();
        paramMap.put("ad_source_name", adSourceName);
        paramMap.put("sdk_version", sdkVersion);
        // This overwrites any use_time the base map set from useTime2, and it is written even when
        // sourceUseTime is 0.
        paramMap.put("use_time", String.valueOf(sourceUseTime));
        return paramMap;
    }

    @Override
    public void putExtras(ReaperJSONObject jsonObject) {
        jsonObject.put("ad_source_name", adSourceName);
        jsonObject.put("sdk_version", sdkVersion);
        jsonObject.put("use_time", String.valueOf(sourceUseTime));
    }
}
