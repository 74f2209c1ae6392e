// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): a native ad, the
// placeholder's title and text ("华为 信息流"); no image, icon, video or app.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.Video;

import java.util.Collections;
import java.util.List;

public class NativeAd {

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getTitle() {
        return "华为 信息流";
    }

    public String getDescription() {
        return "华为的占位广告";
    }

    public String getAdSource() {
        return "华为";
    }

    public String getCallToAction() {
        return "查看";
    }

    /** 1: text only. */
    public int getCreativeType() {
        return 1;
    }

    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public Image getIcon() {
        return null;
    }

    public Video getVideo() {
        return null;
    }

    public AppInfo getAppInfo() {
        return null;
    }
}
