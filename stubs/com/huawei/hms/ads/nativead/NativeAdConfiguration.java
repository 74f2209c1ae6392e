// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): a native request's settings.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    private final VideoConfiguration videoConfiguration;

    private NativeAdConfiguration(VideoConfiguration videoConfiguration) {
        this.videoConfiguration = videoConfiguration;
    }

    public static class Builder {
        private VideoConfiguration videoConfiguration;

        public Builder setVideoConfiguration(VideoConfiguration videoConfiguration) {
            this.videoConfiguration = videoConfiguration;
            return this;
        }

        public NativeAdConfiguration build() {
            return new NativeAdConfiguration(videoConfiguration);
        }
    }
}
