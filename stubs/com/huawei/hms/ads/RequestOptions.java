// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): the app-wide request options
// (whether ads may be personalised).
package com.huawei.hms.ads;

public class RequestOptions {
    private final int nonPersonalizedAd;

    RequestOptions(int nonPersonalizedAd) {
        this.nonPersonalizedAd = nonPersonalizedAd;
    }

    public Builder toBuilder() {
        return new Builder().setNonPersonalizedAd(nonPersonalizedAd);
    }

    public static class Builder {
        private int nonPersonalizedAd;

        public Builder setNonPersonalizedAd(int nonPersonalizedAd) {
            this.nonPersonalizedAd = nonPersonalizedAd;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(nonPersonalizedAd);
        }
    }
}
