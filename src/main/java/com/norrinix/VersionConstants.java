/*
 * Holds a single version string as a shared constant.
 */
package com.norrinix;

public class VersionConstants {
    public static final String VERSION = "3";
}
