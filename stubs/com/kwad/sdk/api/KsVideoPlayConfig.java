// Stand-in for the Kuaishou ad SDK's full-screen play settings (the placeholder plays nothing).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public Builder skipThirtySecond(boolean skip) {
            return this;
        }

        public Builder videoSoundEnable(boolean on) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
