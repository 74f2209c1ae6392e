/*
 * Shared literal names for the activation data files, their timestamp and reset-flag keys together
 * with the flag's two values, and the connect timeout of 10 seconds.
 */
package com.norrinix;

/**
 * File names and keys of the local activation record, and the ad HTTP client's connect timeout
 * (milliseconds).
 */
public class Constants {

    public static final String ACTION_DATA_FILE = "reaper_action_data";
    public static final String ACTIVE_DATA_FILE = "reaper_active_data";
    public static final String ACTIVE_TIME_STAMP_KEY = "time_stamp";
    public static final String RESET_FLAG_KEY = "reset_flag";
    public static final String RESET_FLAG_ACTIVE = "active";
    public static final String RESET_FLAG_UPDATED = "updated";
    public static final Long CONNECT_TIMEOUT = 10 * 1000L;
}
