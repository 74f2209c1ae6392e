/*
 * Argument checks that log each failure under the tag "Predicate" and then throw
 * IllegalArgumentException with the given message.
 */
package com.norrinix;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class Preconditions {
    public static final String TAG = "Predicate";

    public Preconditions() {
    }

    public static void checkNotNull(Object object, String message) {
        if(object == null) {
            throwIllegalArgument(message);
        }

    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }

    /**
     * Both null and empty text fail this check.
     */
    public static void checkNotEmpty(String text, String message) {
        if(TextUtils.isEmpty(text)) {
            throwIllegalArgument(message);
        }

    }

    public static void checkTrue(boolean condition, String message) {
        if(!condition) {
            throwIllegalArgument(message);
        }

    }

    /**
     * A null context is not an Activity, so it fails this check too.
     */
    public static void checkIsActivity(Context context, String message) {
        if(!(context instanceof Activity)) {
            throwIllegalArgument(message);
        }

    }

    /**
     * Every check funnels through here, so the logging and the exception type change in one place.
     * This method never returns normally.
     */
    public static void throwIllegalArgument(String message) {
        IllegalArgumentException exception = new IllegalArgumentException(message);
        ReaperLog.errorWithTag("Predicate", "throwIllegalArgumentException. " + ErrorUtil.describe(exception));
        throw exception;
    }
}
