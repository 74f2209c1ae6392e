// Stand-in for the Kuaishou ad SDK's in-view play settings (the placeholder plays nothing).
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    boolean isNoCache();

    void setNoCache();

    boolean isVideoSoundEnable();

    void setVideoSoundEnable(boolean on);

    boolean isDataFlowAutoStart();

    void setDataFlowAutoStart(boolean on);

    void setVideoAutoPlayType(int type);

    int getVideoAutoPlayType();

    class Builder {
        private boolean sound;
        private boolean dataFlow;

        public Builder videoSoundEnable(boolean on) {
            sound = on;
            return this;
        }

        public Builder dataFlowAutoStart(boolean on) {
            dataFlow = on;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig() {
                private boolean noCache;
                private int autoPlayType;

                public boolean isNoCache() {
                    return noCache;
                }

                public void setNoCache() {
                    noCache = true;
                }

                public boolean isVideoSoundEnable() {
                    return sound;
                }

                public void setVideoSoundEnable(boolean on) {
                    sound = on;
                }

                public boolean isDataFlowAutoStart() {
                    return dataFlow;
                }

                public void setDataFlowAutoStart(boolean on) {
                    dataFlow = on;
                }

                public void setVideoAutoPlayType(int type) {
                    autoPlayType = type;
                }

                public int getVideoAutoPlayType() {
                    return autoPlayType;
                }
            };
        }
    }
}
