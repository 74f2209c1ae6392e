/*
 * Formats a throwable as its simple class name plus ": message" when a message exists, for example
 * "IllegalStateException: closed"; a null throwable gives an empty string, and describe is the
 * same call narrowed to IllegalArgumentException.
 */
package com.norrinix;

/**
 * One-line descriptions of exceptions for logs and error reports.
 */
public class ErrorUtil {

    public static String getErrorMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        String message = throwable.getMessage();
        return throwable.getClass().getSimpleName() + (message == null ? "" : ": " + message);
    }

    public static String describe(IllegalArgumentException exception) {
        return getErrorMessage(exception);
    }
}
