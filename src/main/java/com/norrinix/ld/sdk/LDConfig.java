/*
 * Holds the host's switches as public fields read through getters. Its only behaviour is
 * disableSafeMode, which clears enableSafeMode. Every flag starts false except enableFileLock,
 * which starts true. authCertSet starts as an empty mutable HashSet that getAuthCertSet returns
 * directly, so adding to the returned set changes the config.
 */
package com.norrinix.ld.sdk;

import java.util.HashSet;
import java.util.Set;

/**
 * The host's settings for the LD SDK, handed to LDSdk.init. Safe mode starts as the host set it
 * and is turned off by disableSafeMode (LDSdk.disableSafeMode, or the SDK's own broadcast).
 */
public class LDConfig {
    public String appkey;
    public String controlUrl;
    public Set<String> authCertSet = new HashSet<>();
    /**
     * LdOaidFetcher hands this flag to ProcessFileLock.openNamed and
     * FileLockRunner.runWithFileLock for every lock it takes.
     */
    public boolean enableFileLock = true;
    public boolean enableSafeMode;
    public boolean enableAndroidIdInSafeMode;
    public boolean enableOaidInSafeMode;
    public boolean enableSSLCertCheck;
    public boolean enableMsaSdk;
    public boolean enableOaidByMsaSdk;
    public boolean disableOAID;
    public boolean disableAndroidIdAlways;

    public String getAppkey() {
        return appkey;
    }

    /**
     * A null control URL keeps the SDK's default cloud config address.
     */
    public String getControlUrl() {
        return controlUrl;
    }

    /**
     * The certificate pins checked when enableSSLCertCheck is on.
     */
    public Set<String> getAuthCertSet() {
        return authCertSet;
    }

    public boolean isEnableFileLock() {
        return enableFileLock;
    }

    public boolean isEnableSafeMode() {
        return enableSafeMode;
    }

    /**
     * Only turns safe mode off; nothing in this class turns it back on.
     */
    public void disableSafeMode() {
        enableSafeMode = false;
    }

    public boolean isEnableAndroidIdInSafeMode() {
        return enableAndroidIdInSafeMode;
    }

    public boolean isEnableOaidInSafeMode() {
        return enableOaidInSafeMode;
    }

    public boolean isEnableSSLCertCheck() {
        return enableSSLCertCheck;
    }

    public boolean isEnableMsaSdk() {
        return enableMsaSdk;
    }

    public boolean isEnableOaidByMsaSdk() {
        return enableOaidByMsaSdk;
    }

    public boolean isDisableOAID() {
        return disableOAID;
    }

    public boolean isDisableAndroidIdAlways() {
        return disableAndroidIdAlways;
    }
}
