/*
 * A fixed version string answers in place of the Tanx SDK's own.
 */
package com.alimm.tanx.core;

/**
 * Stand-in for the Alimama Tanx SDK (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class SdkConstant {

    public static String getSdkVersion() {
        return "3.6.0";
    }
}
