// Stand-in for the AMap SDK class com.amap.api.maps.MapsInitializer: the map SDK's global settings.
// The privacy-consent calls are recorded (and readable); the stand-in does not refuse to work
// without them. It also remembers an application context for loading icon resources.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    public static String sdcardDir = "";

    private static volatile boolean privacyContains;
    private static volatile boolean privacyShow;
    private static volatile boolean privacyAgree;
    private static volatile Context appContext;
    private static volatile String apiKey;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        remember(context);
        privacyContains = isContains;
        privacyShow = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        remember(context);
        privacyAgree = isAgree;
    }

    public static boolean isPrivacyShown() {
        return privacyContains && privacyShow;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgree;
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void initialize(Context context) {
        remember(context);
    }

    /** Stand-in only: the application context seen last, or the running application's. */
    public static Context getContext() {
        Context c = appContext;
        if (c != null) return c;
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                appContext = (Context) app;
                return appContext;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no running application
        }
        return null;
    }

    static void remember(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }
}
