package com.norrinix;

/**
 * Receiver for SDK log output: free-form messages, errors, and per-request records at each
 * severity.
 */
public interface ReaperLogger {
    void handleEvent(AdRequestInfo adRequestInfo);

    void handleEventWithLevel(AdRequestInfo adRequestInfo, int level);

    void logMessage(String message);

    void logTagged(String tag, String message);

    void logError(String message, Throwable throwable);

    void onInfo(AdRequestInfo adRequestInfo);

    void onWarn(AdRequestInfo adRequestInfo);

    void onError(AdRequestInfo adRequestInfo);

    void onDebug(AdRequestInfo adRequestInfo);

    void onVerbose(AdRequestInfo adRequestInfo);
}
