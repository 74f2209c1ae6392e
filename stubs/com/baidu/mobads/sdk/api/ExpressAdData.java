// Stand-in for the Baidu ad SDK's express ad data (an ad service, not rebuilt here): the
// placeholder's words, no picture, video or app.
package com.baidu.mobads.sdk.api;

import java.util.Collections;
import java.util.List;

/**
 * Fixed placeholder words and empty links, unlike the real ad, which returns its own creative.
 */
public class ExpressAdData {
    ExpressAdData() {
    }

    public String getTitle() {
        return "百度 信息流";
    }

    public String getDesc() {
        return "百度 信息流广告";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public String getVideoUrl() {
        return "";
    }

    public String getAppPackage() {
        return "";
    }
}
