package com.heytap.msp.mobad.api;

/**
 * Stand-in for the OPPO ad SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class MobAdManager {

    public static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public String getSdkVerName() {
        return "5.5.0";
    }
}
