// Stand-in for the Meishu ad SDK's ad slot (an ad service, not rebuilt here): the pid and count the
// placeholder loaders fill, and the click-to-close switch of an interstitial.
package com.meishu.sdk.core.ad;

public class MsAdSlot {
    private final String pid;
    private final int fetchCount;
    private final boolean clickToClose;

    MsAdSlot(Builder builder) {
        pid = builder.pid;
        fetchCount = builder.fetchCount;
        clickToClose = builder.clickToClose;
    }

    public String getPid() {
        return pid;
    }

    public int getFetchCount() {
        return fetchCount;
    }

    public boolean isClickToClose() {
        return clickToClose;
    }

    public static class Builder {
        private String pid;
        private int fetchCount = 1;
        private boolean clickToClose;

        public Builder setPid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder setFetchCount(int fetchCount) {
            this.fetchCount = fetchCount;
            return this;
        }

        /**
         * The width, height, mute and hide-skip setters ignore their argument in this stub,
         * whereas the Meishu SDK's slot keeps them for the request.
         */
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setVideoMute(boolean mute) {
            return this;
        }

        public Builder setIsHideSkipBtn(boolean hide) {
            return this;
        }

        public Builder setIsClickToClose(boolean clickToClose) {
            this.clickToClose = clickToClose;
            return this;
        }

        public MsAdSlot build() {
            return new MsAdSlot(this);
        }
    }
}
