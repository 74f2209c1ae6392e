/*
 * Turns a time in millis into a day string or an hour, with nothing shared between calls.
 */
package com.norrinix;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day and hour of a time in millis, in the phone's time zone.
 */
public class TimeUtils {

    /** yyyyMMdd, so two times fall on the same day when their strings are equal. */
    public static String getDayString(long timeMillis) {
        // A new SimpleDateFormat on each call means this non-thread-safe class is never shared
        // between threads. Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis));
    }

    public static int getHourOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // HOUR_OF_DAY runs from 0 to 23, so 2:30 pm gives 14.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }
}
