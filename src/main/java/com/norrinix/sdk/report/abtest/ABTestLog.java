/*
 * Thin wrapper over android.util.Log with the tag "ABTest". Every method does nothing unless the
 * static enabled flag is true, and it is false by default.
 */
package com.norrinix.sdk.report.abtest;

import android.util.Log;

import java.util.Locale;

public final class ABTestLog {

    public static boolean enabled;

    private static final String TAG = "ABTest";

    public static void logError(String text) {
        if (enabled) {
            Log.e(TAG, text);
        }
    }

    public static void logWarn(String text) {
        if (enabled) {
            Log.w(TAG, text);
        }
    }

    public static void logDebug(String text) {
        if (enabled) {
            Log.d(TAG, text);
        }
    }

    public static void logException(String msg, Throwable t) {
        if (enabled) {
            Log.e(TAG, msg, t);
        }
    }

    /**
     * Formats only when arguments are given, so a message with a stray % and no arguments is
     * logged unchanged. With a Throwable, a pid and thread id line is written first. Everything
     * goes out at debug level.
     */
    public static void logFormatted(Throwable th, String format, Object... args) {
        if (!enabled) {
            return;
        }
        if (args.length > 0) {
            format = String.format(Locale.getDefault(), format, args);
        }
        if (th == null) {
            Log.d(TAG, format);
        } else {
            Log.d(TAG, String.format(Locale.getDefault(), "pid:%s,tid:%d", android.os.Process.myPid(),
                    Thread.currentThread().getId()));
            Log.d(TAG, format, th);
        }
    }
}
