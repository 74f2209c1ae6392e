// Stand-in for the JD ad SDK (an ad service, not rebuilt here): a native ad's material, the
// placeholder's title and text ("京东 <kind>"); no image or video (the renderer shows its own
// placeholder).
package com.jd.ad.sdk.dl.addata;

import java.util.Collections;
import java.util.List;

public class JADMaterialData {
    private final String kind;

    public JADMaterialData(String kind) {
        this.kind = kind;
    }

    public String getTitle() {
        return "京东 " + kind;
    }

    public String getDescription() {
        return "京东的占位广告";
    }

    public List<String> getImageUrls() {
        return Collections.emptyList();
    }

    public int getImageWidth() {
        return 0;
    }

    public int getImageHeight() {
        return 0;
    }

    public String getVideoUrl() {
        return "";
    }

    public int getVideoDuration() {
        return 0;
    }

    public int getVideoResolutionWidth() {
        return 0;
    }

    public int getVideoResolutionHeight() {
        return 0;
    }

    /** 1 muted, 2 sound on. */
    public int getMuted() {
        return 1;
    }

    /** 0 a tap; 1 would be a shake. */
    public int getEventInteractionType() {
        return 0;
    }
}
