/*
 * Two boolean constants, both false, that code can test as build flags.
 */
package com.norrinix;

/**
 * Build flags of the SDK: this is a release build (not debug), not a snapshot.
 */
public final class SdkBuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean IS_SNAPSHOT = false;
}
