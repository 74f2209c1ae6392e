/*
 * Static volatile holders for the first-activation day and hour, written by the setters and copied
 * into a device-info JSON object by appendCommonParams; volatile makes a value set on one thread
 * visible to reporters on other threads.
 */
package com.norrinix;

import com.norrinix.common.ReaperJSONObject;

/**
 * The first-activation day and hour the config server gives, added to each report's device info.
 */
public class CommonParamsAppender {

    public static volatile String firstActDay = "";
    public static volatile String firstActHour = "";

    public static void setFirstActDay(String day) {
        firstActDay = day == null ? "" : day;
    }

    public static void setFirstActHour(String hour) {
        firstActHour = hour == null ? "" : hour;
    }

    public static void appendCommonParams(ReaperJSONObject deviceInfo) {
        deviceInfo.put("first_act_day", firstActDay);
        deviceInfo.put("first_act_hour", firstActHour);
    }
}
