/*
 * Writes messages to the Android log under one tag, only while the shared debugEnabled flag is
 * true; otherwise every call does nothing.
 */
package com.norrinix.ld.sdk.support;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    private static final String TAG = "LDSDK";
    public static boolean debugEnabled;

    public static void logError(String debugInfo) {
        if (debugEnabled) {
            Log.e(TAG, debugInfo);
        }
    }

    public static void logWarning(String debugInfo) {
        if (debugEnabled) {
            Log.w(TAG, debugInfo);
        }
    }

    public static void logError(String debugInfo, Throwable throwable) {
        if (debugEnabled) {
            Log.e(TAG, debugInfo, throwable);
        }
    }

    public static void logDebug(String format, Object... args) {
        if (debugEnabled) {
            // Formats only when arguments are given, so a message with a stray percent sign and no
            // arguments is logged unchanged.
            Log.d(TAG, args.length > 0 ? String.format(Locale.getDefault(), format, args) : format);
        }
    }
}
