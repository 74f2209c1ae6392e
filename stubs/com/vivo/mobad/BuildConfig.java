package com.vivo.mobad;

/**
 * Stand-in for the vivo ad SDK's build config (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class BuildConfig {

    public static final String VERSION_NAME = "5.9.0";
}
