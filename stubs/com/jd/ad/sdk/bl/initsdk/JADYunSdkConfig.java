// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the init settings.
package com.jd.ad.sdk.bl.initsdk;

public class JADYunSdkConfig {
    private final String appId;
    private final JADPrivateController privateController;

    private JADYunSdkConfig(Builder builder) {
        this.appId = builder.appId;
        this.privateController = builder.privateController;
    }

    public String getAppId() {
        return appId;
    }

    public JADPrivateController getPrivateController() {
        return privateController;
    }

    public static class Builder {
        private String appId;
        /**
         * Stored but never read, so no logging is switched on; the JD SDK turns on its own logging
         * with it.
         */
        private boolean enableLog;
        private JADPrivateController privateController;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder setPrivateController(JADPrivateController privateController) {
            this.privateController = privateController;
            return this;
        }

        public JADYunSdkConfig build() {
            return new JADYunSdkConfig(this);
        }
    }
}
