// Stand-in for the WindMill (ToBid) SDK's WMNetworkConfig: the list of ad networks to start.
// A plain stand-in of the ad service.
package com.windmill.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WMNetworkConfig {
    private final List<WMAdnInitConfig> initConfigs;

    private WMNetworkConfig(List<WMAdnInitConfig> initConfigs) {
        this.initConfigs = Collections.unmodifiableList(new ArrayList<>(initConfigs));
    }

    List<WMAdnInitConfig> initConfigs() {
        return initConfigs;
    }

    public static class Builder {
        private final List<WMAdnInitConfig> initConfigs = new ArrayList<>();

        public Builder() {
        }

        public Builder addInitConfig(WMAdnInitConfig config) {
            if (config != null) {
                initConfigs.add(config);
            }
            return this;
        }

        public WMNetworkConfig build() {
            return new WMNetworkConfig(initConfigs);
        }
    }
}
