// Stand-in for the WindMill (ToBid) SDK's WMVideoOption: how a native ad's video should play. A
// plain stand-in of the ad service; placeholders have no video, so it is only kept.
package com.windmill.sdk.natives;

public class WMVideoOption {
    private final boolean enableDetailPage;
    private final boolean needCoverImage;
    private final boolean enableUserControl;
    private final boolean needProgressBar;

    private WMVideoOption(Builder b) {
        enableDetailPage = b.enableDetailPage;
        needCoverImage = b.needCoverImage;
        enableUserControl = b.enableUserControl;
        needProgressBar = b.needProgressBar;
    }

    public static class Builder {
        private boolean enableDetailPage;
        private boolean needCoverImage;
        private boolean enableUserControl;
        private boolean needProgressBar;

        public Builder() {
        }

        public Builder setEnableDetailPage(boolean value) {
            enableDetailPage = value;
            return this;
        }

        public Builder setNeedCoverImage(boolean value) {
            needCoverImage = value;
            return this;
        }

        public Builder setEnableUserControl(boolean value) {
            enableUserControl = value;
            return this;
        }

        public Builder setNeedProgressBar(boolean value) {
            needProgressBar = value;
            return this;
        }

        public WMVideoOption build() {
            return new WMVideoOption(this);
        }
    }
}
