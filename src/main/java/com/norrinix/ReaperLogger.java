/*
 * Declares a logging callback contract: event handlers for AdInfoCache, one with an int level,
 * per-severity hooks, and plain, tagged or throwable-carrying text messages.
 */
package com.norrinix;

public interface ReaperLogger {
    void handleEvent(AdInfoCache adRequestInfo);

    void handleEventWithLevel(AdInfoCache adRequestInfo, int level);

    void logMessage(String message);

    void logTagged(String tag, String message);

    void logError(String message, Throwable throwable);

    void onInfo(AdInfoCache adRequestInfo);

    void onWarn(AdInfoCache adRequestInfo);

    void onError(AdInfoCache adRequestInfo);

    void onDebug(AdInfoCache adRequestInfo);

    void onVerbose(AdInfoCache adRequestInfo);
}
