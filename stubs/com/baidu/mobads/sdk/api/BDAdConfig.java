// Stand-in for the Baidu ad SDK's start-up config (an ad service, not rebuilt here). The WindMill
// stand-in hands a Builder to the app before "starting" Baidu (adn 21), which adds extra
// parameters; com.norrinix's Baidu wrapper builds one with the app id and init() starts the SDK:
// an empty app id fails, any other succeeds (the listener hears which).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    static String appSid;
    static boolean debug;

    private final Builder builder;

    private BDAdConfig(Builder builder) {
        this.builder = builder;
    }

    public void init() {
        if (TextUtils.isEmpty(builder.appsid)) {
            if (builder.initListener != null) {
                builder.initListener.fail();
            }
            return;
        }
        appSid = builder.appsid;
        debug = builder.debug;
        BaiduPlaceholder.track(builder.context);
        if (builder.initListener != null) {
            builder.initListener.success();
        }
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public static class Builder {
        private final Map<String, String> extraParams = new HashMap<>();
        private String appsid;
        private boolean debug;
        private BDAdInitListener initListener;
        private Context context;

        public Builder() {
        }

        /**
         * The extra parameters are only stored; nothing in this stub reads them, while the SDK
         * applies them when it starts.
         */
        public Builder putExtraParam(String key, String value) {
            extraParams.put(key, value);
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            this.context = context;
            return new BDAdConfig(this);
        }
    }
}
