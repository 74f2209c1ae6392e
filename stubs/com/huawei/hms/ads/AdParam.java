// Stand-in for the Huawei ads SDK (an ad service, not rebuilt here): a request's parameters (none
// that the placeholder reads).
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
