/*
 * Adds nothing of its own; each call forwards tag and message unchanged to ReaperLog.debugWithTag.
 */
package com.norrinix;

/**
 * Ad-flow log lines, printed as ReaperLog's debug lines.
 */
public class AdLog {

    public static void debugWithTag(String tag, String msg) {
        ReaperLog.debugWithTag(tag, msg);
    }
}
