/*
 * Formats the message with String.format and writes it with Log.d under the given tag.
 */
package com.norrinix.bullseye.util;

import android.util.Log;

/**
 * Bullseye's log: a debug line is the format filled with its arguments, under the caller's tag.
 */
public class Logger {

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
