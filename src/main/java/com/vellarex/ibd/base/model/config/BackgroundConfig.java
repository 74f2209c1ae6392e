/*
 * Holds, in static fields, the resource IDs of several images and two raw sound clips, starting
 * from this module's defaults. Callers can swap any of them at runtime through the matching
 * setter, and the getters return whatever was last set. The setters check nothing, so any int is
 * accepted.
 */
package com.vellarex.ibd.base.model.config;

import com.vellarex.ibd.base.model.R;

public class BackgroundConfig {
    /**
     * HOME_RES_ID and USER_HOME_RES_ID start with the same image but are separate fields, so
     * setting one leaves the other unchanged.
     */
    private static int HOME_RES_ID = R.mipmap.base_ic_home_defalut;
    private static int USER_LOGIN_RES_ID = R.mipmap.base_ic_user_login_default;
    private static int USER_HOME_RES_ID = R.mipmap.base_ic_home_defalut;
    private static int USER_TICKET_RES_ID = R.mipmap.base_ic_user_ticket_default;
    //公交热线
    private static int USER_BUS_HOT_LINE = R.mipmap.base_bg_bus_hot_line;
    /**
     * These two IDs point to raw audio resources, not images.
     */
    private static int UP_NOTICE_MP3 = R.raw.up_bus_tips;
    private static int DOWN_NOTICE_MP3 = R.raw.down_bus_tips;

    public static int getUserLoginResId() {
        return USER_LOGIN_RES_ID;
    }

    public static int getUserBusHotLine() {
        return USER_BUS_HOT_LINE;
    }

    public static void setUserBusHotLine(int resId) {
        USER_BUS_HOT_LINE = resId;
    }

    public static void setUserLoginResId(int resId) {
        USER_LOGIN_RES_ID = resId;
    }

    public static int getUserHomeResId() {
        return USER_HOME_RES_ID;
    }

    public static void setUserHomeResId(int resId) {
        USER_HOME_RES_ID = resId;
    }

    public static int getUserTicketResId() {
        return USER_TICKET_RES_ID;
    }

    public static void setUserTicketResId(int resId) {
        USER_TICKET_RES_ID = resId;
    }

    public static int getHomeResId() {
        return HOME_RES_ID;
    }

    public static void setHomeResId(int resId) {
        HOME_RES_ID = resId;
    }

    public static int getUpNoticeMp3() {
        return UP_NOTICE_MP3;
    }

    public static void setUpNoticeMp3(int upNoticeMp3) {
        UP_NOTICE_MP3 = upNoticeMp3;
    }

    public static int getDownNoticeMp3() {
        return DOWN_NOTICE_MP3;
    }

    public static void setDownNoticeMp3(int downNoticeMp3) {
        DOWN_NOTICE_MP3 = downNoticeMp3;
    }
}
