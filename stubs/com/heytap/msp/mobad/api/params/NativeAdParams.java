// Stand-in for the OPPO ad SDK's native parameters: kept, the stand-in loads at once.
package com.heytap.msp.mobad.api.params;

public class NativeAdParams {
    public final long fetchTimeout;

    NativeAdParams(Builder builder) {
        fetchTimeout = builder.fetchTimeout;
    }

    public static class Builder {
        private long fetchTimeout;

        public Builder setFetchTimeout(long millis) {
            fetchTimeout = millis;
            return this;
        }

        public NativeAdParams build() {
            return new NativeAdParams(this);
        }
    }
}
