// Stand-in for the Noah (Huichuan) ad SDK's GlobalConfig: the settings handed to NoahSdk.init
// beside the app's config; of them the stand-in keeps the debug flag.
package com.elravo.api;

public class GlobalConfig {
    private final boolean debug;

    private GlobalConfig(Builder builder) {
        this.debug = builder.debug;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public GlobalConfig build() {
            return new GlobalConfig(this);
        }
    }
}
