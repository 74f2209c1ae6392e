// Stand-in for the WindMill (ToBid) SDK's WMAdConfig: start options (here only the privacy
// controller). A plain stand-in of the ad service.
package com.windmill.sdk;

public class WMAdConfig {
    private final WMCustomController customController;

    private WMAdConfig(WMCustomController customController) {
        this.customController = customController;
    }

    WMCustomController customController() {
        return customController;
    }

    public static class Builder {
        private WMCustomController customController;

        public Builder() {
        }

        public Builder customController(WMCustomController controller) {
            this.customController = controller;
            return this;
        }

        public WMAdConfig build() {
            return new WMAdConfig(customController);
        }
    }
}
