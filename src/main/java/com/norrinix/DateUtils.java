/*
 * Static date helpers built on SimpleDateFormat and Calendar, all using the default time zone and
 * locale. The shared "yyyy-MM-dd HH:mm:ss" formatter is kept per thread, while every other method
 * builds a new formatter or Calendar per call; no other state is kept.
 */
package com.norrinix;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtils {

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. It uses the
     * default locale and time zone.
     */
    public static ThreadLocal<DateFormat> threadLocalDateFormat = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    public static String formatTimestamp(long timestamp) {
        Date date = new Date(timestamp);
        return threadLocalDateFormat.get().format(date);
    }


    /**
     * Returns a zero-padded 24-hour hour and minute, always five characters.
     */
    public static String getCurrentHourMinute() {
        long curTimestamp = System.currentTimeMillis();
        Date curDate = new Date(curTimestamp);
        // A new formatter is made on every call, so nothing is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        return formatter.format(curDate);
    }

    /**
     * 毫秒值转天数。
     *
     * @param millis 毫秒值。
     * @return 天数。
     */
    public static long millisToDays(long millis) {
        // Zero or negative input returns 0; otherwise the result is whole days, truncated.
        // 86,400,000 ms per day fits in an int. 129,600,000 ms (1.5 days) gives 1.
        if (millis > 0) {
            return (millis / (1000 * 60 * 60 * 24));
        }
        return 0;
    }

    /**
     * Unlike millisToDays, this reads the wall-clock hour of a timestamp, not an elapsed duration.
     */
    public static int getHourOfDay(long millis) {
        // Zero or negative input gives 0, the same value as the midnight hour.
        if (millis > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            // HOUR_OF_DAY ranges from 0 to 23 in the default time zone.
            return calendar.get(Calendar.HOUR_OF_DAY);
        }
        return 0;
    }


    /**
     * 将毫秒值格式化为 yyyyMMdd 字符串，失败时返回空串。
     */

    public static String formatDayKey(long pTimeMillis) {
        // Eight digits with the year first, so these keys sort by day when compared as strings.
        try {
            // The default time zone decides which day a timestamp falls on.
            return new SimpleDateFormat("yyyyMMdd").format(new Date(pTimeMillis));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so this returns 1 to 12.
        return month + 1;
    }

    /**
     * 返回按 yyyy-MM-dd 解析出的毫秒值，解析失败时返回 null。
     */
    public static String parseDateToMillis(String pDate) {
        String return_result = null;
        // A null pDate makes sdf.parse throw NullPointerException, which the ParseException catch
        // below does not handle.
        try {
            ReaperLog.debug(pDate);
            // SimpleDateFormat is lenient by default, so a month of 13 rolls into the next year
            // instead of failing, and any text after the date is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            // Only ParseException is caught. The result is midnight of that day in the default
            // time zone, returned as a decimal string.
            Date date = sdf.parse(pDate);
            long result = date.getTime();
            return_result = String.valueOf(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return return_result;
    }

    public static String getCurrentWeekdayName() {
        // Full weekday name in the default locale, so the text changes with the device language.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(GregorianCalendar.getInstance().getTime());
    }

    public static int getCurrentDayOfMonth() {
        Calendar cal = Calendar.getInstance();
        // One-based, unlike Calendar.MONTH.
        return cal.get(Calendar.DAY_OF_MONTH);
    }
}
