package com.norrinix;

/**
 * Build flags of the SDK: this is a release build, not a snapshot.
 */
public final class BuildConfig2 {
    public static final boolean IS_SNAPSHOT = false;
}
