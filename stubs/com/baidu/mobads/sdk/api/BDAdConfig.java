// Stand-in for the Baidu ad SDK's BDAdConfig, only its Builder's extra parameters (the WindMill
// stand-in hands a Builder to the app before "starting" Baidu, adn 21). A plain stand-in of the ad
// service.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    private BDAdConfig() {
    }

    public static class Builder {
        private final Map<String, String> extraParams = new HashMap<>();

        public Builder() {
        }

        public Builder putExtraParam(String key, String value) {
            extraParams.put(key, value);
            return this;
        }
    }
}
