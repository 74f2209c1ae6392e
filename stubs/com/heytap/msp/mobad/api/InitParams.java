// Stand-in for the OPPO ad SDK's init parameters (an ad service, not rebuilt here): they are kept,
// and the stand-in asks nothing of them.
package com.heytap.msp.mobad.api;

public class InitParams {
    public final boolean debug;
    public final boolean appOuidStatus;
    public final MobCustomController controller;

    InitParams(Builder builder) {
        debug = builder.debug;
        appOuidStatus = builder.appOuidStatus;
        controller = builder.controller;
    }

    public static class Builder {
        private boolean debug;
        private boolean appOuidStatus;
        private MobCustomController controller;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAppOUIDStatus(boolean status) {
            this.appOuidStatus = status;
            return this;
        }

        public Builder setMobCustomController(MobCustomController controller) {
            this.controller = controller;
            return this;
        }

        public InitParams build() {
            return new InitParams(this);
        }
    }
}
