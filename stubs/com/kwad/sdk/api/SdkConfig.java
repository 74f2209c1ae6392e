// Stand-in for the Kuaishou ad SDK's init settings (see KsAdSDK).
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;
    String appName;
    KsInitCallback initCallback;
    KsInitCallback startCallback;
    KsCustomController customController;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        /**
         * showNotification, debug and canReadNearbyWifiList drop their argument in this stub,
         * whereas the Kuaishou SDK's config keeps each setting for init.
         */
        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder canReadNearbyWifiList(boolean can) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            config.startCallback = callback;
            return this;
        }

        public Builder customController(KsCustomController controller) {
            config.customController = controller;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
