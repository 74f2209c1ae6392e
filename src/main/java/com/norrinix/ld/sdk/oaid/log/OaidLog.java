/*
 * Static wrappers over android.util.Log for the OAID code. Messages pass through String.valueOf,
 * so a null message logs as the text "null", and the one-argument i uses TAG.
 */
package com.norrinix.ld.sdk.oaid.log;

import android.util.Log;

/**
 * The OAID providers' log, written only while enabled (off by default).
 */
public final class OaidLog {
    public static final String TAG = "OAID";
    public static boolean enabled;

    public static void i(String message) {
        i(TAG, message);
    }

    public static void i(String tag, String message) {
        if (enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message) {
        if (enabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String message) {
        if (enabled) {
            Log.w(tag, String.valueOf(message));
        }
    }
}
