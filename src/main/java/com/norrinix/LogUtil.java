/*
 * Forwards debug and error lines, with their tag, straight to ReaperLog.
 */
package com.norrinix;

/**
 * The loader's log: debug lines only while ReaperLog's debug output is on, errors always.
 */
public class LogUtil {

    /**
     * Copied once when the class loads, so later changes to ReaperLog.debuggable do not reach this
     * field.
     */
    public static boolean debugEnabled = ReaperLog.debuggable;

    public static void d(String tag, String msg) {
        ReaperLog.debugWithTag(tag, msg);
    }

    public static void e(String tag, String msg) {
        ReaperLog.errorWithTag(tag, msg);
    }
}
