/*
 * Holds the SDK version string and a default timeout; implementing classes can use them
 * unqualified.
 */
package com.norrinix;

public interface SdkDefaults {

    /**
     * Interface fields are implicitly public static final, so callers inline these values and must
     * be recompiled when they change.
     */
    public static final String VERSION = "2.0.6";

    public static final int DEFAULT_TIMEOUT = 300;
}
