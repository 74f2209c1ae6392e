// Stand-in for the Noah (Huichuan) ad SDK's entry point (an ad service: no network is contacted).
// init records the application, the app's config (app key, the outer settings that answer for
// device facts) and the global config; ad requests are filled by NoahPlaceholder.
package com.elravo.api;

import android.app.Application;

public final class NoahSdk {
    private static Application application;
    private static NoahSdkConfig config;
    private static GlobalConfig globalConfig;

    private NoahSdk() {
    }

    public static void init(Application app, NoahSdkConfig sdkConfig, GlobalConfig global) {
        application = app;
        config = sdkConfig;
        globalConfig = global;
    }

    public static String getSdkVersionName() {
        return "standin-1.0";
    }
}
