// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): a native ad's video.
package com.huawei.hms.ads;

public class Video {
    private final int duration;

    public Video(int duration) {
        this.duration = duration;
    }

    /** Milliseconds. */
    public int getDuration() {
        return duration;
    }
}
