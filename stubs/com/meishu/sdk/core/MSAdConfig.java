// Stand-in for the Meishu ad SDK's init config (an ad service, not rebuilt here): it keeps what the
// app sets; the placeholder ads read none of it.
package com.meishu.sdk.core;

public class MSAdConfig {
    private final String appId;
    private final CustomController customController;

    /**
     * Only appId and customController are copied from the builder; the debug, OAID,
     * download-confirm and personal-recommend settings set on it are dropped in this stub, whereas
     * the Meishu SDK's config keeps them for init.
     */
    MSAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
    }

    /** The privacy answers the app gives the SDK. */
    public abstract static class CustomController {
        public abstract boolean canReadInstalledPackages();

        public abstract boolean canUseMacAddress();

        public abstract boolean canUseNetworkState();

        public abstract boolean canUseStoragePermission();

        public abstract String getAndroidId();

        public abstract String getDevImei();

        public abstract String getMacAddress();

        public abstract String getOaid();

        public abstract boolean isCanUseAndroidId();

        public abstract boolean isCanUseLocation();

        public abstract boolean isCanUsePhoneState();

        public abstract boolean isCanUseWifiState();

        public abstract boolean isCsjUsePhoneState();

        public abstract boolean isCanUseImsi();
    }

    public static class Builder {
        private String appId;
        private CustomController customController;
        private boolean debug;
        private boolean oaid;
        private int downloadConfirm;
        private boolean personalRecommend;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder enableOaid(boolean oaid) {
            this.oaid = oaid;
            return this;
        }

        public Builder downloadConfirm(int downloadConfirm) {
            this.downloadConfirm = downloadConfirm;
            return this;
        }

        public Builder enableSdkPersonalRecommend(boolean personalRecommend) {
            this.personalRecommend = personalRecommend;
            return this;
        }

        public Builder customController(CustomController customController) {
            this.customController = customController;
            return this;
        }

        public MSAdConfig build() {
            return new MSAdConfig(this);
        }
    }
}
