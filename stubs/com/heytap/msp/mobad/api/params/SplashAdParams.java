// Stand-in for the OPPO ad SDK's splash parameters: kept, the stand-in loads at once.
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {
    public final long fetchTimeout;
    public final boolean showPreLoadPage;

    SplashAdParams(Builder builder) {
        fetchTimeout = builder.fetchTimeout;
        showPreLoadPage = builder.showPreLoadPage;
    }

    public static class Builder {
        private long fetchTimeout;
        private boolean showPreLoadPage;

        public Builder setFetchTimeout(long millis) {
            fetchTimeout = millis;
            return this;
        }

        public Builder setShowPreLoadPage(boolean show) {
            showPreLoadPage = show;
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
