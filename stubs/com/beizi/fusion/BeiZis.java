package com.beizi.fusion;

/**
 * Stand-in for the Beizi ad SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class BeiZis {

    public static String getSdkVersion() {
        return "4.90.0";
    }
}
