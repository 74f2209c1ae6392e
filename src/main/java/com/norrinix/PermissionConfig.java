/*
 * A single shared instance exposes one state per data source, plus the personal-ad mode, through
 * getters.
 */
package com.norrinix;

/**
 * The server's privacy switches for the SDK. Each state is 1 (always allowed), 2 (never allowed)
 * or anything else (no rule: ReaperCustomController's own setting decides). Until the server
 * config arrives every state is 0.
 */
public class PermissionConfig {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final PermissionConfig INSTANCE = new PermissionConfig();

    /**
     * Volatile so a reader on any thread sees the latest written state. Each getter reads one
     * field, so reading several gives no single snapshot across them.
     */
    private volatile int androidIdState;
    private volatile int appListState;
    private volatile int locationState;
    private volatile int oaidState;
    private volatile int phoneStateState;
    private volatile int wifiStateState;
    private volatile int writeExternalState;
    /** 1 always limits personal ads, 2 never does, anything else leaves it to the user's setting. */
    private volatile int limitPersonalMode;

    public static PermissionConfig getInstance() {
        return INSTANCE;
    }

    public int getAndroidIdState() {
        return androidIdState;
    }

    public int getAppListState() {
        return appListState;
    }

    public int getLocationState() {
        return locationState;
    }

    public int getOaidState() {
        return oaidState;
    }

    public int getPhoneStateState() {
        return phoneStateState;
    }

    public int getWifiStateState() {
        return wifiStateState;
    }

    public int getWriteExternalState() {
        return writeExternalState;
    }

    public int getLimitPersonalMode() {
        return limitPersonalMode;
    }
}
