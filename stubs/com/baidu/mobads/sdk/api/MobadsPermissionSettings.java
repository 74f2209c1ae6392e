// Stand-in for the Baidu ad SDK's permission settings (an ad service, not rebuilt here): it keeps
// what the app allows the SDK to read.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    static boolean readDeviceId;
    static boolean appList;
    static boolean location;
    static boolean storage;
    static boolean oaid;
    static boolean limitPersonalAds;

    /**
     * Each setter here only stores its flag, while the real SDK limits what it collects by it.
     */
    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }

    public static void setPermissionOAID(boolean allowed) {
        oaid = allowed;
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }
}
