package com.miui.zeus.mimo.sdk;

/**
 * Stand-in for the Xiaomi Mimo SDK's build config (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class BuildConfig {

    public static final String VERSION_NAME = "5.3.0";
}
