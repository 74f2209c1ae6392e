// Stand-in for the JD ad SDK (an ad service, not rebuilt here): an ad request's slot id, kind and
// sizes (dp), as the wrapper builds them.
package com.jd.ad.sdk.dl.model;

public class JADSlot {
    private final Builder builder;

    private JADSlot(Builder builder) {
        this.builder = builder;
    }

    public String getSlotID() {
        return builder.slotId;
    }

    /** 1 splash, 2 feed, 4 interstitial, 5 banner (native requests). */
    public int getAdType() {
        return builder.adType;
    }

    public float getHeight() {
        return builder.height;
    }

    public int getSkipTime() {
        return builder.skipTime;
    }

    public static class Builder {
        private String slotId;
        private int adType;
        private float width;
        private float height;
        private int imageWidth;
        private int imageHeight;
        private float tolerateTime;
        private int skipTime = 5;
        private boolean closeButtonHidden;

        public Builder setSlotID(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setImageSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setTolerateTime(float tolerateTime) {
            this.tolerateTime = tolerateTime;
            return this;
        }

        public Builder setSkipTime(int skipTime) {
            if (skipTime > 0) {
                this.skipTime = skipTime;
            }
            return this;
        }

        public Builder setCloseButtonHidden(boolean hidden) {
            this.closeButtonHidden = hidden;
            return this;
        }

        public JADSlot build() {
            return new JADSlot(this);
        }
    }
}
